/*
 * Maps each DynamicBean to one of two row layouts and forwards row interactions to an optional
 * outside listener. getItemType picks the view type from trendsType, and the library hands each
 * row to the registered provider whose type matches. The image provider gets one lazily built
 * forwarding listener instead of the outer one. Because of that, callers can set or replace the
 * listener at any time, and later events reach the new one.
 */
package com.ralnonia.home.page.ralnonia

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.ralnonia.core.bean.DynamicBean
import app.dynamic.callback.DefaultDynamicBeanListener
import app.dynamic.callback.DynamicBeanListener
import app.moment.provider.RalnoniaSloganProvider

class RalnoniaAdapter : BaseProviderMultiAdapter<DynamicBean>(), LoadMoreModule {
    override fun getItemType(data: List<DynamicBean>, position: Int): Int {
        // Only a trendsType of -1 selects the slogan row; any other value, such as 0 or 3, falls
        // through to the image row.
        val typeValue = data[position].trendsType
        // 只有当它是你的自定义类型时，才切换到自定义模式
        return if (typeValue == -1) {
            2 // 自定义格言类型
        } else {
            1 // 默认动态类型
        }
    }

    /**
     * These values mirror the literals returned by getItemType, so the two must be changed
     * together.
     */
    companion object {
        // 默认动态
        const val TYPE_IMAGE = 1
        // 自定义类型
        const val TYPE_SLOGAN = 2
    }

    private var listener: DynamicBeanListener? = null

    /**
     * Each callback reads listener at the moment it fires, so while listener is null the event is
     * dropped.
     */
    private val mFunctionClick: DynamicBeanListener by lazy {
        object : DefaultDynamicBeanListener() {
            override fun onCommentCountChanged(bean: DynamicBean, position: Int, count: Int) {
                listener?.onCommentCountChanged(bean, position, count)
            }

            override fun onLikeStateChanged(bean: DynamicBean, position: Int, isLiked: Boolean) {
                listener?.onLikeStateChanged(bean, position, isLiked)
            }

            override fun onAvatarClick(bean: DynamicBean, position: Int) {
                listener?.onAvatarClick(bean, position)
            }

            override fun onContentClick(bean: DynamicBean, position: Int) {
                listener?.onContentClick(bean, position)
            }

            override fun onReplyClick(bean: DynamicBean, position: Int) {
                listener?.onReplyClick(bean, position)
            }
        }
    }

    init {
        addItemProvider(RalnoniaImgItemProvider(mFunctionClick))
        addItemProvider(RalnoniaSloganProvider())
    }

    fun getFunctionClick(): DynamicBeanListener {
        return mFunctionClick
    }

    fun getListener(): DynamicBeanListener? {
        return listener
    }

    fun setListener(listener: DynamicBeanListener?) {
        this.listener = listener
    }

    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }
}
