package com.ralnonia.home.page.lib.act

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.ralnonia.core.base.BaseFragment

/**
 * 以布局 id 建视图的 Fragment：onCreateView 加载 [getLayoutId]，视图建好后调用 [afterViewCreated]
 */
abstract class YyBaseFragment : BaseFragment() {

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun afterViewCreated(view: View)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        afterViewCreated(view)
    }
}
