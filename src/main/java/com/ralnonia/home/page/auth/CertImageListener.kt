/*
 * Watches the certificate bitmap load so that a failure still opens the certificate dialog:
 * onLoadFailed calls onCertBitmapLoaded with a null bitmap, while successful loads are left to
 * CertImageTarget.
 */
package com.ralnonia.home.page.auth

import android.graphics.Bitmap

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import android.util.Log
import com.ralnonia.core.bean.BeautyCertificateBean

class CertImageListener(
    private val fragment: AuthCenterGoddessFragment,
    private val bean: BeautyCertificateBean
) : RequestListener<Bitmap> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Bitmap>?,
        isFirstResource: Boolean
    ): Boolean {
        Log.d("aaa", "图片加载失败")
        // The dialog is still shown, without the certificate bitmap
        fragment.onCertBitmapLoaded(null, bean)
        // Returning false lets Glide continue its normal failure handling for the target.
        return false
    }

    override fun onResourceReady(
        resource: Bitmap?,
        model: Any?,
        target: Target<Bitmap>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {

        // Returning false lets Glide deliver the bitmap to the target.
        return false
    }
}
