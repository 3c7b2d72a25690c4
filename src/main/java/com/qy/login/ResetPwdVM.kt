/*
 * Holds the phone, code and password inputs of a reset-password or register screen and sends the
 * verification-code requests. Code requests run in viewModelScope and report their progress
 * through countdown. Register and reset are returned as cold flows, so nothing is sent until the
 * caller collects them, and the inputs are read at that moment.
 */
package com.qy.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.util.InputValidator
import com.ralnonia.core.bean.LoginBean
import com.ralnonia.core.lyx.toast.ToastStore
import com.ralnonia.core.net.http.BaseResponse
import com.ralnonia.core.net.repository.LoginAboutRequest
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class ResetPwdVM :ViewModel() {
  val phone = MutableLiveData<String>()
  val code = MutableLiveData<String>()
  val password = MutableLiveData<String>()
  val mAccountRepository by lazy { LoginAboutRequest() }

  // -1 while a code is being requested, otherwise the seconds left before a new code can be requested
  val countdown = MutableLiveData<Int>(0)

  /**
   * A null or invalid phone returns false without checking the password, and the code field is
   * never checked here.
   */
  fun checkInput(): Boolean {
    val phoneCheck = phone.value?.let { InputValidator.checkPhone(it) } ?: false
    if (!phoneCheck) return phoneCheck
    val pwdCheck = password.value?.let { InputValidator.checkPassword(it) } ?: false
    return phoneCheck && pwdCheck
  }

  fun clearPhone() {
    phone.value = ""
  }

  fun getResetPwdCode() {
    viewModelScope.launch {
      val phone = phone.value ?: return@launch
      countdown.value = -1
      val r = mAccountRepository.sendRestPasswordCaptcha(phone)
      if (!r.isSucceed) {
        ToastStore.show(r.msg)
        countdown.value = 0
      } else {
        ToastStore.show("验证码已发送")
        repeat(60) {
          // it runs from 0 to 59, so countdown goes 59, 58, … 0, one value per second, and one
          // more second of delay follows the final 0.
          countdown.value = 59 - it
          delay(1000)
        }
      }
    }
  }

  fun getRegisterCode() {
    viewModelScope.launch {
      val phone = phone.value ?: return@launch
      countdown.value = -1
      val r = mAccountRepository.sendRegisterCaptcha(phone)
      if (!r.isSucceed) {
        ToastStore.show(r.msg)
        countdown.value = 0
      } else {
        ToastStore.show("验证码已发送")
        repeat(60) {
          countdown.value = 59 - it
          delay(1000)
        }
      }
    }
  }

  fun register(): Flow<BaseResponse<LoginBean>> = flow {
    val phone = phone.value ?: return@flow
    // Password and code must be set, or !! throws when the flow is collected; a null phone ends
    // the flow without emitting.
    emit(mAccountRepository.register(phone, password.value!!, code.value!!))
  }

  fun resetPwd(): Flow<BaseResponse<LoginBean>> = flow {
    val phone = phone.value ?: return@flow
    emit(mAccountRepository.resetUserPassword(phone, password.value!!, code.value!!))
  }
}
