/*
 * Shows a dialog that switches the server host saved in AppPrefs.host, either by tapping a preset
 * host or by typing a URL and pressing OK. Presets are built at runtime as radio buttons from
 * hosts, and the one at selectedIndex is highlighted. Either path saves the host, shows a toast,
 * dismisses, and then posts on the "restart-app" LiveEventBus key.
 */
package com.ralnonia.home.dialog

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ralnonia.beautypark.R
import com.ralnonia.core.base.dialog.BaseDialogFragment
import app.user.AppPrefs
import app.util2.DensityUtil
import app.util2.onClickNoRepeat
import app.lyx.toast.showToast
import java.util.regex.Matcher
import java.util.regex.Pattern

class HostDialog protected constructor() : BaseDialogFragment(0) {
    /**
     * Index into hosts whose button gets the gold colour; -1 means no preset applies, so the text
     * field is filled with the current host instead.
     */
    private var selectedIndex: Int = 0
    /**
     * Each entry becomes one radio button, in list order, so its position is what gets compared
     * with selectedIndex.
     */
    private var hosts: List<String> = emptyList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val rgHost = view.findViewById<RadioGroup>(R.id.rg_host)
        val etHost = view.findViewById<EditText>(R.id.et_host)
        val btnOk = view.findViewById<Button>(R.id.btn_ok)

        if (selectedIndex == -1) {
            etHost.setText(AppPrefs.host)
        }

        hosts.forEachIndexed { index, host ->
            val radioButton = RadioButton(requireContext())
            // A fresh id lets the group's checkedRadioButtonId be turned back into the button by
            // findViewById in the listener.
            radioButton.id = View.generateViewId()
            radioButton.text = host
            radioButton.textSize = 16f
            radioButton.setPadding(0, DensityUtil.dp2px(8), 0, DensityUtil.dp2px(8))
            radioButton.setTextColor(if (index == selectedIndex) ContextCompat.getColor(requireContext(), R.color.gold) else ContextCompat.getColor(requireContext(), R.color.color_text))
            // Without the button drawable no radio circle is drawn, so only the text colour shows
            // the current choice.
            radioButton.setButtonDrawable(null)
            rgHost.addView(radioButton)
        }

        // A preset applies as soon as it is checked, with no OK press; the saved host is the
        // button's own trimmed text.
        rgHost.setOnCheckedChangeListener { group, _ ->
            val rb = view.findViewById<RadioButton>(group.checkedRadioButtonId)
            val url = rb.text.toString().trim()

            AppPrefs.host = url
            showToast("服务器已切换至Host:\n $url")
            dismiss()
            // The payload is empty; listeners react only to the key being posted.
            LiveEventBus.get<String>("restart-app").post("")
        }

        btnOk.onClickNoRepeat {
            val url = etHost.text.toString().trim()
            // An invalid URL leaves the dialog open so the user can correct it.
            if (!checkUrl(url)) {
                showToast("请输入正确的URL")
                return@onClickNoRepeat
            }

            AppPrefs.host = url
            showToast("服务器已切换至自定义Host:\n $url")
            dismiss()
            LiveEventBus.get<String>("restart-app").post("")
        }
    }

    private fun checkUrl(url: String): Boolean {
        var foundMatch: Boolean = false
        val regex = "(https?|ftp|file)://[-A-Za-z0-9+&@#/%?=~_|!:,.;]+[-A-Za-z0-9+&@#/%=~_|]"
        val p: Pattern = Pattern.compile(regex)
        val m: Matcher = p.matcher(url)
        foundMatch = m.matches()
        return foundMatch
    }
}
