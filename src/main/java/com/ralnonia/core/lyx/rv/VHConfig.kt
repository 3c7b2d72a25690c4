package com.ralnonia.core.lyx.rv

class VHConfig {

    var holderAction: ((RvAdapter.RvViewHolder) -> Unit)? = null

    var payloadBinder: ((RvAdapter.RvViewHolder, Any) -> Unit)? = null

    /**
     * Returns -1 by default, for any item and position, until a caller assigns its own view type
     * function.
     */
    var onGetItemViewType: (Any, Int) -> Int = {_ ,_ -> -1}

    var onGetBindId: (Int) -> Int = {-1}

    var getSpanSize: (Int) -> Int = {1}
}
