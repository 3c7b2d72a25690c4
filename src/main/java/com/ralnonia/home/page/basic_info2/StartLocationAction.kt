/*
 * Starts a location request with the fragment's context and hands the results to
 * LocationResultHandler.
 */
package com.ralnonia.home.page.basic_info2

import app.util.LocationHelper

class StartLocationAction(frag: ImproveInfoStep02Frag) : () -> Unit {
    private val frag: ImproveInfoStep02Frag

    init {
        this.frag = frag
    }

    override fun invoke() {
        LocationHelper(frag.requireContext())
            .startLocation(LocationResultHandler(frag))
    }
}
