/*
 * Loads a paged list of reward records from the dynamic API into LiveData, twenty items per page.
 * Two request paths share rewardList, hasNextPage and pageNum: a recharge integral query for any
 * given page, and a reward gift query (rewardType 1) that starts at page 1 and then advances one
 * page per load-more. Each request runs inside buildScope and posts results only on success. On
 * failure it shows the server message as a toast.
 */
package com.ralnonia.home.page.wallet.vm

import androidx.lifecycle.MutableLiveData
import com.ralnonia.core.base.BaseViewModel
import com.ralnonia.core.bean.RewardListBean
import com.ralnonia.core.net.api.ApiCenter
import app.lyx.toast.showToast
import java.util.WeakHashMap

class WalletGiftViewModel : BaseViewModel() {

    val rewardList = MutableLiveData<ArrayList<RewardListBean>>()
    val hasNextPage = MutableLiveData<Boolean>()
    /**
     * Last page that loaded successfully; both the recharge and gift queries write it.
     */
    var pageNum = 1
    private val pageSize = 20


    fun queryRechargeIntegralList(page: Int = 1) {
        val mParams = WeakHashMap<String, Any>().apply {
            this.put("pageNum", page)
            this.put("pageSize", pageSize)
        }
        buildScope {
            val repo = ApiCenter.dynamicApi.queryRechargeIntegralList(mParams)
            if (repo.isSucceed) {
                // A successful load records its page: the first page resets paging, and the next
                // load-more asks for the page after it.
                pageNum = page
                // Each success replaces the LiveData value with just that page's data.
                rewardList.postValue(repo.data)
                hasNextPage.postValue(repo.hasNextPage)
            } else {
                repo.msg.showToast()
            }
        }
    }

    fun queryRewardGiftList() {
        val mParams = WeakHashMap<String, Any>().apply {
            this.put("rewardType", 1)
            this.put("pageNum", 1)
            this.put("pageSize", pageSize)
        }
        buildScope {
            val repo = ApiCenter.dynamicApi.queryRewardGiftList(mParams)
            if (repo.isSucceed) {
                // A fresh gift list restarts paging, so the next load-more asks for page 2.
                pageNum = 1
                rewardList.postValue(repo.data)
                hasNextPage.postValue(repo.hasNextPage)
            } else {
                repo.msg.showToast()
            }
        }
    }

    fun loadMoreRewardGiftList() {
        val mParams = WeakHashMap<String, Any>().apply {
            this.put("rewardType", 1)
            // With pageNum 1 this requests page 2.
            this.put("pageNum", pageNum + 1)
            this.put("pageSize", pageSize)
        }
        buildScope {
            val repo = ApiCenter.dynamicApi.queryRewardGiftList(mParams)
            if (repo.isSucceed) {
                // The counter moves only after success. A failed load-more leaves it unchanged, so
                // the next attempt asks for the same page again.
                pageNum += 1
                rewardList.postValue(repo.data)
                hasNextPage.postValue(repo.hasNextPage)
            } else {
                repo.msg.showToast()
            }
        }

    }
}
