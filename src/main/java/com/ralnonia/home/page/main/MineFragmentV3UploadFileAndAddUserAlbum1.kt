/*
 * Uploads local files, then adds the returned file name to the user album through the view model,
 * and refreshes the page if that succeeds.
 */
package com.ralnonia.home.page.main

import app.util2.ToastUtils
import app.upload.FileUploadRequest

internal suspend fun MineFragmentV3.uploadFileAndAddUserAlbum(filePath: List<String>) {
    val fileRes = FileUploadRequest.uploadFiles(filePath)
    // A failed upload shows its message and returns early, so the album step never runs without a
    // file name.
    if (!fileRes.isSucceed) {
        ToastUtils.showToast(fileRes.msg)
        return
    }
    val fileName = fileRes.fileName
    val albumRes = viewModel.uploadAlbumFile(fileName)
    if (albumRes.isSucceed) {
        refresh()
    } else {
        ToastUtils.showToast(albumRes.msg)
    }
}
