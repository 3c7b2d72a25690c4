/*
 * Builds a loading AlertDialog from the loading_dialog layout, with an animated asset image and an
 * optional caption. loadingDialog and create both forward to createLoadingDialog, so every dialog
 * made here has the same look and dismissal rules.
 */
package app.core

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.image.loadUrl
import com.ralnonia.beautypark.R

object DialogFactory {
    fun createLoadingDialog(activity: Activity, text: String? = null): AlertDialog {
        val dialogView = LayoutInflater.from(activity).inflate(R.layout.loading_dialog, null)
        val tvText = dialogView.findViewById<TextView>(R.id.dialog_text)
        val lottie = dialogView.findViewById<ImageView>(R.id.lottie)
        loadUrl(lottie, "file:///android_asset/loading.gif")
        tvText.visibility = View.GONE
        // Null or blank text leaves the caption GONE, so only the image shows.
        text?.takeIf { it.isNotBlank() }?.let {
            tvText.setText(it)
            tvText.visibility = View.VISIBLE
        }

        return AlertDialog.Builder(activity)
            .setView(dialogView)
            .setCancelable(false)
            .create().apply {
                // With setCancelable(false), neither the back key nor outside taps close it, so
                // callers must dismiss it.
                setCanceledOnTouchOutside(false)
                // A transparent window and a cleared dim flag leave only the layout drawn over the
                // screen.
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            }
    }

    fun loadingDialog(activity: Activity): AlertDialog = createLoadingDialog(activity)

    fun create(activity: Activity, text: String? = null): AlertDialog = createLoadingDialog(activity, text)
}
