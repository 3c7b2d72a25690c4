/*
 * Receives the decoded certificate bitmap and forwards it, with the template bean, to
 * onCertBitmapLoaded. It keeps no reference to the bitmap, so clearing needs no cleanup.
 */
package com.ralnonia.home.page.auth

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.ralnonia.core.bean.BeautyCertificateBean

class CertImageTarget(
    private val fragment: AuthCenterGoddessFragment,
    private val bean: BeautyCertificateBean
) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        fragment.onCertBitmapLoaded(resource, bean)
    }

    override fun onLoadCleared(placeholder: Drawable?) {

    }
}
