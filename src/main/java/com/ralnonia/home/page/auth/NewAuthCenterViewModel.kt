/*
 * Holds the goddess status as LiveData, which the activity fills after each successful query. It
 * also posts a certification moment: one media item is uploaded first, and then its uploaded name
 * and size are sent with the text content.
 */
package com.ralnonia.home.page.auth

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.util2.MapUtil
import app.util2.ToastUtils
import app.upload.FileUploadHelper
import com.luck.picture.lib.entity.LocalMedia
import com.ralnonia.core.bean.GoddessStatusBean
import com.ralnonia.core.net.api.ApiCenter
import com.ralnonia.core.net.http.BaseResponse
import org.json.JSONArray
import org.json.JSONObject
import java.util.ArrayList

class NewAuthCenterViewModel : ViewModel() {

    private val mutableStatus = MutableLiveData<GoddessStatusBean>()

    val statusData: LiveData<GoddessStatusBean> = mutableStatus

    /**
     * The JSON list always holds exactly one item, so the length check passes and one path is
     * uploaded. If the upload fails, a toast is shown and null is returned. If fileName is null,
     * the "file" field is sent as "[]". Otherwise the list's toString gives JSON-array text such
     * as [{"path":…,"height":…,"width":…}]. Height and width come from the local media, not from
     * the upload result.
     */
    suspend fun postMoment(media: LocalMedia, content: String): BaseResponse<String>? {
        val mediaList = JSONArray()
        val item = JSONObject()
        item.put("path", media.path)
        item.put("height", media.height)
        item.put("width", media.width)

        mediaList.put(item)

        val file = ArrayList<JSONObject>()
        val fileItem = JSONObject()
        if (mediaList.length() != 0) {
            val paths = arrayListOf<String>()
            for (i in 0 until mediaList.length()) {
                val mediaItem: JSONObject = mediaList.getJSONObject(i)
                if (mediaItem != null) {
                    val path: String = mediaItem.getString("path")
                    paths.add(path)
                }
            }
            // 图片上传
            val uploadRes = FileUploadHelper.uploadFiles(paths)
            if (!uploadRes.isSucceed) {
                ToastUtils.show(uploadRes.msg)
                return null
            }
            uploadRes.fileName?.let { fileName ->
                fileItem.put("path", fileName)
                fileItem.put("height", media.height)
                fileItem.put("width", media.width)
                file.add(fileItem)
            }
        }

        val map = hashMapOf<String, Any>()
        MapUtil.putValue(map, "content", content)
        MapUtil.putValue(map, "file", file.toString())

        return ApiCenter.dynamicApi.goddessCertificateshareToTrend(map)
    }

    fun updateStatus(status: GoddessStatusBean) {
        // LiveData.setValue must run on the main thread and replaces any earlier status for
        // observers.
        mutableStatus.value = status
    }
}
