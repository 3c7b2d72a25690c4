/*
 * Lets the user write a short self-introduction and copies every edit into the activity-scoped
 * ImproveInfoViewModel, so the text survives moving between steps. The step-sharing
 * ImproveInfoItemShareVM comes from the parent fragment. Its stepTitle labels the save button, and
 * its nextStep is called on save. The hint starts from viewModel.hintText and is replaced once
 * queryIntroduceTips delivers tips, but it is only shown while the field is blank.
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
import androidx.lifecycle.Observer
import com.ralnonia.core.base.BaseFragment
import com.ralnonia.home.databinding.FrgMakeFriendBinding
import com.ralnonia.home.page.basic_info2.ImproveInfoItemShareVM
import com.ralnonia.home.page.basic_info2.ImproveInfoViewModel
import app.util2.onSingleClick
import app.util.MaxLengthWatcher

/**
 * 交友宣言
 */
class MakeFriendFragment: BaseFragment() {
    private var binding: FrgMakeFriendBinding? = null

    private val viewModel: ImproveInfoViewModel by activityViewModels()
    private var vm: ImproveInfoItemShareVM? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FrgMakeFriendBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Shared with the parent fragment that hosts the steps
        vm = requireParentFragment().viewModels<ImproveInfoItemShareVM>().value

        binding?.apply {
            etContent.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // An emptied field passes an empty, non-null Editable, so introduction becomes
                    // an empty string. Only a null Editable falls back to hintText.
                    viewModel.introduction = s?.toString() ?: viewModel.hintText
                    if (etContent.text.isNullOrBlank()) {
                        etContent.hint = viewModel.hintText
                    }
                }

            })

            // A second watcher on the same field, given the limit 50, the warning message and
            // tvInputLen.
            etContent.addTextChangedListener(MaxLengthWatcher(50, "最多只能输入50字!", tvInputLen))

            btnSave.onSingleClick {
                vm?.nextStep()
            }
            // This runs after both watchers are attached, so restoring the saved text also passes
            // through them.
            if (viewModel.introduction.isNotBlank()) {
                etContent.setText(viewModel.introduction)
            }
        }

        vm?.stepTitle?.observe(viewLifecycleOwner, Observer {
            binding?.btnSave?.text = it
        })

        // Tips replace hintText only when present. The hint is reapplied here because the watcher
        // above sets it only when the text changes.
        viewModel.queryIntroduceTips().observe(viewLifecycleOwner, Observer {
            it?.let {
                it.introduceTips?.let { tips ->
                    viewModel.hintText = tips
                }
            }
            if (binding?.etContent?.text.isNullOrBlank()) {
                binding?.etContent?.hint = viewModel.hintText
            }
        })
    }

}
