/*
 * Holds the views of the activity_authentication_goodess_result layout: a LinearLayout root with a
 * next-step button, a result image, a title view and a result message text. Both inflate overloads
 * create the tree and hand it to bind. bind resolves the four children by id in a fixed order and
 * fails on the first one that is absent.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnonia.beautypark.R;

public final class ActivityAuthenticationGoodessResultBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnNextStep;

    @NonNull
    public final ImageView imgResult;

    /**
     * Typed as View because it is looked up without a cast, so any widget class with id ll_title
     * is accepted.
     */
    @NonNull
    public final View llTitle;

    @NonNull
    public final TextView tvResultMsg;

    private ActivityAuthenticationGoodessResultBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnNextStep, @NonNull ImageView imgResult, @NonNull View llTitle,
            @NonNull TextView tvResultMsg) {
        this.rootView = rootView;
        this.btnNextStep = btnNextStep;
        this.imgResult = imgResult;
        this.llTitle = llTitle;
        this.tvResultMsg = tvResultMsg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAuthenticationGoodessResultBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is neither attached nor given layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAuthenticationGoodessResultBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout params from it, and attaching happens
        // through addView. If attachToParent is true and parent is null, addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_authentication_goodess_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAuthenticationGoodessResultBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a failed lookup breaks out with id still holding the
        // missing view's id. For example, with no tv_resultMsg in the tree, the three earlier
        // views are found and the exception names tv_resultMsg.
        missingId: {
            id = R.id.btn_nextStep;
            Button btnNextStep = (Button) rootView.findViewById(id);
            if (btnNextStep == null) {
                break missingId;
            }

            id = R.id.img_result;
            ImageView imgResult = (ImageView) rootView.findViewById(id);
            if (imgResult == null) {
                break missingId;
            }

            id = R.id.ll_title;
            View llTitle = rootView.findViewById(id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.tv_resultMsg;
            TextView tvResultMsg = (TextView) rootView.findViewById(id);
            if (tvResultMsg == null) {
                break missingId;
            }

            // The root view must be a LinearLayout, or this cast throws ClassCastException.
            return new ActivityAuthenticationGoodessResultBinding((LinearLayout) rootView, btnNextStep,
                    imgResult, llTitle, tvResultMsg);
        }
        // getResourceName gives the package:type/entry form of the id, so the message shows a
        // readable name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
