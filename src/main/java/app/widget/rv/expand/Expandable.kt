/*
 * Lets an item report whether it can expand, and its nesting depth.
 */
package app.widget.rv.expand

interface Expandable {
    val isExpandable: Boolean
    val depth: Int
}
