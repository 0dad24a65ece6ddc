/*
 * Binds the views of the fl_login_activity layout: email and password fields, the eye, ivGoogle
 * and ivWechat images, two checkboxes, the login and guest buttons, and the sign-up, forget and
 * privacy-policy texts. inflate produces the layout root and bind resolves every required child by
 * id, so every field of a returned binding is set. Some views are required by bind but are not
 * kept in any field.
 */
package com.talmevia.fl_login.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.talmevia.pillcalendar.R;

import androidx.viewbinding.ViewBinding;

public final class FlLoginActivityBinding implements ViewBinding {
  /**
   * The NestedScrollView at the layout root, returned by getRoot; clRoot is a separate
   * ConstraintLayout found inside it.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final CheckBox cbPp;

  /**
   * Bound from the view with id checkBox, not from an id matching this field name.
   */
  @NonNull
  public final CheckBox checkBoxExtra;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPassword;

  /**
   * Bound from iv_eye; the reset layout's binding looks up the same id, but each lookup searches
   * only inside its own root.
   */
  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivGoogle;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final TextView tvForget;

  /**
   * Typed as MaterialButton despite the tv prefix; it is bound from id tv_guest_login.
   */
  @NonNull
  public final MaterialButton tvGuestLogin;

  @NonNull
  public final MaterialTextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvSignUp;

  public FlLoginActivityBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnLogin, @NonNull CheckBox cbPp, @NonNull CheckBox checkBoxExtra,
      @NonNull ConstraintLayout clRoot, @NonNull EditText etEmail, @NonNull EditText etPassword,
      @NonNull ImageView ivEye, @NonNull ImageView ivGoogle, @NonNull ImageView ivWechat,
      @NonNull TextView tvForget, @NonNull MaterialButton tvGuestLogin,
      @NonNull MaterialTextView tvPrivacyPolicy, @NonNull TextView tvSignUp) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.cbPp = cbPp;
    this.checkBoxExtra = checkBoxExtra;
    this.clRoot = clRoot;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.ivEye = ivEye;
    this.ivGoogle = ivGoogle;
    this.ivWechat = ivWechat;
    this.tvForget = tvForget;
    this.tvGuestLogin = tvGuestLogin;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvSignUp = tvSignUp;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FlLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the call returns the inflated root for bind. The attach
    // is done separately below and throws NullPointerException if true is passed with a null
    // parent.
    View root = inflater.inflate(R.layout.fl_login_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlLoginActivityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // A break from this labeled block skips the return and reaches the error lines with id still
    // set to the lookup that failed.
    missingId: {
      id = R.id.btn_login;
      MaterialButton btnLogin = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cb_pp;
      CheckBox cbPp = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbPp == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBoxExtra = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBoxExtra == null) {
        break missingId;
      }

      id = R.id.cl_root;
      ConstraintLayout clRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.iv_eye;
      ImageView ivEye = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.iv_google;
      ImageView ivGoogle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGoogle == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      // linearLayoutCompat2, linearLayoutCompat3, textView7 and textView9 are looked up only to
      // check that they exist. A layout lacking any of them still makes bind throw, though no
      // field exposes them.
      id = R.id.linearLayoutCompat2;
      LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat2 == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat3;
      LinearLayoutCompat linearLayoutCompat3 = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat3 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.tv_forget;
      TextView tvForget = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvForget == null) {
        break missingId;
      }

      id = R.id.tv_guest_login;
      MaterialButton tvGuestLogin = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (tvGuestLogin == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      MaterialTextView tvPrivacyPolicy = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_sign_up;
      TextView tvSignUp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSignUp == null) {
        break missingId;
      }

      // The cast needs the layout root to be a NestedScrollView; any other root type fails here
      // with ClassCastException.
      return new FlLoginActivityBinding((NestedScrollView) rootView, btnLogin, cbPp, checkBoxExtra,
          clRoot, etEmail, etPassword, ivEye, ivGoogle, ivWechat, tvForget, tvGuestLogin,
          tvPrivacyPolicy, tvSignUp);
    }
    // getResourceName gives the package:type/entry form of id, so the message names the missing
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
