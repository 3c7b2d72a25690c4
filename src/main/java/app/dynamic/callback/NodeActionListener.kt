/*
 * Actions on BaseNode items, located by an entry position and a node position; node and parent ids
 * default to null, reports add a type and id, and a sent reply carries its text.
 */
package app.dynamic.callback

import com.chad.library.adapter.base.entity.node.BaseNode

interface NodeActionListener {
    fun onNodeExpand(baseNode: BaseNode, entryPosition: Int)
    fun showDelete(entryPosition: Int, nodePosition: Int, nodeId: Int? = null)
    fun praise(entryPosition: Int, nodePosition: Int, nodeId: Int? = null, parentNodeId: Int? = null)
    fun showReport(entryPosition: Int, nodePosition: Int, reportType: Int, reportId: Int, parentId: Int? = null)
    fun onReplySent(entryPosition: Int, nodePosition: Int, content: String, commentId: Int?)
}
