/*
 * Adds the phone number currently typed in the phone field to an intent as the "phone" extra.
 */
package com.ralnonia.chat.login.activity.v2

import android.content.Intent
import com.ralnonia.chat.databinding.ActivityNewLoginCheckBinding

class PhoneIntentExtra(private val binding: ActivityNewLoginCheckBinding) :
    (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("phone", binding.etPhone.text.toString())
    }
}
