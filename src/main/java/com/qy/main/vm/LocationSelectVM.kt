/*
 * Backs a location picker: it gets the device location once, lists nearby points of interest, and
 * swaps that list for keyword suggestions as the user types. Both searches write into the same
 * adapter and share one job slot, so each new search cancels the previous job. A tapped row is
 * sent on poiChannel for observers to collect, and loadState tracks the nearby search.
 */
package com.qy.main.vm

import android.app.Application
import android.util.Log
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.amap.api.location.AMapLocation
import com.amap.api.services.core.PoiItem
import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.Tip
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralnonia.beautypark.R

import app.share.content.TopicSpanHelper
import app.util.LocationHelper

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class LocationSelectVM(app : Application) : AndroidViewModel(app){

    val searchAdapter: BaseQuickAdapter<PoiItem, BaseViewHolder> by lazy {
        object : BaseQuickAdapter<PoiItem, BaseViewHolder>(R.layout.main_item_location) {
            override fun convert(holder: BaseViewHolder, item: PoiItem) {
                // Matches of the current keyword in the title are shown in gold. For nearby
                // results, the keyword is whatever was last typed, or empty before any typing.
                holder.getView<TextView>(R.id.tv_location).text = TopicSpanHelper.highlightText(item.title, keyword, ContextCompat.getColor(context, R.color.gold))
                holder.setText(R.id.tv_address, item.snippet ?: "")
            }
        }.apply {
            setOnItemClickListener { _, _, i ->
                searchAdapter.getItem(i).apply {
                    // Emitting runs in a coroutine because emit suspends. With no replay buffer, a
                    // tap made while nothing is collecting is dropped.
                    viewModelScope.launch { poiChannel.emit(this@apply) }
                }
            }
        }
    }
    val poiChannel = MutableSharedFlow<PoiItem>()

    val loadState = MutableLiveData(0)  // 0 . 初始状态  1 . 加载中  2 . 加载结束

    private var searchJob : Job? = null

    /**
     * Cached after the first successful fix. Keyword queries do nothing until it is set.
     */
    private var location: AMapLocation? = null

    private var keyword: String = ""

    private val aMapUtil by lazy { LocationHelper(getApplication()) }

    /**
     * 通过定位获取当前经纬度 得到当前位置附近的POI
     */
    fun getLocationAndSearchPoi(){
        loadState.value = 1
        // A fix is requested only when no location is cached. The callback stores the fix, starts
        // the nearby search and stops location updates. A null fix ends loading at once.
        location?:let {
            aMapUtil.requestLocation { helper, location ->
                location?.apply {
                    this@LocationSelectVM.location = location
                    searchNearPoi(this)
                }
                helper.stopLocation()
                if (location == null) loadState.value = 2
            }
            return
        }
        searchNearPoi(location!!)
        if (location == null) loadState.value = 2
    }

    fun queryPoiByKeyWord(keyword: String){
        searchJob?.cancel()
        this.keyword = keyword
        searchJob = viewModelScope.launch {
            // Debounces typing. Each call cancels the previous job, so only a keyword left
            // unchanged for 500 ms reaches the query. For example, three letters typed 100 ms
            // apart send one request, for the final text.
            delay(500)
            val location = this@LocationSelectVM.location ?: return@launch
            aMapUtil.queryInputTips(getApplication() , location.city ,
                this@LocationSelectVM.keyword ,
                false ,
                object : Inputtips.InputtipsListener{
                    override fun onGetInputtips(
                        list: MutableList<Tip>?,
                        rCode: Int
                    ) {
                        list.orEmpty().map {
                                // Each tip becomes a PoiItem with the tip's point, name and
                                // address, plus the city and province from the cached fix. Tips
                                // with no address are filtered out.
                                PoiItem("" , it.point , it.name, it.address).apply {
                                cityName = location.city
                                provinceName = location.province
                            }
                        }.filter { !it.snippet.isNullOrBlank() }.let {
                            searchAdapter.setList(it)
                        }
                    }
                })
        }
    }



    fun searchNearPoi(location: AMapLocation , page : Int = 1){
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            // Requests up to 50 results per page around the fix, using an empty keyword.
            aMapUtil.searchNearbyPoi(getApplication() , page , 50 , "" , location.latitude , location.longitude , object: PoiSearch.OnPoiSearchListener{
                override fun onPoiSearched(result: PoiResult?, rCode: Int) {
                    Log.e("AAA", "searchNearPoi rCode=$rCode resultSize=${result?.pois?.size}")
                    // 1000 is the success code of the search service
                    if (rCode == 1000) {
                        val items = result?.pois.orEmpty().filter { !it.snippet.isNullOrBlank() }
                        // Page 1 replaces the list, and later pages are appended to it.
                        if (page == 1) searchAdapter.setList(items)
                        else searchAdapter.addData(items)
                    }
                    // Loading ends whether or not the search succeeded.
                    loadState.value = 2
                }

                override fun onPoiItemSearched(
                    item: PoiItem?,
                    rCode: Int
                ) {
                }

            })
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops location updates when the ViewModel is cleared.
        aMapUtil.stopLocation()
    }

}
