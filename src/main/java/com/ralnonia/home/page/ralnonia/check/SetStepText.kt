/*
 * Replaces the step at index with the first length characters of text, so ("abc", 2) gives "ab"; a
 * length above text.length throws.
 */
package com.ralnonia.home.page.ralnonia.check

fun setStepText(fragment: RalnoniaCheckUploadFragment, index: Int, text: String, length: Int) {
    fragment.stepAdapter.setData(index, text.substring(0, length))
}
