/*
 * Gives the user's own profile screen its suspend calls: profile info, the album,
 * burn-after-reading recovery, membership privileges, and album upload, delete, reorder and type
 * changes. Each call builds a parameter map and returns the server response, and callers check for
 * success. albumList holds the picked local paths until they are uploaded.
 */
package com.ralnonia.home.page.mine.vm

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.ralnonia.core.base.BaseViewModel
import com.ralnonia.core.bean.AlbumUpdateBean
import com.ralnonia.core.bean.MineInfoBean
import com.ralnonia.core.bean.UserAlbumBean
import com.ralnonia.core.net.api.ApiCenter
import com.ralnonia.core.net.http.BaseResponse
import com.ralnonia.core.net.http.PageList
import com.ralnonia.home.request.UserRequest
import app.user.UserSession
import java.util.WeakHashMap

class MineViewModel : BaseViewModel() {

    private val pageSize: Int = 20
    private var pageNum: Int = 1
    private val userRequest: UserRequest by lazy { UserRequest() }

    val switchState = MutableLiveData<Boolean>()

    // Local paths of picked photos waiting to be uploaded to the album.
    val albumList = MutableLiveData<List<String>>()

    suspend fun queryMyInfo(): BaseResponse<MineInfoBean> {
        return ApiCenter.accountApi.queryMyPersonInfo()
    }

    suspend fun queryMyAlbums(): BaseResponse<PageList<UserAlbumBean>> {
        // Loads the album of the user in the current session, one fixed page of up to 50 entries.
        return userRequest.queryUserAlbumList(UserSession.userId, 1, 50)
    }

    suspend fun recoverBurnAfterReading(): BaseResponse<String> {
        return ApiCenter.accountApi.recoveryBurnAfterReading()
    }

    suspend fun queryMembershipPrivileges(): BaseResponse<Boolean> {
        return ApiCenter.accountApi.queryMembershipPrivilegesInfo()
    }

    suspend fun uploadAlbumFile(fileUrl: String): BaseResponse<String> {
        val params = WeakHashMap<String, Any>()
        // The URL passed in is sent under the key "fileName".
        params["fileName"] = fileUrl
        return ApiCenter.accountApi.addUserAlbum(params)
    }


    suspend fun batchDeleteAlbum(deleteAlbumIds: String): BaseResponse<String> {
        val params = WeakHashMap<String, Any>()
        // The ids go to the server as one string, in whatever format the caller built.
        params["deleteAlbumList"] = deleteAlbumIds
        return ApiCenter.accountApi.batchDeleteUserAlbum(params)
    }

    suspend fun orderAlbum(updateList: ArrayList<AlbumUpdateBean>) {
        val params = WeakHashMap<String, Any>()
        // The list is sent as a JSON string. The response is not returned, so callers get no
        // success result.
        params["updateList"] = Gson().toJson(updateList)
        ApiCenter.accountApi.orderUserAlbum(params)
    }

    /*图片类型状态变更*/
    suspend fun changeAlbumType2(
        pictureTypeList: ArrayList<AlbumUpdateBean>,
        cancelPictureTypeList: ArrayList<AlbumUpdateBean>
    ): BaseResponse<String> {
        val params = WeakHashMap<String, Any>()
        // Both lists are sent as separate JSON strings in one request.
        params["pictureTypeList"] = Gson().toJson(pictureTypeList)
        params["cancelPictureTypeList"] = Gson().toJson(cancelPictureTypeList)
        return ApiCenter.accountApi.changeAlbumType(params)
    }
}
