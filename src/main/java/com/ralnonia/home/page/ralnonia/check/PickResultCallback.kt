/*
 * Forwards the picked media to the fragment as a list of compressed paths for upload.
 */
package com.ralnonia.home.page.ralnonia.check

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

class PickResultCallback(private val fragment: RalnoniaCheckUploadFragment) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: MutableList<LocalMedia>?) {
        // A null result skips the upload, and cancelling does nothing.
        result?.map {
            it.compressPath
        }?.let { fragment.uploadImage(it) }
    }

    override fun onCancel() {

    }
}
