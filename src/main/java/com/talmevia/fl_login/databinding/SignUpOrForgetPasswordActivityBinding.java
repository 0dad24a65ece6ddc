/*
 * Binds the sign_up_or_forget_password_activity layout: an email field, a code input view, a send
 * button, a back image and three TextViews inside a NestedScrollView root. inflate passes the
 * inflated root to bind, which finds every child by id. bind either returns a binding with all
 * fields set or throws naming the first missing id.
 */
package com.talmevia.fl_login.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.talmevia.pillcalendar.R;
import com.landarix.basicres.view.widget.view.VerificationCodeInputView;

import androidx.viewbinding.ViewBinding;

public final class SignUpOrForgetPasswordActivityBinding implements ViewBinding {
  /**
   * The NestedScrollView root returned by getRoot; clRoot is a ConstraintLayout found beneath it
   * by id.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final ImageView ivSignUpBack;

  @NonNull
  public final TextView tvGetVerify;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvSignUpOrForgetPassword;

  /**
   * A custom VerificationCodeInputView, bound from id vciv_code rather than from an id matching
   * the field name.
   */
  @NonNull
  public final VerificationCodeInputView verificationCodeInput;

  /**
   * Stores each reference as passed; nothing here checks for null, so only bind guarantees that
   * every field is set.
   */
  public SignUpOrForgetPasswordActivityBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnSend, @NonNull ConstraintLayout clRoot, @NonNull EditText etEmail,
      @NonNull ImageView ivSignUpBack, @NonNull TextView tvGetVerify, @NonNull TextView tvHint,
      @NonNull TextView tvSignUpOrForgetPassword,
      @NonNull VerificationCodeInputView verificationCodeInput) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.clRoot = clRoot;
    this.etEmail = etEmail;
    this.ivSignUpBack = ivSignUpBack;
    this.tvGetVerify = tvGetVerify;
    this.tvHint = tvHint;
    this.tvSignUpOrForgetPassword = tvSignUpOrForgetPassword;
    this.verificationCodeInput = verificationCodeInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SignUpOrForgetPasswordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignUpOrForgetPasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the layout root that bind needs. The
    // addView below does the attaching and throws NullPointerException on a null parent.
    View root = inflater.inflate(R.layout.sign_up_or_forget_password_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignUpOrForgetPasswordActivityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Every lookup sets id before searching, so a break out of this labeled block leaves id
    // pointing at the view that was not found.
    missingId: {
      id = R.id.btn_send;
      Button btnSend = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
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

      id = R.id.iv_sign_up_back;
      ImageView ivSignUpBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSignUpBack == null) {
        break missingId;
      }

      id = R.id.tv_get_verify;
      TextView tvGetVerify = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGetVerify == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_sign_up_or_forget_password;
      TextView tvSignUpOrForgetPassword = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSignUpOrForgetPassword == null) {
        break missingId;
      }

      // The cast to VerificationCodeInputView throws ClassCastException if the view with this id
      // has another type, before the null check runs.
      id = R.id.vciv_code;
      VerificationCodeInputView verificationCodeInput =
          (VerificationCodeInputView) ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeInput == null) {
        break missingId;
      }

      // Casting the root to NestedScrollView fails with ClassCastException if the layout root has
      // a different type.
      return new SignUpOrForgetPasswordActivityBinding((NestedScrollView) rootView, btnSend, clRoot,
          etEmail, ivSignUpBack, tvGetVerify, tvHint, tvSignUpOrForgetPassword,
          verificationCodeInput);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
