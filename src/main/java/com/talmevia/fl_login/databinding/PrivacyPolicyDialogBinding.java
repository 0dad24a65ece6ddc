/*
 * Binds the privacy_policy_dialog layout: two TextView buttons, an ImageView, a WebView and the
 * root ConstraintLayout. bind checks each required child by id and throws with the resource name
 * of the first one that is absent. inflate feeds bind the freshly inflated root.
 */
package com.talmevia.fl_login.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talmevia.pillcalendar.R;

import androidx.viewbinding.ViewBinding;

public final class PrivacyPolicyDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNegative;

  @NonNull
  public final TextView btnPositive;

  /**
   * Holds the same object as rootView; bind takes it from the root rather than finding it by id.
   */
  @NonNull
  public final ConstraintLayout dialogLayout;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final WebView webView;

  public PrivacyPolicyDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnNegative, @NonNull TextView btnPositive,
      @NonNull ConstraintLayout dialogLayout, @NonNull ImageView ivEmpty,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.dialogLayout = dialogLayout;
    this.ivEmpty = ivEmpty;
    this.webView = webView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyPolicyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyPolicyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the dialog root that bind expects; the manual addView
    // below then attaches it when asked.
    View root = inflater.inflate(R.layout.privacy_policy_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyPolicyDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.btn_negative;
      TextView btnNegative = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      TextView btnPositive = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      // No lookup is done for dialogLayout, so id still names the last view found and this step
      // can never trigger the missing-view error.
      ConstraintLayout dialogLayout = (ConstraintLayout) rootView;

      id = R.id.iv_empty;
      ImageView ivEmpty = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      // tvTitle, view10 and view11 are only checked for presence and then dropped; none of them
      // gets a field.
      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The rootView and dialogLayout arguments are the same root cast to ConstraintLayout, so a
      // root of another type has already failed with ClassCastException at the dialogLayout cast.
      return new PrivacyPolicyDialogBinding((ConstraintLayout) rootView, btnNegative, btnPositive,
          dialogLayout, ivEmpty, webView);
    }
    // Reached only through a break, with id naming the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
