/*
 * Describes a tree node that exposes its expanded state and its optional child items.
 */
package app.widget.rv.expand

/**
 * 有展开收起功能的布局
 */
interface ExpandableParent {
    val isExpanded: Boolean
    val children: List<Any>?
}
