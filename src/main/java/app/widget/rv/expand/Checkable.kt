/*
 * Lets an item report through isCheckable whether it may be checked.
 */
package app.widget.rv.expand

/**
 * 是否可以勾选
 */
interface Checkable {
    val isCheckable: Boolean
}
