/*
 * Holds the state of the photo-check screen: a status LiveData that moves through the four
 * companion codes, the chosen image string and the last check result. startCheck sends the image
 * and checkMode, then sets the status to complete or fail; a successful result later feeds
 * satisfiedFlow. The other requests are exposed as suspend functions or cold flows.
 */
package com.ralnonia.home.page.ralnonia.check

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralnonia.core.bean.RalnoniaCheckInfoBean
import com.ralnonia.core.bean.RalnoniaCheckResultBean
import com.ralnonia.core.net.http.BaseResponse
import com.ralnonia.core.net.repository.AssetsRequest
import com.ralnonia.core.net.repository.RalnoniaRequest
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class RalnoniaCheckVM : ViewModel() {

    companion object {
        const val STATUS_NORMAL = 0
        const val STATUS_CHECKING = 1
        const val STATUS_CHECK_COMPLETE = 2
        const val STATUS_FAIL = 3
    }

    /**
     * Starts at STATUS_NORMAL; setStatus writes .value directly, so it must run on the main
     * thread.
     */
    private val mutableStatus = MutableLiveData(STATUS_NORMAL)
    val status: LiveData<Int> = mutableStatus

    private val request = RalnoniaRequest()


    /**
     * 检查图片是否符合规，且是否是本人
     */
    suspend fun checkPhoto(url: String): BaseResponse<String> {
        return request.checkPhotoPornAndIsMySelf(url)
    }

    /**
     * Sent unchanged as the second argument of ralnoniaCheck in startCheck.
     */
    var checkMode = 1

    var checkInfo: RalnoniaCheckInfoBean? = null
    suspend fun queryCheckInfo(): BaseResponse<RalnoniaCheckInfoBean> {
        val response = request.queryUserRalnoniaCheckInfo()
        return response
    }

    fun setStatus(status: Int) {
        mutableStatus.value = status
    }

    var bitmap: Bitmap? = null

    private val imageData = MutableLiveData<String?>()
    val image: LiveData<String?> = imageData

    fun setImage(image: String?) {
        this.imageData.value = image
    }

    var checkResult: RalnoniaCheckResultBean? = null

    fun startCheck() {
        val image = image.value
        // A null or blank image leaves the status unchanged and launches nothing.
        if (image.isNullOrBlank()) {
            return
        }
        viewModelScope.launch {
            setStatus(STATUS_CHECKING)

            // 发起检测请求
            val start = System.currentTimeMillis()
            val response = request.ralnoniaCheck(image, checkMode)

            // 等待至少5秒
            val endTime = System.currentTimeMillis()
            val subTime = endTime - start
            // Pads the wait to five seconds: if the request took 1200 ms, the delay is 3800 ms;
            // over 5000 ms, there is no delay.
            if (subTime < 1000 * 5) {
                delay(1000 * 5 - subTime)
            }
            // checkResult is set only on success, and before the status turns complete, so
            // observers of STATUS_CHECK_COMPLETE see the new result.
            if (response.isSucceed) {
                this@RalnoniaCheckVM.checkResult = response.data
                setStatus(STATUS_CHECK_COMPLETE)
            } else {
                setStatus(STATUS_FAIL)
            }
        }
    }

    val assetsRequest by lazy {
        AssetsRequest()
    }
    /**
     * Cold flow: each collection calls checkBalanceIsEnough(1) again and emits its single
     * response.
     */
    val balanceFlow = flow<BaseResponse<String>> {
        val checkBalanceIsEnough = assetsRequest.checkBalanceIsEnough(1)
        emit(checkBalanceIsEnough)
    }

    /**
     * 满意/不满意的选择结果
     */
    fun satisfiedFlow(satisfied : Boolean, bean : RalnoniaCheckResultBean = checkResult!!): Flow<BaseResponse<String>>? = flow<BaseResponse<String>> {
        // Maps true to 1 and false to 2; when no bean is passed, checkResult!! throws if no
        // successful check has stored a result.
        val satisfied = if (satisfied) 1 else 2
        val ralnoniaSatisfied = request.ralnoniaSatisfied(bean.appearanceScoreId, satisfied)
        emit(ralnoniaSatisfied)
    }
}
