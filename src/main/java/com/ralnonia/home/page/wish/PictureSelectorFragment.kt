/*
 * Shows the device's photos, videos or audio in a four-column grid, lets the user pick items
 * within the count and duration limits in config, and passes every selection change to the
 * activity-scoped PictureSelectVM. Once storage permission is held, media load either all at once
 * into folders through LocalMediaLoader or page by page through LocalMediaPageLoader, and
 * FolderPopWindow keeps the folder list. The title view's tags hold shared state: view_tag is the
 * current bucket id, view_count_tag its item count and view_index_tag its folder index, and
 * paging, preview and folder switching all read them. A camera result is turned into a LocalMedia,
 * put at the front of the grid and counted into the folder list, and cameraAddedCount shrinks the
 * next all-media page request by the number of such items.
 */
package com.ralnonia.home.page.wish

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Parcelable
import android.os.SystemClock
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.lyx.scope.netScope
import app.util2.disableItemAnimations
import app.util2.setDebouncedClick
import android.util.Log
import com.luck.picture.lib.PictureCustomCameraActivity
import com.luck.picture.lib.PictureMediaScannerConnection
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.adapter.PictureImageGridAdapter
import com.luck.picture.lib.animators.AlphaInAnimationAdapter
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.dialog.PhotoItemSelectedDialog
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.entity.LocalMediaFolder
import com.luck.picture.lib.listener.OnAlbumItemClickListener
import com.luck.picture.lib.listener.OnCustomCameraInterfaceListener
import com.luck.picture.lib.listener.OnCustomImagePreviewCallback
import com.luck.picture.lib.listener.OnItemClickListener
import com.luck.picture.lib.listener.OnPhotoSelectChangedListener
import com.luck.picture.lib.listener.OnRecyclerViewPreloadMoreListener
import com.luck.picture.lib.listener.OnVideoSelectedPlayCallback
import com.luck.picture.lib.model.LocalMediaLoader
import com.luck.picture.lib.model.LocalMediaPageLoader
import com.luck.picture.lib.observable.ImagesObservable
import com.luck.picture.lib.permissions.PermissionChecker
import com.luck.picture.lib.thread.PictureThreadUtils
import com.luck.picture.lib.tools.BitmapUtils
import com.luck.picture.lib.tools.DateUtils
import com.luck.picture.lib.tools.DoubleUtils
import com.luck.picture.lib.tools.MediaUtils
import com.luck.picture.lib.tools.PictureFileUtils
import com.luck.picture.lib.tools.ScreenUtils
import com.luck.picture.lib.tools.SdkVersionUtils
import com.luck.picture.lib.tools.StringUtils
import com.luck.picture.lib.tools.ToastUtils
import com.luck.picture.lib.tools.ValueOf
import com.luck.picture.lib.widget.FolderPopWindow
import com.ralnonia.core.lyx.permission.PermissionHelper
import com.ralnonia.beautypark.R
import com.ralnonia.home.databinding.FragPictureSelectorBinding
import java.io.File
import java.util.ArrayList

/**
 * 图片选择器
 */
class PictureSelectorFragment : PictureBaseFragment(), View.OnClickListener,
    OnAlbumItemClickListener, OnPhotoSelectChangedListener<LocalMedia>, OnItemClickListener,
    OnRecyclerViewPreloadMoreListener {

    /**
     * Grid adapter created in initWidgets. It holds both the shown media list (data) and the
     * selection (selectedData), so the methods here read and change the selection through it.
     */
    private lateinit var adapter: PictureImageGridAdapter
    /**
     * Read from the "isSave" argument in onCreateView. While it is true, onPageLoaded takes the
     * first item of the first page as a new capture through addMediaToAdapter and then clears the
     * flag.
     */
    private var isSaveMode: Boolean = false

    /**
     * Set when a cancelled preview returns a selection that is not complete, or when state is
     * restored. updateSelectEmptyState clears it as soon as a non-empty selection is reported.
     */
    private var selectPending: Boolean = false
    /**
     * Running sum of the adapter sizes seen at each full load, seeded from saved state.
     * handleFolders and onPageLoaded compare it with the new list size to choose between appending
     * and rebinding.
     */
    private var loadedCount: Int = 0
    /**
     * Uptime of the last single title-bar tap. A second tap within 500 ms scrolls the grid to the
     * top.
     */
    private var lastClickTime: Long = 0
    /**
     * Item count of the first folder, saved across recreation. isSamePage depends on it, and
     * addMediaToAdapter resets it to 0 after its first use, which makes isSamePage false from then
     * on.
     */
    private var allFolderSize: Int = 0
    /**
     * Number of captured items put into the grid since the last page request. getPageSize
     * subtracts it from the all-media page size and then resets it.
     */
    private var cameraAddedCount: Int = 0
    /**
     * Set as soon as loadMedia starts, so that refreshPermissionState on later resumes does not
     * start a second load.
     */
    private var isMediaLoaded: Boolean = false

    /**
     * Inflated in onCreateView. Every view access in onViewCreated and in the loader and click
     * callbacks goes through it.
     */
    internal lateinit var binding: FragPictureSelectorBinding
    /**
     * Shared with the host activity. It receives selection changes from onChange and sends
     * selection lists back to the grid through mediaListData.
     */
    private val viewModel: PictureSelectVM by activityViewModels()
    /**
     * Created on first use because it needs a context. Its folderData list is the one folder list
     * that the camera and paging updates change in place.
     */
    private val folderWindow: FolderPopWindow by lazy { FolderPopWindow(requireContext()) }

    companion object {
        private val TAG = PictureSelectorFragment::class.java.simpleName
    }


    /**
     * Applies the selection that a cancelled preview returns under "selectList". When
     * "isCompleteOrSelected" is true the list goes to onSelectionComplete; otherwise the selection
     * is marked pending. A null intent or a missing list leaves the grid unchanged.
     */
    private fun handleSelectResult(data: Intent?) {
        if (data == null) {
            return
        }

        val selectList: ArrayList<LocalMedia>? =
            data.getParcelableArrayListExtra("selectList")
        if (selectList != null) {
            val complete: Boolean = data.getBooleanExtra("isCompleteOrSelected", false)
            if (complete) {
                onSelectionComplete(selectList)
            } else {
                selectPending = true
            }

            // Both paths rebind the returned selection and redraw the whole grid, so the check
            // marks match it.
            adapter.bindSelectData(selectList)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Starts the first media load behind the loading indicator. In paging mode the loader returns
     * folders to onAllMediaLoaded, which then requests page 1. Otherwise LocalMediaLoader reads
     * all folders and their media on a single background thread, and onFoldersLoaded binds them
     * when it succeeds.
     */
    private fun loadMedia() {
        showLoading()
        // Marked before the async work ends, so a resume during loading does not start another
        // load.
        isMediaLoaded = true
        if (config.isPageStrategy) {
            LocalMediaPageLoader.getInstance(context).loadAllMedia(this::onAllMediaLoaded)
        } else {
            PictureThreadUtils.executeBySingle(object :
                PictureThreadUtils.SimpleTask<List<LocalMediaFolder>>() {
                override fun doInBackground(): List<LocalMediaFolder> {
                    return LocalMediaLoader(context).loadAllMedia()
                }

                override fun onSuccess(folders: List<LocalMediaFolder>) {
                    onFoldersLoaded(folders)
                }
            })
        }

    }


    private fun onAllMediaLoaded(
        folders: List<LocalMediaFolder>?,
        page: Int,
        isHasMore: Boolean
    ) {
        // A finishing activity ends the callback here, before any view or folder state is touched.
        if (requireActivity().isFinishing) {
            return
        }
        // Paging is switched on before the first page request. Later page results in
        // onMediaPageLoaded set it from the loader's own flag.
        hasMore = true
        bindFolders(folders)
        // Cover sync runs after binding, so it works on the folders that folderWindow now holds.
        if (config.isSyncCover) {
            syncFolderCovers()
        }
    }

    /**
     * Binds the folder list and requests page 1 of folder 0, which is taken as the selected
     * folder. Its count and index go into the title tags, and the bucket id -1 is used when there
     * is no folder 0. A null list shows the data-error view and closes the loading indicator
     * instead.
     */
    private fun bindFolders(folders: List<LocalMediaFolder>?) {
        if (folders != null) {
            folderWindow.bindFolder(folders)
            currentPage = 1
            val checkedFolder = folderWindow.getFolder(0)
            binding.pictureTitle.setTag(
                R.id.view_count_tag,
                if (checkedFolder == null) 0 else checkedFolder.imageNum
            )
            binding.pictureTitle.setTag(R.id.view_index_tag, 0)
            val bucketId = if (checkedFolder == null) -1L else checkedFolder.bucketId
            // Preloading on scroll is switched on only once a folder list exists.
            binding.pictureRecycler.setEnabledLoadMore(true)
            LocalMediaPageLoader.getInstance(context).loadPageMediaData(
                bucketId, currentPage, this::onPageLoaded
            )
        } else {
            showEmptyView(
                getString(R.string.picture_data_exception),
                R.drawable.picture_icon_data_error
            )
            dismissLoading()
        }
    }

    /**
     * Binds the folders LocalMediaLoader returned when paging is off. It marks the first folder
     * checked and shows that folder's media. Example: with an empty grid and 30 items in the
     * folder, currentSize is 0, the range check fails, and bindData fills the grid with all 30.
     */
    private fun handleFolders(folders: List<LocalMediaFolder>?) {
        if (folders != null) {
            if (folders.isNotEmpty()) {
                folderWindow.bindFolder(folders)
                val localMediaFolder = folders[0]
                localMediaFolder.setChecked(true)
                binding.pictureTitle.setTag(
                    R.id.view_count_tag,
                    localMediaFolder.imageNum
                )
                val allData = localMediaFolder.data
                val currentSize = adapter.size
                val newSize = allData.size
                loadedCount += currentSize
                val loadSize = loadedCount
                // A new list smaller than the grid leaves the grid as it is. Example: a grid of 2,
                // a list of 10 and loadedCount reaching 2. Then 2 lies in 1..9 and 2 != 10, so the
                // 10 items are appended after the 2. The grid's first item is then put back into
                // the folder as its cover and counted once more.
                if (newSize >= currentSize) {
                    if (currentSize in 1..<newSize && loadSize != newSize) {
                        adapter.data.addAll(allData)
                        val item: LocalMedia = adapter.data[0]
                        localMediaFolder.firstImagePath = item.path
                        localMediaFolder.data.add(0, item)
                        localMediaFolder.checkedNum = 1
                        localMediaFolder.imageNum = localMediaFolder.imageNum + 1
                        this.addMediaToFolder(folderWindow.folderData, item)
                    } else {
                        adapter.bindData(allData)
                    }
                }

                // The empty state is decided from the adapter after binding, not from the folder
                // list.
                if (adapter.isDataEmpty) {
                    showEmptyView(
                        getString(R.string.picture_empty),
                        R.drawable.picture_icon_no_data
                    )
                } else {
                    hideEmptyView()
                }
            } else {
                showEmptyView(
                    getString(R.string.picture_empty),
                    R.drawable.picture_icon_no_data
                )
            }
        } else {
            showEmptyView(
                getString(R.string.picture_data_exception),
                R.drawable.picture_icon_data_error
            )
        }
        // Closes the loading indicator on every outcome of this method, including the error
        // branches.
        dismissLoading()
    }

    /**
     * True only when a count was saved across recreation (allFolderSize > 0) and the first folder
     * now reports more items than that. Example: allFolderSize 40 and pageSize 41 give true, and
     * callers then leave counts and lists unchanged. Once addMediaToAdapter resets allFolderSize
     * to 0, it is always false.
     */
    private fun isSamePage(pageSize: Int): Boolean {
        return pageSize != 0 && this.allFolderSize > 0 && this.allFolderSize < pageSize
    }

    /**
     * Folder bookkeeping for a captured item when paging is off. Folder 0 becomes the all-media
     * folder: it points at the grid's list, has bucket -1, and its count rises by one unless
     * isSamePage holds. The folder that matches the item's path gets the same count change, the
     * item at its front and the camera path as cover. Any exception is only printed, and the
     * changes made before it stay in place.
     */
    private fun updateFolder(media: LocalMedia) {
        try {
            val isEmptyFolder = folderWindow.isEmpty
            // Folder 0's count is read before anything changes, so isSamePage compares the saved
            // count with the count before the capture.
            val pageSize =
                if (folderWindow.getFolder(0) != null) folderWindow.getFolder(0).imageNum else 0
            // With no folders, createNewFolder fills the list first. A fresh folder is inserted at
            // index 0 only if the list is still empty after that.
            val folder = if (isEmptyFolder) {
                this.createNewFolder(this.folderWindow.getFolderData())
                val newFolder: LocalMediaFolder? = if (folderWindow.folderData.size > 0) folderWindow.folderData[0] else null
                newFolder ?: LocalMediaFolder().also {
                    folderWindow.getFolderData().add(0, it)
                }
            } else {
                folderWindow.getFolderData()[0]
            }
            folder!!.firstImagePath = media.path
            folder.firstMimeType = media.mimeType
            folder.data = adapter.data
            folder.bucketId = -1
            folder.imageNum =
                if (this.isSamePage(pageSize)) folder.imageNum else folder.imageNum + 1
            val cameraFolder = this.findFolderByPath(
                media.path,
                media.realPath,
                media.mimeType,
                folderWindow.getFolderData()
            )
            if (cameraFolder != null) {
                cameraFolder.imageNum = if (this.isSamePage(pageSize)) cameraFolder.imageNum else cameraFolder.imageNum + 1
                if (!isSamePage(pageSize)) {
                    cameraFolder.data.add(0, media)
                }
                cameraFolder.bucketId = media.bucketId
                cameraFolder.firstImagePath = config.cameraPath
                cameraFolder.firstMimeType = media.mimeType
            }
            // Rebinding makes the window show the changed counts and covers.
            this.folderWindow.bindFolder(folderWindow.getFolderData())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Folder bookkeeping for a captured item in paging mode; a null item is ignored. Folder 0 is
     * the all-media entry: the item becomes its cover, and its count rises by one unless
     * isSamePage holds.
     */
    private fun updatePageFolders(media: LocalMedia?) {
        if (media == null) {
            return
        }
        val folderData = folderWindow.getFolderData()
        val dataSize = folderData.size
        val pageSize: Int = if (dataSize > 0) {
            folderData[0].imageNum
        } else 0
        val folder: LocalMediaFolder = if (dataSize > 0) {
            folderData[0]
        } else {
            LocalMediaFolder()
        }
        folder.firstImagePath = media.path
        folder.firstMimeType = media.mimeType
        folder.imageNum = if (isSamePage(pageSize)) folder.imageNum else folder.imageNum + 1
        // With no folders yet, an all-media folder is put first: it gets the audio or camera-roll
        // title, bucket -1, the checked state and the camera flag. A folder named after the item's
        // parent folder is appended after it.
        if (dataSize == 0) {
            folder.name =
                getString(if (config.chooseMode == PictureMimeType.ofAudio()) R.string.picture_all_audio else R.string.picture_camera_roll)
            folder.ofAllType = config.chooseMode
            folder.isCameraFolder = true
            folder.setChecked(true)
            folder.bucketId = -1
            folderData.add(0, folder)
            val newFolder = LocalMediaFolder()
            newFolder.name = media.parentFolderName
            newFolder.imageNum = if (isSamePage(pageSize)) newFolder.imageNum else newFolder.imageNum + 1
            newFolder.firstImagePath = media.path
            newFolder.firstMimeType = media.mimeType
            newFolder.bucketId = media.bucketId
            folderData.add(folderData.size, newFolder)
        } else {
            // The item's own folder is the first one whose name starts with the Movies directory
            // (for a video on Android Q and later) or with "Camera". These are the
            // parentFolderName values that handleCameraResult assigns. The matching folder lends
            // the item its bucket id, and it takes the item at its front only when its data list
            // already holds items.
            val newFolderName =
                if (SdkVersionUtils.checkedAndroid_Q() && PictureMimeType.isHasVideo(media.mimeType)) Environment.DIRECTORY_MOVIES else "Camera"
            val isContains = (0..<dataSize).any {
                val otherFolder = folderData[it]
                if (!TextUtils.isEmpty(otherFolder.name) && otherFolder.name.startsWith(newFolderName)) {
                    media.bucketId = otherFolder.bucketId
                    otherFolder.firstImagePath = config.cameraPath
                    otherFolder.firstMimeType = media.mimeType
                    otherFolder.imageNum = if (isSamePage(pageSize)) otherFolder.imageNum else otherFolder.imageNum + 1
                    if (otherFolder.data != null && otherFolder.data.isNotEmpty()) {
                        otherFolder.data.add(0, media)
                    }
                    true
                } else {
                    false
                }
            }
            // With no match, a new folder named after the item's parent folder is appended. Its
            // count rises from its default unless isSamePage holds.
            if (!isContains) {
                val localMediaFolder = LocalMediaFolder()
                localMediaFolder.name = media.parentFolderName
                localMediaFolder.imageNum = if (isSamePage(pageSize)) localMediaFolder.imageNum else localMediaFolder.imageNum + 1
                localMediaFolder.firstImagePath = media.path
                localMediaFolder.firstMimeType = media.mimeType
                localMediaFolder.bucketId = media.bucketId
                folderData.add(localMediaFolder)
                folderWindow.bindFolder(folderData)
            }
        }
        folderWindow.bindFolder(folderData)
    }

    /**
     * Puts a newly captured item into the grid and the selection, then updates the folder list.
     * Unless isSamePage holds, the item goes to the front of the grid's data and cameraAddedCount
     * grows. The item is selected only if it passes isMediaDurationValid, using the single-select
     * or multi-select rules.
     */
    private fun addMediaToAdapter(media: LocalMedia) {
        val currentFolder = folderWindow.getFolder(0)
        val isSamePage: Boolean = if (currentFolder != null) {
            isSamePage(currentFolder.imageNum)
        } else {
            false
        }
        if (!isSamePage) {
            adapter.data.add(0, media)
            cameraAddedCount++
        }

        if (isMediaDurationValid(media)) {
            if (config.selectionMode == 1) {
                addSingleSelect(media)
            } else {
                addMultiSelect(media)
            }
        }

        // When config.isCamera is set, the notifications start at position 1 instead of 0.
        adapter.notifyItemInserted(if (config.isCamera) 1 else 0)
        adapter.notifyItemRangeChanged(if (config.isCamera) 1 else 0, adapter.size)

        if (config.isPageStrategy) {
            updatePageFolders(media)
        } else {
            updateFolder(media)
        }

        // In single direct-return mode the empty text stays hidden even when there are no items.
        binding.tvEmpty.visibility = if (adapter.size > 0 || config.isSingleDirectReturn) View.GONE else View.VISIBLE

        // The title's count tag follows folder 0; preview sends it on as "count".
        if (folderWindow.getFolder(0) != null) {
            binding.pictureTitle.setTag(
                R.id.view_count_tag,
                folderWindow.getFolder(0).imageNum
            )
        }
        // Resetting the saved count makes isSamePage false for every later capture.
        this.allFolderSize = 0
    }

    /**
     * Builds a LocalMedia from the file the camera wrote at config.cameraPath, adds it through
     * addMediaToAdapter and then has the media scanner index it. A config returned by the camera
     * activity first replaces the current one, since it carries the path and mime type. With no
     * path the method returns. Any exception is printed and the result is dropped.
     */
    private fun handleCameraResult(data: Intent?) {
        try {
            val pictureSelectionConfig: PictureSelectionConfig? =
                data?.getParcelableExtra<PictureSelectionConfig>("PictureSelectorConfig")
            if (pictureSelectionConfig != null) {
                config = pictureSelectionConfig
            }
            if (TextUtils.isEmpty(config.cameraPath)) {
                return
            }
            val media = LocalMedia()
            val mimeType = PictureMimeType.getImageMimeType(config.cameraPath, config.cameraMimeType)
            // A content Uri is resolved to a file path for size and name, while dimensions and
            // duration are read from the Uri itself.
            if (PictureMimeType.isContent(config.cameraPath)) {
                val cameraPath = PictureFileUtils.getPath(context, Uri.parse(config.cameraPath))
                val file = File(cameraPath)
                media.size = file.length()
                media.fileName = file.name
                if (PictureMimeType.isHasImage(mimeType)) {
                    val extraInfo = MediaUtils.getImageSize(
                        context, config.cameraPath
                    )
                    media.width = extraInfo.width
                    media.height = extraInfo.height
                } else if (PictureMimeType.isHasVideo(mimeType)) {
                    val extraInfo = MediaUtils.getVideoSize(
                        context, config.cameraPath
                    )
                    media.width = extraInfo.width
                    media.height = extraInfo.height
                    media.duration = extraInfo.duration
                } else if (PictureMimeType.isHasAudio(mimeType)) {
                    media.duration = MediaUtils.getAudioSize(
                        context, config.cameraPath
                    ).duration
                }
                // The id is parsed from the text after the last slash. Example: a path ending in
                // /media/57 gives id 57. With no slash, the index is 0 and the id becomes -1.
                val lastIndexOf: Int = config.cameraPath.lastIndexOf("/") + 1
                media.id = if (lastIndexOf > 0) ValueOf.toLong(config.cameraPath.substring(lastIndexOf)) else -1L
                media.realPath = cameraPath
                media.androidQToPath = data?.getStringExtra("mediaPath")
            } else {
                // For a plain file path, an image goes through BitmapUtils.rotateImage with
                // isCameraRotateImage before its size is read, and the id is the current time in
                // milliseconds.
                val file = File(config.cameraPath)
                media.size = file.length()
                media.fileName = file.name
                if (PictureMimeType.isHasImage(mimeType)) {
                    BitmapUtils.rotateImage(
                        context, config.isCameraRotateImage,
                        config.cameraPath
                    )
                    val extraInfo = MediaUtils.getImageSize(
                        context, config.cameraPath
                    )
                    media.width = extraInfo.width
                    media.height = extraInfo.height
                } else if (PictureMimeType.isHasVideo(mimeType)) {
                    val extraInfo = MediaUtils.getVideoSize(
                        context, config.cameraPath
                    )
                    media.width = extraInfo.width
                    media.height = extraInfo.height
                    media.duration = extraInfo.duration
                } else if (PictureMimeType.isHasAudio(mimeType)) {
                    media.duration = MediaUtils.getAudioSize(
                        context, config.cameraPath
                    ).duration
                }
                media.id = System.currentTimeMillis()
                media.realPath = config.cameraPath
            }

            media.path = config.cameraPath
            media.mimeType = mimeType
            // The parent folder name must match the names that updatePageFolders searches for.
            if (SdkVersionUtils.checkedAndroid_Q() && PictureMimeType.isHasVideo(
                    media.mimeType
                )
            ) {
                media.parentFolderName = Environment.DIRECTORY_MOVIES
            } else {
                media.parentFolderName = "Camera"
            }
            media.chooseModel = config.chooseMode
            media.bucketId = MediaUtils.getCameraFirstBucketId(context)
            media.dateAddedTime = DateUtils.getCurrentTimeMillis()
            // The item joins the grid before scanning starts, so it shows without waiting for the
            // media store.
            this.addMediaToAdapter(media)

            // On Android Q and later, only a video saved to a content Uri is scanned, by its real
            // path. Below Q, the camera path is always scanned, either through
            // PictureMediaScannerConnection or through a scan broadcast, depending on
            // isFallbackVersion3.
            if (SdkVersionUtils.checkedAndroid_Q()) {
                if (PictureMimeType.isHasVideo(media.mimeType) && PictureMimeType.isContent(
                        config.cameraPath
                    )
                ) {
                    // 通知媒体库扫描新文件
                    if (config.isFallbackVersion3) {
                        PictureMediaScannerConnection(context, media.realPath)
                    } else {
                        requireContext().sendBroadcast(
                            Intent(
                                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                Uri.fromFile(
                                    File(
                                        media.realPath
                                    )
                                )
                            )
                        )
                    }
                }
            } else {
                if (config.isFallbackVersion3) {
                    PictureMediaScannerConnection(context, config.cameraPath)
                } else {
                    requireContext().sendBroadcast(
                        Intent(
                            Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                            Uri.fromFile(File(config.cameraPath))
                        )
                    )
                }
                // Below Q, a captured image is followed by removing the media entry whose id
                // getDCIMLastImageId returns, unless that id is -1.
                if (PictureMimeType.isHasImage(media.mimeType)) {
                    val lastImageId = MediaUtils.getDCIMLastImageId(context)
                    if (lastImageId != -1) {
                        MediaUtils.removeMedia(
                            context,
                            lastImageId
                        )
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Adds a captured item to a multi-selection when the limits in config allow it, and otherwise
     * shows a toast naming the limit. In mixed video and image mode, videos count against
     * maxVideoSelectNum and other items against maxSelectNum for the whole selection. Otherwise
     * only items of the first selected item's type are added, capped by maxSelectNum, or by
     * maxVideoSelectNum when that first item is a video and a video limit is set.
     */
    private fun addMultiSelect(media: LocalMedia) {
        val selectedData = adapter.selectedData
        val selectCount = selectedData.size
        // An empty selection compares against an empty type, and both non-mixed branches also
        // accept any item when nothing is selected.
        val firstMimeType =
            if (selectCount > 0) selectedData[0].mimeType else ""
        val isSameType =
            PictureMimeType.isMimeTypeSame(firstMimeType, media.mimeType)

        if (config.isWithVideoImage) {
            // 视频图片共选模式
            // 统计已选中的视频数量
            var videoSelectCount = 0
            for (index in 0 ..< selectCount) {
                if (PictureMimeType.isHasVideo(selectedData[index].mimeType)) {
                    videoSelectCount++
                }
            }
            // Example: maxVideoSelectNum 2, with one image and two videos selected. A third video
            // gets the max-number toast, while an image is added if the total of 3 is below
            // maxSelectNum.
            if (PictureMimeType.isHasVideo(media.mimeType)) {
                // With a video limit of 0 or less, a video is not added and the rule toast is
                // shown.
                if (config.maxVideoSelectNum <= 0) {
                    showToast(getString(R.string.picture_rule))
                } else if (videoSelectCount >= config.maxVideoSelectNum) {
                    showToast(
                        getString(
                            R.string.picture_message_max_num,
                            config.maxVideoSelectNum
                        )
                    )
                } else {
                    selectedData.add(media)
                    adapter.bindSelectData(selectedData)
                }
            } else {
                if (selectedData.size < config.maxSelectNum) {
                    selectedData.add(media)
                    adapter.bindSelectData(selectedData)
                } else {
                    showToast(
                        StringUtils.getMsg(
                            context,
                            media.mimeType, config.maxSelectNum
                        )
                    )
                }
            }
        } else {
            if (!PictureMimeType.isHasVideo(firstMimeType) || config.maxVideoSelectNum <= 0) {
                if (selectCount < config.maxSelectNum) {
                    // An item of another type is skipped without a toast.
                    if (isSameType || selectCount == 0) {
                        selectedData.add(media)
                        adapter.bindSelectData(selectedData)
                    }
                } else {
                    showToast(
                        StringUtils.getMsg(
                            context,
                            firstMimeType,
                            config.maxSelectNum
                        )
                    )
                }
            } else {
                // 如果视频单独选择开启了，则需要提前校验视频选择数量
                if (selectCount < config.maxVideoSelectNum) {
                    if (isSameType || selectCount == 0) {
                        if (selectedData.size < config.maxVideoSelectNum) {
                            selectedData.add(media)
                            adapter.bindSelectData(selectedData)
                        }
                    }
                } else {
                    showToast(
                        StringUtils.getMsg(
                            context,
                            firstMimeType,
                            config.maxVideoSelectNum
                        )
                    )
                }
            }
        }
    }

    /**
     * In direct-return mode the item is appended without clearing the selection. Otherwise it
     * replaces the current selection only when the types match or nothing is selected; a type
     * mismatch leaves the selection as it is.
     */
    private fun addSingleSelect(media: LocalMedia) {
        if (config.isSingleDirectReturn) {
            val selectedData = adapter.selectedData
            selectedData.add(media)
            adapter.bindSelectData(selectedData)
        } else {
            val selectedData = adapter.selectedData
            val size = selectedData.size
            val mimeType = if (size > 0) selectedData[0].mimeType else ""
            val isSameMimeType = PictureMimeType.isMimeTypeSame(mimeType, media.mimeType)
            // 如果是单选 重新赋值刷新机制
            if (isSameMimeType || size == 0) {
                clearSelectedData()
                selectedData.add(media)
                adapter.bindSelectData(selectedData)
            }
        }
    }

    /**
     * Empties the selection and redraws the cell at the position stored on its first item.
     */
    private fun clearSelectedData() {
        val selectedData = adapter.selectedData
        if (selectedData != null && selectedData.size > 0) {
            val position = selectedData[0].position
            selectedData.clear()
            adapter.notifyItemChanged(position)
        }
    }

    /**
     * Items that are not videos always pass. For a video, its duration is compared with the config
     * limits in the same unit, and the toasts divide the limits by 1000. Example: min 3000 and max
     * 15000 reject a duration of 20000 with the 3-to-15 toast. A limit of 0 or less is not
     * applied.
     */
    private fun isMediaDurationValid(media: LocalMedia): Boolean {
        if (PictureMimeType.isHasVideo(media.mimeType)) {
            if (config.videoMinSecond > 0 && config.videoMaxSecond > 0) {
                if (media.duration < config.videoMinSecond || media.duration > config.videoMaxSecond) {
                    showToast(
                        getString(
                            R.string.picture_choose_limit_seconds,
                            config.videoMinSecond / 1000,
                            config.videoMaxSecond / 1000
                        )
                    )
                    return false
                }
            } else if (config.videoMinSecond > 0) {
                if (media.duration < config.videoMinSecond) {
                    showToast(
                        getString(
                            R.string.picture_choose_min_seconds,
                            config.videoMinSecond / 1000
                        )
                    )
                    return false
                }
            } else if (config.videoMaxSecond > 0) {
                if (media.duration > config.videoMaxSecond) {
                    showToast(
                        getString(
                            R.string.picture_choose_max_seconds,
                            config.videoMaxSecond / 1000
                        )
                    )
                    return false
                }
            }
        }
        return true
    }

    /**
     * Called from onResume and after the permission request. It shows or hides the
     * missing-permission panel and loads media the first time permission is found.
     */
    private fun refreshPermissionState() {
        val hasPermission = hasStoragePermission()
        if (hasPermission) {
            binding.clPermissionLack.visibility = View.GONE
            //如果拒绝之后重新开启，去加载数据
            if (!isMediaLoaded) {
                loadMedia()
            }
        } else {
            binding.clPermissionLack.visibility = View.VISIBLE
        }
    }

    /**
     * Both read and write external storage must be granted.
     */
    private fun hasStoragePermission(): Boolean {
        return PermissionHelper.hasAllPermissions(
            requireContext(),
            listOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        )
    }

    /**
     * Runs only when all media types are chosen. On a background thread, it recomputes each
     * folder's cover from the page loader and writes it into the folder objects the window holds.
     * onSuccess is empty, so the window is not rebound here.
     */
    private fun syncFolderCovers() {
        if (config.chooseMode == PictureMimeType.ofAll()) {
            PictureThreadUtils.executeBySingle(object : PictureThreadUtils.SimpleTask<Boolean>() {
                override fun doInBackground(): Boolean {
                    val folders: MutableList<LocalMediaFolder> = folderWindow.folderData
                    val foldersSize = folders.size
                    for (i in 0..<foldersSize) {
                        val folder: LocalMediaFolder? = folderWindow.getFolder(i)
                        if (folder != null) {
                            folder.firstImagePath = LocalMediaPageLoader.getInstance(context)
                                .getFirstCover(folder.bucketId)
                        }
                    }
                    return true
                }

                override fun onSuccess(result: Boolean) {
                }
            })
        }
    }


    /**
     * Wires up the title bar, grid and folder window, starts loading and attaches the adapter. The
     * grid has four columns with 4 dp spacing. In paging mode it asks for more when two rows
     * remain; otherwise it has a fixed size. view_tag starts at -1, the all-media bucket that
     * paging and preview use.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun initWidgets() {
        binding.titleBar.setOnClickListener(this)
        binding.pictureRight.setOnClickListener(this)
        binding.rlAlbum.setOnClickListener(this)
        binding.pictureTitle.text =
            getString(R.string.picture_camera_roll)
        binding.pictureTitle.setTag(R.id.view_tag, -1)

        folderWindow.setArrowImageView(binding.ivArrow)
        folderWindow.setOnAlbumItemClickListener(this)
        binding.pictureRecycler.apply {
            addItemDecoration(
                GridSpacingItemDecoration(4, ScreenUtils.dip2px(requireContext(), 4f), false)
            )
            layoutManager = GridLayoutManager(context, 4)
            if (config.isPageStrategy) {
                //分页模式
                setReachBottomRow(2)
                setOnRecyclerViewPreloadListener(this@PictureSelectorFragment)
            } else {
                setHasFixedSize(true)
            }
            disableItemAnimations()
        }

        checkPermissionAndLoad()
        binding.tvEmpty.text = getString(R.string.picture_empty)
        StringUtils.tempTextFont(binding.tvEmpty, config.chooseMode)
        adapter = PictureImageGridAdapter(requireContext(), config)
        adapter.setOnPhotoSelectChangedListener(this)
        binding.pictureRecycler.apply {
            // The adapter is wrapped so that each item fades in.
            adapter = AlphaInAnimationAdapter(this@PictureSelectorFragment.adapter)
        }
        // Selection lists published by the shared view model rebind the grid for as long as the
        // view lives.
        viewModel.mediaListData.observe(viewLifecycleOwner) {
            onSelectDataChanged(it)
        }
        // The title bar height follows the view model's expand percentage through
        // TitleBarHeightCollector, collected in netScope.
        netScope {
            viewModel.expandPercentFlow.collect(TitleBarHeightCollector(this@PictureSelectorFragment))
        }
    }

    /**
     * The whole grid is redrawn, because any cell's check mark may change.
     */
    private fun onSelectDataChanged(list: List<LocalMedia>?) {
        adapter.bindSelectData(list)
        adapter.notifyDataSetChanged()
    }

    /**
     * Restores the saved counts and selection before initWidgets, then rebinds the restored
     * selection once initWidgets has created the adapter. The adapter does not exist before that
     * call. The permission button runs refreshPermissionState again after the request returns.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState != null) {
            this.allFolderSize = savedInstanceState.getInt("all_folder_size")
            this.loadedCount = savedInstanceState.getInt("oldCurrentListSize", 0)
            val mediaList: List<LocalMedia>? = PictureSelector.obtainSelectorList(savedInstanceState)
            // When no list was saved, the base class keeps its current selection.
            selectedData = mediaList?.toMutableList() ?: selectedData
            this.selectPending = true
        }

        binding.btnAskPermission.setDebouncedClick {
            PermissionHelper.requestPermission(
                requireActivity(),
                listOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            ) {
                refreshPermissionState()
            }
        }
        initWidgets()
        if (savedInstanceState != null) {
            adapter.bindSelectData(selectedData)
        }
        Log.d("AAA", "onViewCreated")
    }

    /**
     * Without permission nothing loads here. refreshPermissionState on a later resume starts the
     * load once permission is granted.
     */
    private fun checkPermissionAndLoad() {
        if (hasStoragePermission()) {
            loadMedia()
        }
    }

    override fun onPictureClick(media: LocalMedia, position: Int) {

        // The preview opens at the tapped position in the adapter's full list.
        openPreview(adapter.data, position)
    }

    /**
     * A video goes to the custom play callback when one is set, or else to a preview with request
     * code 166 that carries the item under "mediaKey". An image goes to the custom preview
     * callback when one is set. Otherwise the full list is stored in ImagesObservable, and a
     * bundle carries the selection, position, bucket, page, count, folder name and config. Other
     * types do nothing.
     */
    private fun openPreview(images: List<LocalMedia>, position: Int) {
        val media = images[position]
        val mimeType = media.mimeType
        val bundle = Bundle()
        val result = ArrayList<LocalMedia>()
        if (PictureMimeType.isHasVideo(mimeType)) {
            val customVideoPlayCallback: OnVideoSelectedPlayCallback<LocalMedia>? =
                PictureSelectionConfig.customVideoPlayCallback
            if (customVideoPlayCallback != null) {
                customVideoPlayCallback.startPlayVideo(media)
            } else {
                bundle.putParcelable("mediaKey", media)
                startPreviewActivity(bundle, 166)
            }
        } else if (PictureMimeType.isHasImage(mimeType)) {
            val onCustomImagePreviewCallback: OnCustomImagePreviewCallback<LocalMedia>? =
                PictureSelectionConfig.onCustomImagePreviewCallback
            if (onCustomImagePreviewCallback != null) {
                onCustomImagePreviewCallback.onCustomPreviewCallback(context, images, position)
            } else {
                val selectedData = adapter.selectedData

                // The full list travels through the ImagesObservable singleton; only the selection
                // and the metadata go into the bundle.
                ImagesObservable.getInstance().saveData(ArrayList(images))
                bundle.putParcelableArrayList("selectList", selectedData as ArrayList<out Parcelable?>)
                bundle.putInt("position", position)
                bundle.putBoolean("isOriginal", config.isCheckOriginalImage)
                bundle.putBoolean("isShowCamera", adapter.isShowCamera)
                bundle.putLong("bucket_id", ValueOf.toLong(binding.pictureTitle.getTag(R.id.view_tag)))
                bundle.putInt("page", currentPage)
                bundle.putParcelable("PictureSelectorConfig", config)
                bundle.putInt("count", ValueOf.toInt(binding.pictureTitle.getTag(R.id.view_count_tag)))
                bundle.putString("currentDirectory", binding.pictureTitle.getText().toString())
                // Single selection uses request code 69 and multiple selection 609. Both return
                // through onActivityResult.
                startPreviewWithBundle(
                    config.isWeChatStyle, bundle, if ((config.selectionMode == 1)
                    ) 69 else 609
                )
                requireActivity().overridePendingTransition(
                    PictureSelectionConfig.windowAnimationStyle.activityPreviewEnterAnimation,
                    R.anim.picture_anim_fade_in
                )
            }
        }
    }

    /**
     * An OK result for request 909 goes to handleCameraResult, and an OK result for any other
     * request rebinds the selection returned under "selectList". A cancel passes the returned
     * selection to handleSelectResult and, for 909, deletes the file at cameraPath. A result code
     * of 96 carries a Throwable under the uCrop error key, and its message is shown as a toast.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            Activity.RESULT_OK -> when (requestCode) {
                909 -> {
                    handleCameraResult(data)
                }

                else -> {
                    val selectList: ArrayList<LocalMedia>? =
                        data?.getParcelableArrayListExtra("selectList")
                    adapter.bindSelectData(selectList)
                    adapter.notifyDataSetChanged()
                }
            }

            Activity.RESULT_CANCELED -> {
                handleSelectResult(data)
                when (requestCode) {
                    909 -> {
                        // 909 is the request code startCustomCamera uses, so a cancelled capture
                        // removes the file written at cameraPath.
                        MediaUtils.deleteCamera(requireContext(), config.cameraPath)
                    }

                    else -> {}
                }
            }

            96 -> {
                if (data != null) {
                    val throwable = data.getSerializableExtra("com.yalantis.ucrop.Error") as? Throwable
                    if (throwable != null) {
                        ToastUtils.s(requireContext(), throwable.message)
                    }
                }
            }
        }
    }

    /**
     * Handles a tap on a folder in the folder window. The camera cell shows only for the camera
     * folder, and only when config.isCamera is set. Without paging, the folder's own list is bound
     * and the grid scrolls to the top.
     */
    override fun onItemClick(
        position: Int,
        isCameraFolder: Boolean,
        bucketId: Long,
        folderName: String,
        data: MutableList<LocalMedia>
    ) {
        val isHasCamera = config.isCamera && isCameraFolder
        adapter.setShowCamera(isHasCamera)
        binding.pictureTitle.text = folderName
        val oldBucketId = ValueOf.toLong(binding.pictureTitle.getTag(R.id.view_tag))
        binding.pictureTitle.setTag(
            R.id.view_count_tag,
            if (folderWindow.getFolder(position) != null) folderWindow.getFolder(position).imageNum else 0
        )
        if (config.isPageStrategy) {
            // In paging mode, tapping the folder that is already shown changes nothing but the
            // title and count.
            if (oldBucketId != bucketId) {
                // saveFolderState must run before switchFolder, which overwrites view_index_tag
                // with the new index.
                saveFolderState()
                if (!this.switchFolder(position)) {
                    currentPage = 1
                    showLoading()
                    LocalMediaPageLoader.getInstance(context).loadPageMediaData(
                        bucketId, currentPage, this::onFolderMediaLoaded
                    )
                }
            }
        } else {
            adapter.bindData(data)
            binding.pictureRecycler.smoothScrollToPosition(0)
        }
        // view_tag becomes the new bucket, which loadNextPage, getPageSize and preview read.
        binding.pictureTitle.setTag(R.id.view_tag, bucketId)
        folderWindow.dismiss()
    }

    /**
     * Returns true when the folder already has loaded media, and restores its list, page number
     * and hasMore. An empty or missing folder returns false, so the caller loads page 1.
     * view_index_tag is set to the new position in both cases.
     */
    private fun switchFolder(position: Int): Boolean {
        binding.pictureTitle.setTag(R.id.view_index_tag, position)
        val folder = folderWindow.getFolder(position)
        if (folder != null && folder.data != null && folder.data.size > 0) {
            adapter.bindData(folder.data)
            currentPage = folder.currentDataPage
            hasMore = folder.isHasMore
            binding.pictureRecycler.smoothScrollToPosition(0)
            return true
        }
        return false
    }

    /**
     * Stores the grid list, page and hasMore in the folder at view_index_tag, so that switching
     * back to it restores them without reloading.
     */
    private fun saveFolderState() {
        val currentFolderIndex = ValueOf.toInt(binding.pictureTitle.getTag(R.id.view_index_tag))
        val currentFolder = folderWindow.getFolder(currentFolderIndex)
        currentFolder.data = adapter.data
        currentFolder.currentDataPage = currentPage
        currentFolder.isHasMore = hasMore
    }

    /**
     * First-page callback after bindFolders. An empty page that is flagged as having more requests
     * the next page at once. Otherwise the list replaces or extends the grid by the same size rule
     * handleFolders uses.
     */
    private fun onPageLoaded(
        newDataList: List<LocalMedia>?,
        page: Int,
        isHasMore: Boolean
    ) {
        if (requireActivity().isFinishing) {
            return
        }
        dismissLoading()
        hasMore = true
        if (isHasMore && newDataList!!.isEmpty()) {
            this.onRecyclerViewPreloadMore()
            return
        }
        val currentSize = adapter.size
        val newSize = newDataList!!.size
        this.loadedCount += currentSize
        val loadSize = loadedCount
        if (newSize >= currentSize) {
            // When the grid holds some items but fewer than the new list, and loadedCount differs
            // from the new size, a list that starts with the grid's first item replaces the grid;
            // any other list is appended. Example: an empty grid and a page of 60 fail the range
            // check, so normal mode binds all 60.
            if (currentSize in 1..<newSize && loadSize != newSize) {
                if (isSameFirstMedia(newDataList[0])) {
                    adapter.bindData(newDataList)
                } else {
                    adapter.data.addAll(newDataList)
                }
            } else {
                // 保存模式下把第一条数据当作新拍摄的媒体加入
                if (!isSaveMode || newDataList.isEmpty()) {
                    adapter.bindData(newDataList)
                } else {
                    // In save mode, only the page's first item goes in, as a new capture through
                    // addMediaToAdapter.
                    addMediaToAdapter(newDataList[0])
                    isSaveMode = false
                }
            }
        }

        if (adapter.isDataEmpty) {
            showEmptyView(
                getString(R.string.picture_empty),
                R.drawable.picture_icon_no_data
            )
        } else {
            hideEmptyView()
        }
    }

    private fun onFoldersLoaded(folders: List<LocalMediaFolder>) {
        this.handleFolders(folders)
    }

    /**
     * Page-1 callback after a folder switch. hasMore is set before the finishing check, and an
     * empty result clears the grid before binding.
     */
    private fun onFolderMediaLoaded(
        result: List<LocalMedia>,
        page: Int,
        isHasMore: Boolean
    ) {
        this.hasMore = isHasMore
        if (requireActivity().isFinishing) {
            return
        }
        if (result.isEmpty()) {
            adapter.clear()
        }
        adapter.bindData(result)
        // Runs the grid's scroll handling again at offset 0, where preloading of the next page is
        // triggered.
        binding.pictureRecycler.onScrolled(0, 0)
        binding.pictureRecycler.smoothScrollToPosition(0)
        dismissLoading()
    }

    /**
     * True when the new first item has the same path as the grid's first item, or when both are
     * content Uris whose text after the last slash matches. Example: paths ending in /media/57 on
     * both sides count as the same. A null on either side gives false.
     */
    private fun isSameFirstMedia(firstMedia: LocalMedia?): Boolean {
        val oldFirstMedia = adapter.getItem(0)
        if (oldFirstMedia != null && firstMedia != null) {
            if (firstMedia.path == oldFirstMedia.path) {
                return true
            } else {
                // 都是 content 路径时比较最后一段文件名
                if (PictureMimeType.isContent(firstMedia.path) && PictureMimeType.isContent(
                        oldFirstMedia.path
                    )
                ) {
                    if (!TextUtils.isEmpty(firstMedia.path) && !TextUtils.isEmpty(oldFirstMedia.path)) {
                        val oldFirstMediaFile = firstMedia.path.substring(
                            firstMedia.path.lastIndexOf("/") + 1
                        )
                        val newFirstMediaFile = oldFirstMedia.path.substring(
                            oldFirstMedia.path.lastIndexOf("/") + 1
                        )
                        return oldFirstMediaFile == newFirstMediaFile
                    }
                }
            }
        }
        return false
    }

    /**
     * Callback for pages after the first, tagged with the bucket they were requested for.
     */
    private fun onMediaPageLoaded(
        bucketId: Long,
        newDataList: List<LocalMedia>,
        page: Int,
        isHasMore: Boolean
    ) {
        if (requireActivity().isFinishing) {
            return
        }
        this.hasMore = isHasMore
        if (isHasMore) {
            hideEmptyView()
            if (newDataList.isNotEmpty()) {
                // The new items go after the current ones, and the change notification starts at
                // the old end of the list.
                val positionStart = adapter.size
                adapter.data.addAll(newDataList)
                adapter.notifyItemRangeChanged(
                    positionStart,
                    adapter.itemCount
                )
            } else {
                // An empty page that still has more requests the next page at once.
                this.onRecyclerViewPreloadMore()
            }

            // A page under 10 items runs the scroll handling again at the current offset, which
            // can trigger another preload.
            if (newDataList.size < 10) {
                binding.pictureRecycler.onScrolled(
                    binding.pictureRecycler.scrollX,
                    binding.pictureRecycler.scrollY
                )
            }
        } else {
            // When no more pages remain, an empty grid shows the plain empty text for bucket -1
            // and the no-data text for any other bucket.
            if (adapter.isDataEmpty) {
                val emptyTipStringRes =
                    if (bucketId == -1L) R.string.picture_empty else R.string.picture_data_null
                showEmptyView(getString(emptyTipStringRes), R.drawable.picture_icon_no_data)
            }
        }
    }

    /**
     * Does nothing once hasMore is false. Otherwise it moves to the next page and loads it for the
     * bucket in view_tag, with the size from getPageSize. The bucket id is captured so the
     * callback reports the bucket the request was made for.
     */
    private fun loadNextPage() {
        if (hasMore) {
            currentPage++
            val bucketId = ValueOf.toLong(binding.pictureTitle.getTag(R.id.view_tag))
            LocalMediaPageLoader.getInstance(context).loadPageMediaData(
                bucketId, currentPage, getPageSize()
            ) { result, i, isHasMore ->
                onMediaPageLoaded(
                    bucketId,
                    result,
                    i,
                    isHasMore
                )
            }
        }
    }

    override fun onRecyclerViewPreloadMore() {
        loadNextPage()
    }

    /**
     * For the all-media bucket (-1), the configured size is reduced by the items captured since
     * the last request, and the counter is reset. Example: pageSize 60 with 2 captures asks for
     * 58, and the next request asks for 60 again. Other buckets always use config.pageSize.
     */
    private fun getPageSize(): Int {
        // 过滤拍照照片
        val defaultAlbumId = ValueOf.toInt(binding.pictureTitle.getTag(R.id.view_tag))
        return if (defaultAlbumId == -1) {
            val pageSize = if (cameraAddedCount > 0) config.pageSize - cameraAddedCount else config.pageSize
            cameraAddedCount = 0 // 计算完之后重置数据
            pageSize
        } else {
            config.pageSize
        }
    }

    /**
     * Adapter callback on every selection change. The selection is pushed to the shared view model
     * after the pending flag is updated.
     */
    override fun onChange(selectData: List<LocalMedia>) {
        updateSelectEmptyState(selectData)
        // 通知选中图片更新
        viewModel.updateMediaList(selectData)
    }

    private fun updateSelectEmptyState(list: List<LocalMedia>) {
        if(list.isNotEmpty()){
            selectPending=false
        }
    }

    private fun onSelectionComplete(list: List<LocalMedia>?) {
    }

    /**
     * rlAlbum opens or closes the folder window. picture_right closes an open folder window first,
     * and only otherwise finishes the selection through the view model.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.rlAlbum -> {
                toggleFolderWindow()
            }

            R.id.picture_right -> {
                if (folderWindow.isShowing) {
                    folderWindow.dismiss()
                } else {
                    viewModel.onFinishSelect()
                }
            }

            R.id.titleBar -> {
                // A tap within 500 ms of the stored time scrolls to the top without updating the
                // time. A tap after that only records its time.
                if (SystemClock.uptimeMillis() - lastClickTime < 500) {
                    if (adapter.itemCount > 0) {
                        binding.pictureRecycler.scrollToPosition(0)
                    }
                } else {
                    lastClickTime = SystemClock.uptimeMillis()
                }
            }

            else -> {}
        }
    }

    /**
     * An empty folder list never opens the window. When it opens, the folder check marks are
     * refreshed from the current selection.
     */
    private fun toggleFolderWindow() {
        if (folderWindow.isShowing) {
            folderWindow.dismiss()
        } else {
            if (!folderWindow.isEmpty) {
                folderWindow.showAsDropDown(binding.titleBar)
                val selectedData = adapter.selectedData
                folderWindow.updateFolderCheckStatus(selectedData)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(layoutInflater,R.layout.frag_picture_selector,container,false)
        Log.d("AAA", "onCreateView")

        arguments.let {
            // Arguments are required; a fragment created without them fails here with a
            // NullPointerException.
            isSaveMode = it!!.getBoolean("isSave", false)
        }
        Log.d("AAA", "isSave=$isSaveMode")
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume; media is loaded once storage permission is held, and the
        // permission panel reappears once it is revoked.
        refreshPermissionState()
        Log.d("AAA", "onResume")
    }

    /**
     * Saves the grid size, folder 0's count and the selection. onViewCreated restores them as
     * loadedCount, allFolderSize and selectedData.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("oldCurrentListSize", adapter.size)
        // The folder count is written only when folders exist; otherwise restoring reads 0, and
        // isSamePage stays false.
        if (folderWindow.folderData.size > 0) {
            outState.putInt("all_folder_size", folderWindow.getFolder(0).imageNum)
        }
        if (adapter.selectedData != null) {
            PictureSelector.saveSelectorList(outState, adapter.selectedData)
        }
    }

    /**
     * Request codes 2, 4 and 5 match the requests made by onTakePhoto and startCustomCamera: 2 is
     * the camera, 4 is audio for the custom camera, and 5 is storage before starting the camera.
     * Code 1 loads media. Only the first grant result is checked, so for the storage requests only
     * the read permission decides.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            2 -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                onTakePhoto()
            } else {
                showPermissionDenied(
                    true,
                    arrayOf(Manifest.permission.CAMERA),
                    getString(R.string.picture_camera)
                )
            }

            1 -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                loadMedia()
            } else {
                showPermissionDenied(
                    false, arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ), getString(R.string.picture_jurisdiction)
                )
            }

            4 -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startCustomCamera()
            } else {
                showPermissionDenied(
                    false, arrayOf(
                        Manifest.permission.RECORD_AUDIO
                    ), getString(R.string.picture_audio)
                )
            }

            5 -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startCamera()
            } else {
                showPermissionDenied(
                    false, arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ), getString(R.string.picture_jurisdiction)
                )
            }
        }
    }

    /**
     * 拍照
     */
    override fun onTakePhoto() {
        //1.先判断要不要请求相机权限，再判断拍照或者录视频
        val hasCameraPermission =
            PermissionChecker.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)
        // The camera permission is checked first, then both storage permissions. Each missing one
        // is requested with its own code, so onRequestPermissionsResult continues at the matching
        // step.
        if (hasCameraPermission) {
            val hasStoragePermission = PermissionChecker.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) && PermissionChecker.checkSelfPermission(
                requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            if (hasStoragePermission) {
                startCamera()
            } else {
                PermissionChecker.requestPermissions(
                    requireActivity(), arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ), 5
                )
            }
        } else {
            PermissionChecker.requestPermissions(
                requireActivity(),
                arrayOf(Manifest.permission.CAMERA), 2
            )
        }
    }

    /**
     * Choice from PhotoItemSelectedDialog: position 0 takes a photo and position 1 records a
     * video. Each uses the custom camera listener when one is set, and the base class capture
     * otherwise.
     */
    override fun onItemClick(view: View?, position: Int) {
        when (position) {
            0 -> {
                val onCustomCameraInterfaceListener: OnCustomCameraInterfaceListener? =
                    PictureSelectionConfig.onCustomCameraInterfaceListener
                if (onCustomCameraInterfaceListener != null) {
                    // The custom camera gets chooseMode 1 for a photo and 2 for a video. cameraMimeType is set
                    // after the call so the result handler knows whether a photo or a video was
                    // taken.
                    onCustomCameraInterfaceListener.onCameraClick(context, config, 1)
                    config.cameraMimeType = PictureMimeType.ofImage()
                } else {
                    startImageCapture()
                }
            }

            1 -> {
                val onCustomCameraInterfaceListener: OnCustomCameraInterfaceListener? =
                    PictureSelectionConfig.onCustomCameraInterfaceListener
                if (onCustomCameraInterfaceListener != null) {
                    onCustomCameraInterfaceListener.onCameraClick(context, config, PictureMimeType.ofVideo())
                    config.cameraMimeType = PictureMimeType.ofVideo()
                } else {
                    startVideoCapture()
                }
            }
        }
    }

    /**
     * Ignored on a fast double click. A custom camera listener comes first: choose mode 0 asks for
     * photo or video through the dialog, and other modes go straight to the listener, with
     * cameraMimeType set to the mode. Without a listener, a non-audio mode with isUseCustomCamera
     * opens the built-in custom camera. Modes 0, 1 and 2 open the dialog, image capture or video
     * capture; any other mode does nothing here.
     */
    private fun startCamera() {
        if (!DoubleUtils.isFastDoubleClick()) {
            val onCustomCameraInterfaceListener: OnCustomCameraInterfaceListener? = PictureSelectionConfig.onCustomCameraInterfaceListener
            if (onCustomCameraInterfaceListener != null) {
                val dialog: PhotoItemSelectedDialog
                if (config.chooseMode == 0) {
                    dialog = PhotoItemSelectedDialog.newInstance()
                    dialog.setOnItemClickListener(this)
                    dialog.show(childFragmentManager, "PhotoItemSelectedDialog")
                } else {
                    onCustomCameraInterfaceListener.onCameraClick(context, config, config.chooseMode)
                    config.cameraMimeType = config.chooseMode
                }
                return
            }

            if (config.chooseMode != PictureMimeType.ofAudio() && config.isUseCustomCamera) {
                startCustomCamera()
                return
            }

            when (config.chooseMode) {
                0 -> {
                    val dialog = PhotoItemSelectedDialog.newInstance()
                    dialog.setOnItemClickListener(this)
                    dialog.show(childFragmentManager, "PhotoItemSelectedDialog")
                }

                1 -> {
                    startImageCapture()
                }

                2 -> {
                    startVideoCapture()
                }
            }
        }
    }

    /**
     * Opens PictureCustomCameraActivity for request 909 only when audio recording is allowed.
     * Otherwise it requests RECORD_AUDIO with code 4, and a grant calls this method again.
     */
    private fun startCustomCamera() {
        val hasAudioPermission =
            PermissionChecker.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO)
        if (hasAudioPermission) {
            startActivityForResult(
                Intent(
                    requireActivity(),
                    PictureCustomCameraActivity::class.java
                ), 909
            )
            requireActivity().overridePendingTransition(
                PictureSelectionConfig.windowAnimationStyle.activityEnterAnimation,
                R.anim.picture_anim_fade_in
            )
        } else {
            PermissionChecker.requestPermissions(
                requireActivity(), arrayOf(
                    Manifest.permission.RECORD_AUDIO
                ), 4
            )
        }
    }

    /**
     * Sets the text and icon only while the view is hidden, so a second call while it is visible
     * keeps the first message. state is a drawable resource shown above the text.
     */
    private fun showEmptyView(
        tipMsg: String,
        state: Int,
    ) {
        if (binding.tvEmpty.visibility == View.GONE || binding.tvEmpty.visibility == View.INVISIBLE) {
            binding.tvEmpty.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, state, 0, 0
            )
            binding.tvEmpty.text = tipMsg
            binding.tvEmpty.visibility = View.VISIBLE
        }
    }

    private fun hideEmptyView() {
        if (binding.tvEmpty.visibility == View.VISIBLE) {
            binding.tvEmpty.visibility = View.GONE
        }
    }

    /**
     * Finds the first folder whose name equals the name of the item's parent directory and puts
     * the item at its front, raising its count. It also sets the folder's cover to cameraPath and
     * its checkedNum to 1. Nothing happens when realPath has no parent or no folder matches, and
     * folders without a name are skipped.
     */
    private fun addMediaToFolder(folders: List<LocalMediaFolder>, media: LocalMedia) {
        val parentFile = File(media.realPath).parentFile ?: return
        val size = folders.size
        for (i in 0..<size) {
            val folder = folders[i]
            val name = folder.name
            if (TextUtils.isEmpty(name)) {
                continue
            }
            if (name == parentFile.name) {
                folder.firstImagePath = config.cameraPath
                folder.imageNum = folder.imageNum + 1
                folder.checkedNum = 1
                folder.data.add(0, media)
                break
            }
        }
    }
}
