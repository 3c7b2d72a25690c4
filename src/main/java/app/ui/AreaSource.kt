/*
 * Contract for supplying string items, the string children of an item index, and whether more
 * items remain.
 */
package app.ui

interface AreaSource {
    fun getItems(): List<String>
    fun getChildren(index: Int): List<String>
    fun hasMore(): Boolean
}
