/*
 * Keeps search results in step with the search box: after every edit, blank text starts a nearby
 * search and any other text starts a keyword query.
 */
package com.qy.main.page.provider

import android.text.Editable
import android.text.TextWatcher

/**
 * 编辑框文本变化监听
 */
class SearchTextWatcher(val activity: LocationSelectActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // Trimming means "  " counts as blank, and " cafe " is queried as "cafe".
        val key = s?.toString()?.trim()
        if (key.isNullOrBlank()) {
            activity.viewModel.getLocationAndSearchPoi()
        } else {
            activity.viewModel.queryPoiByKeyWord(key)
        }
    }
}
