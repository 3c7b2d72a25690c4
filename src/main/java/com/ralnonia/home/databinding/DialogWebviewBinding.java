/*
 * Wraps the dialog_webview layout in a binding with one field per child: a ConstraintLayout root
 * holding a nested ConstraintLayout, a MaterialButton and a WebView. The three-argument inflate
 * creates the tree and optionally attaches it before calling bind, which checks that all three
 * children exist.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.ralnonia.home.R$id;
import com.ralnonia.home.R$layout;

public final class DialogWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final MaterialButton ivCancel;

  @NonNull
  public final WebView webView;

  private DialogWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull MaterialButton ivCancel,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivCancel = ivCancel;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the layout's own top view. The addView
    // call below attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R$layout.dialog_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWebviewBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the block early skips the constructor, and the id of the missing child is still in
    // id for the message below.
    missingId: {
      id = R$id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R$id.iv_cancel;
      MaterialButton ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R$id.web_view;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new DialogWebviewBinding((ConstraintLayout) rootView, clContent, ivCancel, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
