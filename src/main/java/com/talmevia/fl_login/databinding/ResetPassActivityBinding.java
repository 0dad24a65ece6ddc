/*
 * Binds the reset_pass_activity layout: new and confirm password fields, an eye image for each, a
 * back image, a button, and two TextViews named for a password count and a mismatch notice.
 * inflate hands the inflated root to bind, which finds each child by id and returns a binding only
 * when all are present. Otherwise bind throws NullPointerException naming the first missing id.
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

import com.talmevia.pillcalendar.R;

import androidx.viewbinding.ViewBinding;

public final class ResetPassActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A plain Button bound from id btn_login, the same id name the login layout uses.
   */
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etNewPass;

  /**
   * ivEye and ivEyeConfirm are two separate ImageViews, bound from iv_eye and iv_eye_confirm
   * respectively.
   */
  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivEyeConfirm;

  @NonNull
  public final ImageView ivSignUpBack;

  @NonNull
  public final TextView tvShowPassCount;

  @NonNull
  public final TextView tvTwoPassDiff;

  public ResetPassActivityBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLogin,
      @NonNull EditText etConfirmPassword, @NonNull EditText etNewPass, @NonNull ImageView ivEye,
      @NonNull ImageView ivEyeConfirm, @NonNull ImageView ivSignUpBack,
      @NonNull TextView tvShowPassCount, @NonNull TextView tvTwoPassDiff) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etConfirmPassword = etConfirmPassword;
    this.etNewPass = etNewPass;
    this.ivEye = ivEye;
    this.ivEyeConfirm = ivEyeConfirm;
    this.ivSignUpBack = ivSignUpBack;
    this.tvShowPassCount = tvShowPassCount;
    this.tvTwoPassDiff = tvTwoPassDiff;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetPassActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResetPassActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation returns the root itself because attachToParent is false here. The requested attach
    // happens afterwards through addView, which throws NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.reset_pass_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetPassActivityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Each failed lookup breaks out of this labeled block, so the id variable left behind
    // identifies exactly that view for the error below.
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.et_confirm_password;
      EditText etConfirmPassword = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.et_new_pass;
      EditText etNewPass = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etNewPass == null) {
        break missingId;
      }

      // R.id.iv_eye is also looked up by the login binding; findChildViewById searches only under
      // rootView, so each binding gets the view from its own layout.
      id = R.id.iv_eye;
      ImageView ivEye = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.iv_eye_confirm;
      ImageView ivEyeConfirm = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEyeConfirm == null) {
        break missingId;
      }

      id = R.id.iv_sign_up_back;
      ImageView ivSignUpBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSignUpBack == null) {
        break missingId;
      }

      // textView7 and textView9 must exist for bind to succeed but are not passed to the
      // constructor, so callers cannot reach them through the binding.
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

      id = R.id.tv_show_pass_count;
      TextView tvShowPassCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShowPassCount == null) {
        break missingId;
      }

      id = R.id.tv_two_pass_diff;
      TextView tvTwoPassDiff = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTwoPassDiff == null) {
        break missingId;
      }

      return new ResetPassActivityBinding((ConstraintLayout) rootView, btnLogin, etConfirmPassword,
          etNewPass, ivEye, ivEyeConfirm, ivSignUpBack, tvShowPassCount, tvTwoPassDiff);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
