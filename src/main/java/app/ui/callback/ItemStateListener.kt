package app.ui.callback

/**
 * Receives state changes of an item, identified by its position.
 */
interface ItemStateListener {
    /**
     * item 状态回调
     * @param position 索引
     * @param selected 是否选中当前item
     * @param state 状态
     */
    fun onStateChanged(position: Int, selected: Boolean, state: Int)
}
