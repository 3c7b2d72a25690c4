/*
 * Takes the album preview's result and, if its intent holds a "list" extra, replaces the album
 * adapter's data with it. Otherwise nothing changes, whatever the result code is.
 */
package com.ralnonia.home.page.main

import android.content.Intent
import com.ralnonia.core.bean.UserAlbumBean

class AlbumPreviewResultCallback(
    private val fragment: MineFragmentV3
) : (Intent?, Int) -> Unit {
    override fun invoke(data: Intent?, resultCode: Int) {
        val list = data?.getParcelableArrayListExtra<UserAlbumBean?>("list")
        if (list != null) {
            with(fragment) {
                MineFragmentV3.albumAdapterOf(fragment).setList(list)
            }
        }
    }
}
