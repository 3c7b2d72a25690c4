/*
 * Handles the nickname step. The field is prefilled from the logged-in user held by the
 * activity-scoped ImproveInfoViewModel, and the trimmed text is written back on next step or when
 * the fragment is destroyed. Two text watchers keep the view in step with the field: one gates the
 * next button and the clear icon, and the other updates a length counter. The parent fragment's
 * ImproveInfoItemShareVM supplies the button label and moves on to the next step.
 */
package com.ralnonia.home.page.basic_info2.items

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.ralnonia.beautypark.R
import com.ralnonia.home.page.basic_info2.ImproveInfoItemShareVM
import com.ralnonia.home.page.basic_info2.ImproveInfoViewModel
import com.ralnonia.home.page.lib.act.YyBaseFragment
import app.util2.onSingleClick

class NickNameFragment: YyBaseFragment() {
    private val viewModel: ImproveInfoViewModel by activityViewModels()
    private var vm: ImproveInfoItemShareVM? = null

    lateinit var mEtName: EditText
    lateinit var mTvLen: TextView
    lateinit var mImgClear: ImageView
    lateinit var mButton: Button

    override fun getLayoutId(): Int {
        return R.layout.frag_improve_item_nickname
    }

    override fun afterViewCreated(view: View) {
        mEtName = view.findViewById(R.id.et_text)
        mTvLen = view.findViewById(R.id.tv_len)
        mButton = view.findViewById(R.id.tv_nextStep)
        mImgClear = view.findViewById(R.id.img_clear)

        // Starts disabled. The first watcher enables it once the trimmed text is non-blank: "  Ann
        // " trims to "Ann" and enables it, while "   " leaves it off.
        mButton.isEnabled = false

        mEtName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString()?.trim()
                mButton.isEnabled = !text.isNullOrBlank()

                mImgClear.visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        mEtName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Counts the untrimmed text, so "  Ann " shows 6/10 even though only 3 characters
                // are saved.
                val text = s.toString()
                if (text.isNotEmpty()) {
                    mTvLen.text = "${text.length}/10"
                } else {
                    mTvLen.text = ""
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int,
                                           count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int,
                                       before: Int, count: Int) {
            }
        })


        mImgClear.onSingleClick {
            // Clearing passes through both watchers, which disables the button, hides this icon
            // and empties the counter.
            mEtName.setText("")
        }

        val userName = viewModel.login?.user?.userName
        // Set after the watchers are attached, so the prefilled name at once updates the button,
        // the clear icon and the counter.
        mEtName.setText(userName)

        // Shared with the parent fragment that hosts the steps
        vm = requireParentFragment().viewModels<ImproveInfoItemShareVM>().value

        mButton.onSingleClick {
            viewModel.login?.user?.userName = mEtName.text.toString().trim()
            vm?.nextStep()
        }

        vm?.stepTitle?.observe(viewLifecycleOwner, Observer {
            mButton.text = it
        })

    }

    override fun onDestroy() {
        // Keeps an edit that was never confirmed with the button. A blank field leaves the stored
        // name as it was instead of erasing it.
        if (!mEtName.text.isNullOrBlank()) {
            viewModel.login?.user?.userName = mEtName.text.toString().trim()
        }
        super.onDestroy()
    }

}
