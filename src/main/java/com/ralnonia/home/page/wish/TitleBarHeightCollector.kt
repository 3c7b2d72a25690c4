package com.ralnonia.home.page.wish

import app.util2.dpToPx

import kotlinx.coroutines.flow.FlowCollector

/**
 * Scales the title bar height (48dp) by the emitted expand percent.
 */
class TitleBarHeightCollector internal constructor(private val fragment: PictureSelectorFragment) : FlowCollector<Float> {
  override suspend fun emit(value: Float) {
    val binding = fragment.binding
    val layoutParams = binding.titleBar.layoutParams
    // Fractional pixels truncate. For example, if 48dp is 144px, a value of 0.5 gives 72px.
    layoutParams.height = ((48.dpToPx() * value).toInt())
    // Reassigning the params makes the title bar lay out again with the new height.
    binding.titleBar.layoutParams = layoutParams
  }

}
