/*
 * Builds a flat list from a tree in depth-first order, adding each item and then, recursively, the
 * children of expanded parents.
 */
package app.widget.rv.expand

/**
 * 扁平化处理
 */
fun Collection<Any>.flatten(action: ((Any) -> Unit)? = null): List<Any> {
    val flattenList = mutableListOf<Any>()
    forEach { item ->
        flattenList += item
        if (item is ExpandableParent) {
            // Null children count as empty, and a collapsed parent is still listed while its
            // descendants are left out.
            val children = item.children ?: emptyList()
            if (children.isNotEmpty() && item.isExpanded) {
                flattenList.addAll(children.flatten())
            }
        }
    }
    return flattenList
}
