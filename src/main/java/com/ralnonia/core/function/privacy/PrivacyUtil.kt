/*
 * Gates on privacy consent stored as a boolean flag in private SharedPreferences. If consent was
 * already given, the callback fires at once with true. Otherwise PrivacyEnsureDialog is shown and
 * its answer is passed through.
 */
package com.ralnonia.core.function.privacy

import android.app.Activity
import android.content.Context
import androidx.core.content.edit

object PrivacyUtil {

  var canShowDialog = true
    private set

  fun checkAgreePrivacyDialog(
      act: Activity,
      msg: CharSequence,
      callBack: (Boolean) -> Unit
  ) {
    if(isPrivacyAgreed(act)) {
      callBack.invoke(true)
      return
    }
    // Set false once the dialog is shown and never reset in this object.
    canShowDialog = false
    PrivacyEnsureDialog(act, msg).setCallback {
      if (it) {
        // Only acceptance is saved, so a refusal leaves the flag false and the dialog appears
        // again on the next check.
        act.getSharedPreferences("com.ralnonia.core.function.privacy.PRIVACY_SP", Context.MODE_PRIVATE).edit {
          putBoolean("com.ralnonia.core.function.privacy.AGREE_PRIVACY", true)
        }
      }
      callBack.invoke(it)
    }.show()
  }

  fun isPrivacyAgreed(context: Context): Boolean {
    return context.getSharedPreferences("com.ralnonia.core.function.privacy.PRIVACY_SP", Context.MODE_PRIVATE).getBoolean(
      "com.ralnonia.core.function.privacy.AGREE_PRIVACY", false
    )
  }

}
