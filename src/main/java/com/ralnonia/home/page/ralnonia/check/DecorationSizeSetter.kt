/*
 * Gives an item decoration a default size of 4dp, converted to pixels for the current screen
 * density.
 */
package com.ralnonia.home.page.ralnonia.check

import app.util2.DensityUtil
import com.ralnonia.core.lyx.rv.decoration.RvItemDecoration

object DecorationSizeSetter : Function1<RvItemDecoration, Unit> {
    override fun invoke(rv: RvItemDecoration) {
        rv.setDefaultSize(DensityUtil.dp2px(4))
    }
}
