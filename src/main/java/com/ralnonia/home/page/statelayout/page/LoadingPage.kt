/*
 * Shows the page_loading layout and does no state-specific setup.
 */
package com.ralnonia.home.page.statelayout.page

import com.ralnonia.beautypark.R
import com.ralnonia.home.page.statelayout.StatePage

class LoadingPage : StatePage() {
    override fun getViewLayoutRes(): Int = R.layout.page_loading
}
