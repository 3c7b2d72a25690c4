package app.moment.provider

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.ralnonia.core.bean.DynamicBean

/**
 * Provider with no overrides, so it declares no layout or view type of its own; a subclass does.
 */
abstract class DynamicItemProvider : BaseItemProvider<DynamicBean>() {
}
