/*
 * Appends the first character of text to the step adapter; an empty text throws.
 */
package com.ralnonia.home.page.ralnonia.check

fun addFirstStepChar(fragment: RalnoniaCheckUploadFragment, text: String) {
    fragment.stepAdapter.addData("${text[0]}")
}
