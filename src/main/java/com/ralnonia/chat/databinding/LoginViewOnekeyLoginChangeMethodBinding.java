/*
 * Holds direct references to the root LinearLayout and two buttons of a layout that offers a
 * choice between password and verification-code login. The inflate overloads create the view tree
 * and pass it to bind. bind looks up each button by id and fails with that id's resource name if a
 * button is absent.
 */
package com.ralnonia.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.ralnonia.beautypark.R;

public final class LoginViewOnekeyLoginChangeMethodBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton btnLoginByPwd;

    @NonNull
    public final MaterialButton btnLoginByVerifyCode;

    private LoginViewOnekeyLoginChangeMethodBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialButton btnLoginByPwd, @NonNull MaterialButton btnLoginByVerifyCode) {
        this.rootView = rootView;
        this.btnLoginByPwd = btnLoginByPwd;
        this.btnLoginByVerifyCode = btnLoginByVerifyCode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginViewOnekeyLoginChangeMethodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginViewOnekeyLoginChangeMethodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the parent still supplies layout params, then added by
        // hand; passing attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.login_view_onekey_login_change_method, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginViewOnekeyLoginChangeMethodBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so breaking out leaves the missing view's id
        // for the error message.
        missingId: {
            id = R.id.btn_loginByPwd;
            MaterialButton btnLoginByPwd = rootView.findViewById(id);
            if (btnLoginByPwd == null) {
                break missingId;
            }

            id = R.id.btn_loginByVerifyCode;
            MaterialButton btnLoginByVerifyCode = rootView.findViewById(id);
            if (btnLoginByVerifyCode == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout, or this cast fails.
            return new LoginViewOnekeyLoginChangeMethodBinding((LinearLayout) rootView,
                    btnLoginByPwd, btnLoginByVerifyCode);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
