/*
 * Toggles password visibility on click, using the eye icon's selected state as the flag.
 */
package com.ralnonia.chat.login.activity.v2

import android.text.method.PasswordTransformationMethod
import android.view.View
import com.ralnonia.chat.databinding.ActivityNewLoginCheckBinding

class PasswordToggleClick(private val binding: ActivityNewLoginCheckBinding): (View) -> Unit{
    override fun invoke(v: View) {
       binding.apply {
            imgTogglePwd.let {
                it.isSelected = !it.isSelected
                // Selected means visible: a null transformation shows plain text.
                etPwd.transformationMethod=
                    if(it.isSelected) null else PasswordTransformationMethod()
                // Moves the cursor back to the end after the display changes.
                etPwd.setSelection(etPwd.text.toString().length)
            }
        }
    }

}
