/*
 * Sets a list item decoration to vertical orientation with a default size of 6 dp.
 */
package com.ralnonia.home.page.main

import app.util2.DensityUtil
import com.ralnonia.core.lyx.rv.decoration.RvDivOrientation
import com.ralnonia.core.lyx.rv.decoration.RvItemDecoration

private object MineFragmentV3InitUi32 : (RvItemDecoration) -> Unit {
    override fun invoke(it: RvItemDecoration) {
        it.apply {
            orientation = RvDivOrientation.VERTICAL
            // The size is given in dp and converted by DensityUtil, so the gap scales with screen
            // density.
            defaultSize = DensityUtil.dp2px(6)
        }
    }
}
