/*
 * Shows an invite-code field whose text is copied into the activity-scoped ImproveInfoViewModel on
 * every edit and restored from it when the view is created. The save button asks the parent
 * fragment's ImproveInfoItemShareVM for the next step, and the button's label follows that model's
 * stepTitle.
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
import app.util2.setThrottleClickListener
import com.ralnonia.core.base.BaseFragment
import com.ralnonia.home.databinding.FrgInputCodeBinding
import com.ralnonia.home.page.basic_info2.ImproveInfoItemShareVM
import com.ralnonia.home.page.basic_info2.ImproveInfoViewModel

class InputCodeFragment : BaseFragment() {
    private var binding: FrgInputCodeBinding? = null
    /**
     * Scoped to the host activity, so the stored code outlives this fragment and is shared with
     * other fragments of that activity.
     */
    private val viewModelLazy by activityViewModels<ImproveInfoViewModel>()
    private var shareViewModel: ImproveInfoItemShareVM? = null

    private fun getImproveViewModel(): ImproveInfoViewModel {
        return viewModelLazy
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FrgInputCodeBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroy() {
        // Keep the entered code when the page goes away, unless it is blank
        binding?.let {
            val text = it.etInviteCode.text
            if (text != null && text.isNotBlank()) {
                // Only this path trims; afterTextChanged stores the raw text, so the LiveData can
                // hold surrounding spaces until the fragment is destroyed.
                getImproveViewModel().invitationCodeLiveData.value = text.toString().trim()
            }
        }
        super.onDestroy()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireParentFragment throws if this fragment is not nested in another fragment.
        shareViewModel = requireParentFragment().viewModels<ImproveInfoItemShareVM>().value
        binding?.apply {
            etInviteCode.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    getImproveViewModel().invitationCodeLiveData.value = s?.toString() ?: ""
                }
            })

            btnSave.setThrottleClickListener {
                shareViewModel?.nextStep()
            }
            // The watcher is already attached, so this setText fires afterTextChanged and writes
            // the same value back to the LiveData.
            etInviteCode.setText(getImproveViewModel().invitationCodeLiveData.value ?: "")
        }
        // Bound to viewLifecycleOwner, so label updates stop when the view is destroyed.
        shareViewModel?.stepTitle?.observe(viewLifecycleOwner) {
            binding?.btnSave?.text = it
        }
    }

}
