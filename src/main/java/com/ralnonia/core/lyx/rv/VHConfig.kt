package com.ralnonia.core.lyx.rv

class VHConfig {

    var holderAction: (RvAdapter.RvViewHolder.() -> Unit)? = null

    var payloadBinder: ((RvAdapter.RvViewHolder, Any) -> Unit)? = null

    /**
     * Returns -1 by default, for any item and position, until a caller assigns its own view type
     * function.
     */
    var onGetItemViewType: (Any, Int) -> Int = {_ ,_ -> -1}

    var onGetBindId: (Int) -> Int = {-1}

    var getSpanSize: (Int) -> Int = {1}

    // Set by RvAdapter.dslViewType: the layout id used as view type for this item class.
    var itemViewType: ((Any, Int) -> Int)? = null

    // Data-binding variable id for the view type, read when the holder is created.
    var bindId: ((Int) -> Int)? = null

    fun bindId(block: (Int) -> Int) {
        bindId = block
    }

    fun onCreate(block: RvAdapter.RvViewHolder.() -> Unit) {
        holderAction = block
    }

    var payloadBinderAction: ((RvAdapter.RvViewHolder, Any) -> Unit)?
        get() = payloadBinder
        set(value) {
            payloadBinder = value
        }
}
