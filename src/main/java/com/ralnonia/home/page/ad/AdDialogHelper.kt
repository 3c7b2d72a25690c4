/*
 * Adds floating ad views on top of a host's root ConstraintLayout and positions each one from the
 * ad's fields. addFloatAds keeps only ads with moduleType 3 and acts only when the host is a
 * MineFragmentV3. addFloatAdView then inflates the float layout, loads the image and wires tap
 * routing and a close button. It adds the view to the root, records it in the host's view cache
 * under its actionIndicator, and finally builds a ConstraintSet from showType and applies it to
 * the root.
 */
package com.ralnonia.home.page.ad

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import app.util2.dismiss
import app.util2.dp
import app.util2.onClick
import app.image.loadUrl
import app.router.jump.AppJumpUtil
import app.router.jump.JumpHost
import com.alibaba.android.arouter.launcher.ARouter
import com.ralnonia.beautypark.R
import com.ralnonia.core.bean.AdBean
import com.ralnonia.core.function.pay.RechargeBottomSheet
import com.ralnonia.home.page.main.MineFragmentV3
import java.lang.ref.WeakReference
import kotlin.math.abs

object AdDialogHelper {
    /**
     * Other module types, non-MineFragmentV3 hosts and an empty list add nothing.
     */
    fun addFloatAds(host: JumpHost, ads: List<AdBean>) {
        ads.forEach {
            if (it.moduleType == 3 && host is MineFragmentV3) {
                addFloatAdView(host, it)
            }
        }
    }

    fun addFloatAdView(host: JumpHost, ad: AdBean) {
        // The layout is inflated with a null parent, so the layout params passed to addView below
        // decide its size.
        val view = LayoutInflater.from(host.getContext2()).inflate(R.layout.ad_view_float, null)
        // Every ConstraintSet call below refers to the view by this id, so it must be set before
        // the view is added and constrained.
        view.id = ad.hashCode()
        val img = view.findViewById<ImageView>(R.id.img_floatAd)
        img.loadUrl(ad.photoUrl)
        // Transparency is clamped to 0..1 and defaults to opaque: 1.5 becomes 1, -0.2 becomes 0,
        // and null stays 1.
        val transparency = (ad.transparency?.toFloat() ?: 1f).coerceIn(0f, 1f)
        img.alpha = transparency
        // Routing matches the type-2 dialog, but the floating view is not removed when tapped.
        img.onClick {
            if (ad.actionIndicator == "first_charge") {
                RechargeBottomSheet().showWithUniqueTag(host.getHostFragmentManager())
            } else if (ad.actionIndicator == "vip_renewal") {
                ARouter.getInstance().build("/vip/vipActivity").navigation()
            } else {
                AppJumpUtil.jump(host.getContext2(), ad)
            }
        }
        // The close button dismisses the whole inflated float view, not just the image.
        view.findViewById<AppCompatImageView>(R.id.btn_close)
            .onClick {
                view.dismiss()
            }
        val layoutParams = ConstraintLayout.LayoutParams(
            ad.width?.toInt()?.dp ?: ViewGroup.LayoutParams.WRAP_CONTENT,
            ad.height?.toInt()?.dp ?: ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The view is added before cloning because clone(root) copies constraints only for
        // children already in the layout.
        val root = host.getRootLayout()
        root.addView(view, layoutParams)
        // Ads with a null actionIndicator are not recorded in the host's view cache.
        ad.actionIndicator?.let {
            host.getViewCache()[it] = WeakReference(view)
        }

        val constraintSet = ConstraintSet()
        constraintSet.clone(root)
        // 1 centered, 2 centered vertically, 3 centered horizontally, 4 placed by offsets, otherwise top-start
        when (ad.showType) {
            1 -> {
                constraintSet.connect(view.id, ConstraintSet.START, root.id, ConstraintSet.START)
                constraintSet.connect(view.id, ConstraintSet.TOP, root.id, ConstraintSet.TOP)
                constraintSet.connect(view.id, ConstraintSet.BOTTOM, root.id, ConstraintSet.BOTTOM)
                constraintSet.connect(view.id, ConstraintSet.END, root.id, ConstraintSet.END)
            }

            // The view is centered vertically, and the sign of leftLocation picks the side. 20
            // pins START with a 20 dp margin, -20 pins END with a 20 dp margin, and a missing or
            // unparsable value gives START with 0.
            2 -> {
                constraintSet.connect(view.id, ConstraintSet.TOP, root.id, ConstraintSet.TOP)
                constraintSet.connect(view.id, ConstraintSet.BOTTOM, root.id, ConstraintSet.BOTTOM)
                (ad.leftLocation?.toFloatOrNull() ?: 0f).let {
                    if (it >= 0) {
                        constraintSet.connect(
                            view.id,
                            ConstraintSet.START,
                            root.id,
                            ConstraintSet.START
                        )
                        // Fractional offsets are truncated before dp conversion, so 12.7 gives 12
                        // dp.
                        constraintSet.setMargin(view.id, ConstraintSet.START, it.toInt().dp)
                    } else {
                        constraintSet.connect(
                            view.id,
                            ConstraintSet.END,
                            root.id,
                            ConstraintSet.END
                        )
                        constraintSet.setMargin(
                            view.id,
                            ConstraintSet.END,
                            abs(it).toInt().dp
                        )
                    }
                }
            }

            // The view is centered horizontally, and topLocation works the same way. Negative
            // values are measured from the bottom, so -50 gives a 50 dp bottom margin.
            3 -> {
                constraintSet.connect(view.id, ConstraintSet.START, root.id, ConstraintSet.START)
                constraintSet.connect(view.id, ConstraintSet.END, root.id, ConstraintSet.END)
                (ad.topLocation?.toFloatOrNull() ?: 0f).let {
                    if (it >= 0) {
                        constraintSet.connect(
                            view.id,
                            ConstraintSet.TOP,
                            root.id,
                            ConstraintSet.TOP
                        )
                        constraintSet.setMargin(view.id, ConstraintSet.TOP, it.toInt().dp)
                    } else {
                        constraintSet.connect(
                            view.id,
                            ConstraintSet.BOTTOM,
                            root.id,
                            ConstraintSet.BOTTOM
                        )
                        constraintSet.setMargin(
                            view.id,
                            ConstraintSet.BOTTOM,
                            abs(it).toInt().dp
                        )
                    }
                }
            }

            // Both offsets apply, so leftLocation -10 with topLocation 80 places the view 10 dp
            // from the end and 80 dp from the top.
            4 -> {
                (ad.leftLocation?.toFloatOrNull() ?: 0f).let {
                    if (it >= 0) {
                        constraintSet.connect(
                            view.id,
                            ConstraintSet.START,
                            root.id,
                            ConstraintSet.START
                        )
                        constraintSet.setMargin(view.id, ConstraintSet.START, it.toInt().dp)
                    } else {
                        constraintSet.connect(
                            view.id,
                            ConstraintSet.END,
                            root.id,
                            ConstraintSet.END
                        )
                        constraintSet.setMargin(
                            view.id,
                            ConstraintSet.END,
                            abs(it).toInt().dp
                        )
                    }
                }
                (ad.topLocation?.toFloatOrNull() ?: 0f).let {
                    if (it >= 0) {
                        constraintSet.connect(
                            view.id,
                            ConstraintSet.TOP,
                            root.id,
                            ConstraintSet.TOP
                        )
                        constraintSet.setMargin(view.id, ConstraintSet.TOP, it.toInt().dp)
                    } else {
                        constraintSet.connect(
                            view.id,
                            ConstraintSet.BOTTOM,
                            root.id,
                            ConstraintSet.BOTTOM
                        )
                        constraintSet.setMargin(
                            view.id,
                            ConstraintSet.BOTTOM,
                            abs(it).toInt().dp
                        )
                    }
                }
            }

            else -> {
                constraintSet.connect(view.id, ConstraintSet.START, root.id, ConstraintSet.START)
                constraintSet.connect(view.id, ConstraintSet.TOP, root.id, ConstraintSet.TOP)
            }
        }

        // The built constraints are written back to the root's children, which moves the new view
        // into place.
        constraintSet.applyTo(root)
    }
}
