/*
 * Collects a WeChat number as one step of a multi-step info form. A text watcher checks each edit
 * against the user's sex value and the text length to enable the save button. Accepted text is
 * written to the activity-scoped ImproveInfoViewModel as wxNumber. The button calls nextStep on an
 * ImproveInfoItemShareVM scoped to the parent fragment, and that model's stepTitle LiveData
 * supplies the button label.
 */
package com.ralnonia.home.page.basic_info2.items

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.util2.onClick
import com.ralnonia.core.base.BaseFragment
import com.ralnonia.home.databinding.FrgWechatNumberBinding
import com.ralnonia.home.page.basic_info2.ImproveInfoItemShareVM
import com.ralnonia.home.page.basic_info2.ImproveInfoViewModel

class WechatNumberFragment: BaseFragment() {
    /**
     * Scoped to the hosting activity, so sibling step fragments read and write the same login and
     * wxNumber.
     */
    private val viewModelLazy: ImproveInfoViewModel by activityViewModels()
    private val viewModel get() = viewModelLazy
    var shareViewModel: ImproveInfoItemShareVM? = null
    var binding: FrgWechatNumberBinding? = null
    /**
     * Static helpers that let the nested watcher reach the fragment's private view model and its
     * binding.
     */
    companion object {
        private fun getMainViewModel(fragment: WechatNumberFragment) = fragment.viewModel
        private fun getShareViewModel(fragment: WechatNumberFragment) = fragment.shareViewModel
        private fun setSaveButtonText(fragment: WechatNumberFragment, text: String) {
            fragment.binding?.btnSave?.text = text
        }
    }

    /**
     * Nested rather than inner, so it is given the binding and the owning fragment explicitly.
     */
    class WechatNumberTextWatcher(
        private val binding: FrgWechatNumberBinding,
        private val fragment: WechatNumberFragment
        ): TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // nothing
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // nothing
        }

        /**
         * With sex 0, empty text enables the button. With sex 1, empty text or text up to five
         * characters disables it. For any sex, six or more characters enables it. Because && binds
         * before ||, the last branch reads as (sex 0 and empty) or longer than five.
         */
        override fun afterTextChanged(s: Editable?) {
            val len = s?.length ?: 0
            if (binding.etWechat.text.length > 5) {
                binding.btnSave.isEnabled = true
            } else {
                if (getMainViewModel(fragment).login.user.sex == 1 && len > 5) {
                    binding.btnSave.isEnabled = !s?.toString()?.trim().isNullOrBlank()
                } else {
                    binding.btnSave.isEnabled = getMainViewModel(fragment).login.user.sex == 0 && len == 0 || len > 5
                }
            }
            // Only accepted text is stored, so text that leaves the button disabled keeps the
            // previous wxNumber.
            if (binding.btnSave.isEnabled) {
                getMainViewModel(fragment).wxNumber = s?.toString() ?: ""
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FrgWechatNumberBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Taken from the parent fragment, so item fragments under the same parent share one
        // instance.
        shareViewModel = requireParentFragment().viewModels<ImproveInfoItemShareVM>().value
        binding?.let {
            // A sex value of 1 gets the plain hint, and every other value gets the hint marked
            // optional.
            if (viewModel.login.user.sex == 1) {
                it.etWechat.hint = "请填写你的微信号"
            } else {
                it.etWechat.hint = "请填写你的微信号（选填）"
            }
            it.etWechat.addTextChangedListener(WechatNumberTextWatcher(it, this))
            it.btnSave.onClick {
                getShareViewModel(this)?.nextStep()
            }
            // Set after the watcher is attached, so restoring the saved number also runs the
            // checks and sets the button's first state.
            it.etWechat.setText(viewModel.wxNumber)
        }
        shareViewModel?.stepTitle?.observe(viewLifecycleOwner) {
            setSaveButtonText(this, it)
        }
    }
}
