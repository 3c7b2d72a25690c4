package app.binding

/** 页面对 [LayoutState]（布局 id + 绑定变量）的其他叫法 */
typealias BindingLayoutConfig = LayoutState
/**
 * Both names are the same type, so values pass between them unchanged.
 */
typealias BindingConfig = LayoutState
