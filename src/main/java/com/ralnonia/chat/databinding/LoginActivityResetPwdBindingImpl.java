/*
 * Binds a password-reset screen to a view model. The phone, password and code fields stay in
 * two-way sync with the model's LiveData values. A clear icon empties the phone. The send-code
 * button is enabled only for an 11-character phone while the countdown is zero. Model changes set
 * bits in mDirtyFlags and request a rebind, either through setVm or through the LiveData change
 * hooks. executeBindings later takes and clears those bits and updates only the views they cover,
 * while edits in the fields flow back through the inverse listeners into the same LiveData.
 */
package com.ralnonia.chat.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.qy.login.ResetPwdVM;
import com.ralnonia.beautypark.R;

import common.lib.base.binding.callback.OnClickListener;
import ui.binding.ViewBindingAdapters;

/**
 * Also acts as the target of the click wrapper built in the constructor, which routes clicks to
 * _internalCallbackOnClick.
 */
public class LoginActivityResetPwdBindingImpl extends LoginActivityResetPwdBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with ids but no bound expressions, mapped to their slots 6 to 9 in the ten-entry
     * bindings array; slots 0 to 5 hold the root and the bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_pwd, 6);
        sViewsWithIds.put(R.id.img_togglePwd, 7);
        sViewsWithIds.put(R.id.ll_verifyCode, 8);
        sViewsWithIds.put(R.id.btn_login, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Wraps this binding with source id 1; it is set on the clear-phone icon during the
     * full-refresh pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public LoginActivityResetPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 10 views from the layout, which the private constructor
        // casts into the base class fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private LoginActivityResetPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData slots this binding can observe, matching local field ids
        // 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
                , (TextView) bindings[9]
                , (com.google.android.material.button.MaterialButton) bindings[5]
                , (android.widget.EditText) bindings[1]
                , (android.widget.EditText) bindings[3]
                , (android.widget.EditText) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[8]
        );
        // Clears the layout tags that mapBindings used to locate these views, once they are found.
        this.btnSendCode.setTag(null);
        this.etPhone.setTag(null);
        this.etPwd.setTag(null);
        this.etVerifyCode.setTag(null);
        this.imgClearPhone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Marks everything dirty so the first pass attaches the watchers and the click listener as
        // well as filling in the values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the full-refresh bit; every view-update mask in executeBindings includes it,
            // so one pass updates every view.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is handled, routed to setVm; other ids return false, telling the
        // caller the variable does not belong to this layout.
        if (2 == variableId) {
            setVm((com.qy.login.ResetPwdVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.qy.login.ResetPwdVM Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // 0x10 marks the model itself as changed; every mask that reads a LiveData includes
            // it, so all of them are fetched and registered again from the new model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 countdown, 1 password, 2
        // phone, 3 code; each handler sets one dirty bit (0x1, 0x2, 0x4, 0x8) and returns true so
        // the base class schedules a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeVmVerifyCodeSendLimitTime((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1:
                return onChangeVmPwd((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeVmPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3:
                return onChangeVmVerifyCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmVerifyCodeSendLimitTime(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmVerifyCodeSendLimitTime, int fieldId) {
        // Field id 0 is a whole-value change of the LiveData; other field ids are ignored and
        // return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmPwd(androidx.lifecycle.MutableLiveData<java.lang.String> VmPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmPhone(androidx.lifecycle.MutableLiveData<java.lang.String> VmPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmVerifyCode(androidx.lifecycle.MutableLiveData<java.lang.String> VmVerifyCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and gets its own later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmPwd = null;
        boolean vmPhoneNotEmpty = false;
        java.lang.String vmPhone = null;
        boolean vmPhoneLength11 = false;
        boolean vmVerifyCodeSendLimitTimeZero = false;
        boolean sendCodeEnabled = false;
        com.qy.login.ResetPwdVM Vm = mVm;
        java.lang.String vmVerifyCode = null;
        MutableLiveData<java.lang.String> vmPwd1 = null;
        MutableLiveData<java.lang.String> vmPhone1 = null;
        MutableLiveData<java.lang.Integer> vmVerifyCodeSendLimitTime1 = null;
        MutableLiveData<java.lang.String> vmVerifyCode1 = null;

        // Bits: 0x1 countdown, 0x2 password, 0x4 phone, 0x8 code, 0x10 model, 0x20 full refresh;
        // 0x32 and 0x38 are a field's own bit plus model and refresh, and 0x35 adds the countdown
        // bit to the phone's because the send-code state depends on both.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x32L) != 0) {
                if (Vm != null) {
                    // read Vm.pwd
                    vmPwd1 = Vm.getPassword();
                }
                // Registering even a null LiveData replaces whatever slot 1 observed before, so a
                // previous model's field is no longer watched.
                updateLiveDataRegistration(1, vmPwd1);

                if (vmPwd1 != null) {
                    // read Vm.pwd.getValue()
                    vmPwd = vmPwd1.getValue();
                }
            }
            if ((dirtyFlags & 0x35L) != 0) {
                if (Vm != null) {
                    // read Vm.phone
                    vmPhone1 = Vm.getPhone();
                }
                updateLiveDataRegistration(2, vmPhone1);

                if (vmPhone1 != null) {
                    // read Vm.phone.getValue()
                    vmPhone = vmPhone1.getValue();
                }
                // read !TextUtils.isEmpty(Vm.phone.getValue())
                vmPhoneNotEmpty = !TextUtils.isEmpty(vmPhone);

                // 0x200 and 0x100 are local-only bits recording whether the phone is non-empty;
                // only 0x200 leads to the length test below.
                if (vmPhoneNotEmpty) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (Vm != null) {
                    // read Vm.verifyCode
                    vmVerifyCode1 = Vm.getCode();
                }
                updateLiveDataRegistration(3, vmVerifyCode1);

                if (vmVerifyCode1 != null) {
                    // read Vm.verifyCode.getValue()
                    vmVerifyCode = vmVerifyCode1.getValue();
                }
            }
        }

        // A null phone counts as length 0; for example "13800000000" gives 11 and passes, while
        // "138" gives 3 and fails.
        if ((dirtyFlags & 0x200L) != 0) {
            // read Vm.phone.getValue().length() == 11
            int javaLangStringVmPhoneLength = vmPhone != null ? vmPhone.length() : 0;
            vmPhoneLength11 = javaLangStringVmPhoneLength == 11;
        }
        // An empty phone skips the length test, so the result stays false; 0x80 then marks a valid
        // phone and 0x40 an invalid one.
        if ((dirtyFlags & 0x35L) != 0) {
            // the phone counts only when it is not empty and has 11 digits
            vmPhoneLength11 = vmPhoneNotEmpty ? vmPhoneLength11 : false;

            if (vmPhoneLength11) {
                dirtyFlags |= 0x80L;
            } else {
                dirtyFlags |= 0x40L;
            }
        } else {
            vmPhoneLength11 = false;
        }
        // The countdown is read only for a valid phone. safeUnbox turns a null value into 0, so a
        // missing countdown counts as expired; a countdown of 30 gives false and 0 gives true.
        if ((dirtyFlags & 0x80L) != 0) {
            if (Vm != null) {
                // read Vm.verifyCodeSendLimitTime
                vmVerifyCodeSendLimitTime1 = Vm.getCountdown();
            }
            updateLiveDataRegistration(0, vmVerifyCodeSendLimitTime1);

            // read Vm.verifyCodeSendLimitTime.getValue() == 0
            vmVerifyCodeSendLimitTimeZero = ViewDataBinding.safeUnbox(vmVerifyCodeSendLimitTime1 != null ? vmVerifyCodeSendLimitTime1.getValue() : null) == 0;
        }
        if ((dirtyFlags & 0x35L) != 0) {
            // Both conditions are needed, so "138" with a countdown of 0 still leaves the button
            // disabled.
            sendCodeEnabled = vmPhoneLength11 ? vmVerifyCodeSendLimitTimeZero : false;
        }

        if ((dirtyFlags & 0x35L) != 0) {
            this.btnSendCode.setEnabled(sendCodeEnabled);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // TextViewBindingAdapter.setText leaves the field alone when its text already matches,
            // so a value echoed back from the inverse listener is not set again; the clear icon
            // shows only for a non-empty phone.
            TextViewBindingAdapter.setText(this.etPhone, vmPhone);
            ViewBindingAdapters.bindVisible(this.imgClearPhone, vmPhoneNotEmpty);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Text watchers and the click listener depend on no model value, so they are attached
            // only on the full-refresh pass.
            TextViewBindingAdapter.setTextWatcher(this.etPhone, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etPhoneandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPwd, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etPwdandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etVerifyCode, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etVerifyCodeandroidTextAttrChanged);
            this.imgClearPhone.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.etPwd, vmPwd);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.etVerifyCode, vmVerifyCode);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is ignored because mCallback1 is the only callback; clicks made before a model
        // is set do nothing.
        com.qy.login.ResetPwdVM Vm = mVm;
        if (Vm != null) {
            // read Vm.clearPhone()
            Vm.clearPhone();
        }
    }
    // Listeners
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Vm.phone.getValue()
            java.lang.String VmPhoneGetValue = TextViewBindingAdapter.getTextString(etPhone);
            // Writes the edited text into the model's phone LiveData; setValue reaches
            // onFieldChange slot 2, which schedules a pass that redraws the phone and the
            // send-code state. Nothing happens while the model or its LiveData is null.
            ResetPwdVM Vm = mVm;
            if (Vm != null) {
                MutableLiveData<java.lang.String> VmPhone = Vm.getPhone();
                if (VmPhone != null) {
                    VmPhone.setValue(VmPhoneGetValue);
                }
            }
        }
    };
    private InverseBindingListener etPwdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Vm.pwd.getValue()
            java.lang.String VmPwdGetValue = TextViewBindingAdapter.getTextString(etPwd);
            // Same path for the password field, reaching slot 1 and bit 0x2.
            ResetPwdVM Vm = mVm;
            if (Vm != null) {
                MutableLiveData<java.lang.String> VmPwd = Vm.getPassword();
                if (VmPwd != null) {
                    VmPwd.setValue(VmPwdGetValue);
                }
            }
        }
    };
    private InverseBindingListener etVerifyCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Vm.verifyCode.getValue()
            java.lang.String VmVerifyCodeGetValue = TextViewBindingAdapter.getTextString(etVerifyCode);
            // Same path for the code field, reaching slot 3 and bit 0x8.
            ResetPwdVM Vm = mVm;
            if (Vm != null) {
                MutableLiveData<java.lang.String> VmVerifyCode = Vm.getCode();
                if (VmVerifyCode != null) {
                    VmVerifyCode.setValue(VmVerifyCodeGetValue);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
