/*
 * Third step of profile completion: it shows an invitation code passed in the fragment arguments,
 * lets the user open a bottom sheet to edit the WeChat, code or status items, and submits the
 * profile. All state lives in the activity-scoped ImproveInfoViewModel: login, wxNumber,
 * introduction, hintText and firstLoad. The tips observer sets firstLoad, and firstLoad decides
 * whether the WeChat item appears and whether the sheets count three steps or two. A successful
 * submit saves the token and user to UserSession, logs into TUI, and only then posts the login
 * result to loginLiveData.
 */
package com.ralnonia.home.page.basic_info2

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import app.binding.LayoutState
import app.core.DialogFactory
import app.lyx.scope.netScope
import app.user.UserSession
import app.util2.setOnSafeClick
import app.lyx.toast.showToast
import app.callback.LoginSuccessCallback
import android.util.Log
import com.ralnonia.core.base.BindingFragment
import com.ralnonia.beautypark.R
import com.ralnonia.home.databinding.FragImproveInfoStepThreeBinding
import com.ralnonia.home.page.basic_info2.items.ImproveInfoItemBean

/**
 * 完善个人信息3
 */
class ImproveInfoStep03Frag : BindingFragment<FragImproveInfoStepThreeBinding>() {


  /**
   * Activity-scoped, so every fragment of the activity that uses activityViewModels reads and
   * writes the same wxNumber, firstLoad and login.
   */
  private val viewModel: ImproveInfoViewModel by activityViewModels()
  /**
   * Lazy, so the dialog is only built on the first submit, when requireActivity can succeed.
   */
  private val loadingDialog by lazy {
    DialogFactory.createLoadingDialog(requireActivity())
  }

  private var invitationCode = ""

  override fun createBindingConfig() = LayoutState(R.layout.frag_improve_info_step_three)

  override fun onDestroy() {
    if (viewModel.login?.user?.sex == 1 && viewModel.wxNumber.isNotBlank()) {
      binding.btnGo.isEnabled = true
    }
    super.onDestroy()
  }

  override fun onResume() {
    super.onResume()
    // The hint is re-evaluated each time the fragment resumes, so a wxNumber filled in the
    // meantime changes it.
    refreshWechatHint()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    arguments?.let {
      invitationCode = it.getString("invitationCode")!!
    }
    initUI()
    initEvent()
    // The code is published to the view model, which is where the flow collector in initEvent
    // reads it back on each emission.
    viewModel.invitationCodeLiveData.value = invitationCode
    binding.tvYqm.text = invitationCode
    Log.d("", invitationCode)
  }

  private fun showItemSheet(list: ArrayList<ImproveInfoItemBean>) {
    // When firstLoad is true the sheet pages through three items with WeChat first; otherwise it
    // shows only code and status.
    val allItems = if (viewModel.firstLoad) {
      arrayListOf(ImproveInfoItemBean.WECHAT, ImproveInfoItemBean.CODE, ImproveInfoItemBean.STATUS)
    } else {
      arrayListOf(ImproveInfoItemBean.CODE, ImproveInfoItemBean.STATUS)
    }
    ImproveInfoStepBottomSheet.newInstance(
      "", list, allItems
    ).showWithUniqueTag(childFragmentManager)
  }

  private fun onGoClick() {
    val isMale = viewModel.login?.user?.sex == 1
    // Submission is blocked only when sex is 1, the WeChat number is blank and firstLoad is true;
    // every other case submits directly.
    if (isMale && viewModel.wxNumber.isBlank() && viewModel.firstLoad) {
      "请填写你的微信号".showToast()
      return
    }
    improveUserInfo()
  }

  private fun improveUserInfo() {
    netScope {
      loadingDialog.show()
      // The button is disabled for the whole request. Only the failure and error paths re-enable
      // it and dismiss the dialog.
      binding.btnGo.isEnabled = false
      val res = viewModel.improveUserInfo()
      if (res.isSucceed) {
        // A successful response with null data ends the coroutine here, without saving anything.
        val loginBean = res.data ?: return@netScope
        UserSession.setToken(loginBean.token)
        UserSession.saveUser(loginBean.user)
        // loginLiveData is posted only after the TUI login reports success, so observers see the
        // result after both the token and the user are saved.
        viewModel.loginTUI(object : LoginSuccessCallback {
          override fun onSuccess() {
            viewModel.loginLiveData.postValue(loginBean)
          }
        })
      } else {
        res.msg.showToast()
        binding.btnGo.isEnabled = true
        loadingDialog.dismiss()
      }
    }.setErrorListener { _, _ ->
      binding.btnGo.isEnabled = true
      loadingDialog.dismiss()
    }
  }

  private fun initEvent() {
    netScope {
      // Each emission refreshes the texts from the view model. Emissions are ignored while login
      // has no user.
      viewModel.itemCountReadOnlyFlow.collect {
        val bean = viewModel.login
        bean?.user ?: return@collect
        binding.tvWechat.text = viewModel.wxNumber
        refreshWechatHint()
        binding.tvYqm.text = viewModel.invitationCodeLiveData.value
        // The signature field is overwritten only with a non-blank introduction, so a blank value
        // never clears what was typed.
        if (!viewModel.introduction.isNullOrBlank()) {
          binding.etSignature.setText(viewModel.introduction)
        }
      }
    }

    viewModel.queryIntroduceTips().observe(viewLifecycleOwner) {
      if (it != null) {
        viewModel.hintText = it.introduceTips
        // dontNeedFillWechat() both hides the WeChat panel and clears firstLoad, which drops the
        // step totals from 3 to 2.
        binding.panelWechat.isVisible = !it.dontNeedFillWechat()
        viewModel.firstLoad = !it.dontNeedFillWechat()
      }
      // When the tips are null, the previously stored hintText is still applied to an empty field.
      if (binding.etSignature.text.isNullOrBlank()) {
        binding.etSignature.hint = viewModel.hintText
      }
    }
  }

  private fun initUI() {
    binding.panelWechat.setOnSafeClick {
      val checkedItems = arrayListOf<ImproveInfoItemBean>()
      if (checkedItems.isEmpty() || viewModel.login?.user?.sex == 1) {
        checkedItems.add(
          ImproveInfoItemBean.WECHAT.apply {
            curStep = 1
            totalStep = 3
          }
        )
      }
      showItemSheet(checkedItems)
    }

    binding.panelCode.setOnSafeClick {
      val checkedItems = arrayListOf<ImproveInfoItemBean>()
      // WeChat is prepended only for sex 1 with a blank number on first load; in that case CODE
      // becomes step 2 of 3.
      if (viewModel.login?.user?.sex == 1 && viewModel.wxNumber.isBlank() && viewModel.firstLoad) {
        checkedItems.add(
          ImproveInfoItemBean.WECHAT.apply {
            curStep = 1
            totalStep = 3
          }
        )
      }
      // For users whose sex is not 1, only the tapped item is added, and only when the list is
      // still empty.
      if (checkedItems.isEmpty() || viewModel.login?.user?.sex == 1) {
        checkedItems.add(
          ImproveInfoItemBean.CODE.apply {
            // For example, firstLoad true gives step 2 of 3, and false gives step 1 of 2.
            curStep = if (viewModel.firstLoad) {
              2
            } else {
              1
            }
            totalStep = if (viewModel.firstLoad) {
              3
            } else {
              2
            }
          }
        )
      }
      showItemSheet(checkedItems)
    }

    binding.panelChat.setOnSafeClick {
      val checkedItems = arrayListOf<ImproveInfoItemBean>()
      if (viewModel.login?.user?.sex == 1 && viewModel.wxNumber.isBlank() && viewModel.firstLoad) {
        checkedItems.add(
          ImproveInfoItemBean.WECHAT.apply {
            curStep = 1
            totalStep = 3
          }
        )
      }
      if (checkedItems.isEmpty() || viewModel.login?.user?.sex == 1) {
        checkedItems.add(
          ImproveInfoItemBean.STATUS.apply {
            // Status is always the last step: 3 of 3 when firstLoad is true, otherwise 2 of 2.
            curStep = if (viewModel.firstLoad) {
              3
            } else {
              2
            }
            totalStep = if (viewModel.firstLoad) {
              3
            } else {
              2
            }
          }
        )
      }
      showItemSheet(checkedItems)
    }

    binding.btnGo.setOnSafeClick {
      onGoClick()
    }
  }

  //根据性别和微信号状态，调整提示文字
  private fun refreshWechatHint() {
    // WeChat is marked optional in the hint unless sex is 1 and no number has been entered.
    val isMale = viewModel.login?.user?.sex == 1
    if (isMale && viewModel.wxNumber.isBlank()) {
      binding.tvWechat.hint = "请填写你的微信号"
    } else {
      binding.tvWechat.hint = "请填写你的微信号（选填）"
    }
  }
}
