/*
 * Backs a post-composing screen. It holds the draft text, location, privilege flags and a video
 * cover, and it loads the hint text, the privilege balance and the recommended topics. postMoment
 * is the main path. It saves a first-frame cover for videos, uploads the media plus that cover,
 * and swaps local paths for the uploaded names. It then pulls #topics# out of the content and
 * sends everything as one parameter map. The cover field is shared state, written by
 * onMediaPickResult and postMoment and read when the file list is built; location and the
 * privilege flags are read only when postMoment runs.
 */
package com.ralnonia.home.page.wish

import android.app.Application
import android.media.MediaMetadataRetriever
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.amap.api.services.core.PoiItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.ralnonia.core.bean.TopicBean
import com.ralnonia.core.lyx.scope.BuildScope
import com.ralnonia.core.net.http.BaseResponse
import com.ralnonia.core.net.repository.PostRequest
import com.ralnonia.beautypark.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.beans.LocationBean
import app.image.getMediaPath
import app.util2.MapUtil
import app.lyx.toast.showToast
import app.util2.toInt
import app.share.content.ImageSaver
import app.upload.FileUploadHelper
import app.util.Logger
import net.sydalor.chain.chain
import org.json.JSONArray
import org.json.JSONObject

class PostVM(app: Application) : AndroidViewModel(app) {

    /**
     * Holds the privilege balance set by queryPrivilegeCount, starting at 0; only this class can
     * change it.
     */
    var pageIndex = 0 // 特权余额
        private set
    private var pageNumber = 1

    private var location: LocationBean? = null
    /**
     * A single cover slot holds one video's saved first frame, later replaced by its uploaded
     * name; with several videos, the last one processed overwrites it.
     */
    private var cover: CoverInfo? = null
    var content: String = ""

    /**
     * Starts with a default hint and is replaced by the server text in queryRecommendHint.
     */
    val hintText = MutableLiveData("美好生活从分享此刻开始~")

    /**
     * True when a location is attached; addLocationParams negates it to build isShowLocation.
     */
    private val showLocation = MutableLiveData(false)

    val showLocationData: LiveData<Boolean> = showLocation

    /**
     * coverPath is mutable so postMoment can replace the saved local file path with the uploaded
     * name.
     */
    class CoverInfo(var coverPath: String?, val width : Int, val height : Int)

    var hasRemark: Boolean = true

    //话题
    val topicFlow = MutableSharedFlow<TopicBean>()

    /**
     * Clicking an item emits that topic on topicFlow; a SharedFlow with no replay drops the
     * emission when no collector is active.
     */
    val recommendTopicAdapter: BaseQuickAdapter<TopicBean, BaseViewHolder> by lazy {
        RecommendTopicAdapter(R.layout.item_hot_topic).apply {
            setOnItemClickListener { _, _, position ->
                viewModelScope.launch {
                    topicFlow.emit(data[position])
                }
            }
        }
    }


    private val postRepository by lazy {
        PostRequest()
    }


    /**
     * Starts true; queryRecommendTopic emits true again when the topic list comes back empty or
     * null.
     */
    val loadingFlow = MutableStateFlow(true)


    // 取视频首帧作为封面
    fun onMediaPickResult(media: LocalMedia): suspend BuildScope.() -> Unit = {
        val retriever = MediaMetadataRetriever()
        retriever.setDataSource(media.getMediaPath())
        retriever.frameAtTime?.let { bitmap ->
            cover = CoverInfo(
                ImageSaver.saveBitmap(
                    getApplication(),
                    bitmap,
                    System.currentTimeMillis().toString()
                ),
                bitmap.width,
                bitmap.height
            )
        }
    }


    /**
     * Returns the server response, or null after a toast when the media upload fails. Files are
     * described as JSON objects in list order.
     */
    suspend fun postMoment(files: List<LocalMedia>): BaseResponse<String>? {
        val fileJSONArray = JSONArray()
        files.forEach { media ->
            if (PictureMimeType.isHasVideo(media.mimeType)) {
                // Frame extraction and saving run on the IO dispatcher, and the saved file is
                // named with the current time in milliseconds.
                withContext(Dispatchers.IO) {
                    val retriever = MediaMetadataRetriever()
                    retriever.setDataSource(media.getMediaPath())

                    // If no frame is returned, the previous cover is kept.
                    retriever.frameAtTime?.let { bitmap ->
                        cover = CoverInfo(
                            ImageSaver.saveBitmap(
                                getApplication(),
                                bitmap,
                                System.currentTimeMillis().toString()
                            ),
                            bitmap.width,
                            bitmap.height
                        )
                    }
                }
            }
        }
        // map is used only to append one object per file, so the array order matches the files.
        files.map { media ->
           fileJSONArray.put(JSONObject().apply {
               if (PictureMimeType.isHasVideo(media.mimeType)) {
                   put("path", media.getMediaPath())
                   // Integer division by 1000, so 15300 becomes 15.
                   put("playTime", (media.duration / 1000).toInt())
                   // Every video entry gets the same shared cover; when cover is null, org.json's
                   // put with a null value leaves the key out.
                   put("coverPath", cover?.coverPath)
                   put("height", cover?.height)
                   put("width",  cover?.width )
               } else {
                   // Images carry their own size instead of the cover's.
                   put("path",  media.getMediaPath())
                   put("height",  media.height )
                   put("width",  media.width )
               }
            })
        }
        if (fileJSONArray.length() != 0){
            val paths = mutableListOf<String>()
            // Collects local paths in array order so the uploaded names can be matched back by
            // index.
            for (i in 0 until fileJSONArray.length()) {
                paths.add(fileJSONArray.getJSONObject(i).getString("path"))
            }
            // The cover goes last, which is why the response's last name is taken as the cover
            // below.
            cover?.coverPath?.let {
                paths.add(it)
            }

            val respData = FileUploadHelper.uploadFiles(paths)
            if (respData.isSucceed) {
                // Names are split on commas and matched by position. For one video with a cover,
                // paths [video, cover] and the response "v1,c1" give cover c1 and path v1. If
                // fileName is null, entries keep their local paths.
                respData.fileName?.split(",")?.let {
                    val mutableList = it.toMutableList()
                    // This is the same condition under which the cover was appended, so the last
                    // name is removed only when it belongs to the cover.
                    if (cover?.coverPath != null){
                        cover?.coverPath = mutableList.removeLast()
                    }
                    for (i in 0 until fileJSONArray.length()) {
                        fileJSONArray.getJSONObject(i).apply {
                            // A name missing at this index becomes an empty string.
                            put("path", mutableList.getOrNull(i) ?: "")
                            // Writes coverPath on every entry, images included.
                            put("coverPath", cover?.coverPath)
                        }
                    }
                }
            }else {
                // Shows the upload message and returns null so the caller knows nothing was
                // posted.
                respData.msg.showToast()
                return null
            }

        }

        // 从内容中分离topic
        val topics = "#.+?#".toRegex().findAll(content).distinct().map { r ->
            r.value.replace("#", "")
        }.distinct().toSet().joinToString(",")

        val paramsMap = HashMap<String, Any>().apply {

            MapUtil.putParam(this, "content", content)
            // topics holds the text of each lazily matched #...# span, de-duplicated and joined by
            // commas; "hi #cat# and #dog# #cat#" gives "cat,dog".
            MapUtil.putParam(this, "topicContent", topics)
            addLocationParams(this)
            // The value is 0 with no files; otherwise only the first file decides it: 2 for a
            // video, 1 for an image, 0 for anything else.
            MapUtil.putParam(this, "fileType", if (files.isEmpty()) {
                0
            } else {
                val file = files.first()
                   when {
                    PictureMimeType.isHasVideo(file.mimeType) -> {
                        2
                    }
                    PictureMimeType.isHasImage(file.mimeType) -> {
                        1
                    }
                    else -> {
                        0
                    }
                }
            })

            // Boolean flags are sent as numbers through toInt.
            MapUtil.putParam(this, "hasRemark", hasRemark.toInt())

            MapUtil.putParam(this, "hasPrivilege", hasPrivilege.toInt())
            // hasConsumeIntegral is sent under the key feMailConsumeIntegral.
            MapUtil.putParam(this, "feMailConsumeIntegral",
                hasConsumeIntegral.toInt()
            )

            // Sent as a JSON string, which is "[]" when there are no files.
            MapUtil.putParam(this, "file", fileJSONArray.toString())
        }

        return postRepository.postMoment(paramsMap)
    }


    private fun addLocationParams(params: HashMap<String, Any>) {
        // isShowLocation is the negation of showLocation converted by toInt, or 1 when
        // showLocation holds null.
        MapUtil.putParam(
            params, "isShowLocation", (showLocation.value?.not()?.toInt() ?: 1)
        )
        Logger.info("获取城市数据${location?.city}")
        // Coordinates and address fields are added only when a location is set; otherwise only
        // isShowLocation is sent.
        location?.let { location ->
            MapUtil.putParam(
                params, "longitude", location.longitude
            )
            MapUtil.putParam(
                params, "latitude", location.latitude
            )
            MapUtil.putParam(
                params, "provincesName", location.province
            )
            MapUtil.putParam(
                params, "cityName", location.city
            )
            MapUtil.putParam(
                params, "position", location.address
            )
            MapUtil.putParam(
                params, "detailPosition", location.title
            )
            Logger.info("获取城市数据2${location.city}")
        }
    }

    fun queryPrivilegeCount() {
        viewModelScope.launch {
            val respData = postRepository.queryPrivilegeCount()
            respData.chain.onSuccess {
                // Runs only inside onSuccess; a null balance becomes 0.
                pageIndex = it ?: 0 // 更新特权余额
            }.action()
        }
    }

    fun queryRecommendHint() {
        viewModelScope.launch {
            val respData = postRepository.queryTrendsRecommendText()
            respData.chain.onSuccess {
                // 提示
                hintText.value = it
            }.action()
        }
    }

    fun queryRecommendTopic() {
        viewModelScope.launch {
            val respData = postRepository.queryTopicLately("", 1, 10)
            // On failure nothing changes: the adapter keeps its list and loadingFlow keeps its
            // value.
            if (respData.isSucceed) {
                recommendTopicAdapter.setList(respData.data?.data)

                loadingFlow.emit(respData.data?.data?.isEmpty() ?: true)
            }
        }
    }

    /**
     * With no location this reads "null null", since Kotlin string templates print null that way.
     */
    val locationText: CharSequence
        get() = "${location?.city} ${location?.title}"

    /**
     * A null argument clears the stored location, unlike setPoiItem.
     */
    fun setLocation(location: LocationBean?) {
        showLocation.value = location != null
        this.location = location
    }

    fun setPoiItem(item: PoiItem?) {
        // A null item hides the location but keeps the last stored one, which addLocationParams
        // still sends alongside isShowLocation.
        if (item != null) {
            this.location = LocationBean.fromPoiItem(
                item
            )
        }
        showLocation.value = item != null
    }


    /**
     * Both flags stay false until setPrivilegeFlags is called, and postMoment reads them only when
     * it builds its parameters.
     */
    private var hasPrivilege = false // 是否点亮了特权标记
    private var hasConsumeIntegral = false // 确认消耗积分的情况

    /**
     * 设置权限标志
     */
    fun setPrivilegeFlags(privilege: Boolean, consumeIntegral: Boolean) {
        hasPrivilege = privilege
        hasConsumeIntegral = consumeIntegral
    }

    companion object

}
