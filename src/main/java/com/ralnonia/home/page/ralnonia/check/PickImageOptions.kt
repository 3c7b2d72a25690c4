/*
 * Configures the picture selector to pick one cropped image and return it straight after picking.
 */
package com.ralnonia.home.page.ralnonia.check

import com.luck.picture.lib.PictureSelectionModel
import com.luck.picture.lib.config.PictureConfig

object PickImageOptions : Function1<PictureSelectionModel, Unit> {
    override fun invoke(it: PictureSelectionModel) {

        it.isEnableCrop(true)
        it.showCropFrame(true)
        // The crop ratio of 100:130 means 10 wide to 13 tall.
        it.withAspectRatio(100, 130)
        it.selectionMode(PictureConfig.SINGLE)
        it.isSingleDirectReturn(true)

    }
}
