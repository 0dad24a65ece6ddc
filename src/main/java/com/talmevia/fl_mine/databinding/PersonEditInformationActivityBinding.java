/*
 * Binds the profile-editing layout, whose root is a NestedScrollView with a ConstraintLayout
 * inside. Callers get the save button, five text inputs, an avatar image, a close image and three
 * tappable texts. inflate loads R.layout.person_edit_information_activity and hands the root to
 * bind. bind checks eighteen IDs in a fixed order and either builds the holder or throws naming
 * the first missing one. linearLayoutCompat, textView10, textView15, textView16, textView17 and
 * textView6 are among the IDs that must exist.
 */
package com.talmevia.fl_mine.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.talmevia.pillcalendar.R;


public final class PersonEditInformationActivityBinding implements ViewBinding {
  /**
   * Unlike the other inner containers, the root is the scrolling container. getRoot returns it,
   * and clRoot is a separate view found inside it.
   */
  public final NestedScrollView rootView;

  public final Button btnSave;

  /**
   * The inner container with ID cl_root is held separately from rootView. Code that changes the
   * main content area uses this field, not getRoot.
   */
  public final ConstraintLayout clRoot;

  public final EditText etConfirmPassword;

  public final EditText etEmail;

  public final EditText etEmailCode;

  public final EditText etFullName;

  public final EditText etPassword;

  public final ImageFilterView ivAva;

  public final ImageView ivClose;

  public final TextView tvCancelAccount;

  public final TextView tvChangAva;

  public final AppCompatTextView tvGetVerify;

  /**
   * Takes the root plus twelve views in field order and stores them unchecked. Argument order must
   * match, because several parameters share the EditText and TextView types and a swap would still
   * compile.
   */
  public PersonEditInformationActivityBinding(NestedScrollView rootView,
      Button btnSave, ConstraintLayout clRoot,
      EditText etConfirmPassword, EditText etEmail,
      EditText etEmailCode, EditText etFullName, EditText etPassword,
      ImageFilterView ivAva, ImageView ivClose,
      TextView tvCancelAccount, TextView tvChangAva,
      AppCompatTextView tvGetVerify) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.clRoot = clRoot;
    this.etConfirmPassword = etConfirmPassword;
    this.etEmail = etEmail;
    this.etEmailCode = etEmailCode;
    this.etFullName = etFullName;
    this.etPassword = etPassword;
    this.ivAva = ivAva;
    this.ivClose = ivClose;
    this.tvCancelAccount = tvCancelAccount;
    this.tvChangAva = tvChangAva;
    this.tvGetVerify = tvGetVerify;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Gives a root with no parent and no container layout params.
   */
  public static PersonEditInformationActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PersonEditInformationActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach false returns the NestedScrollView root itself, not the parent. The manual attach
    // then requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.person_edit_information_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PersonEditInformationActivityBinding bind(View rootView) {
    // Required views are looked up in order; the first missing one is reported.
    int id;
    // id is reset before each of the eighteen lookups, so a break reports exactly the one that
    // failed. For example, if only et_email_code is missing, the first four pass and the message
    // names et_email_code.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cl_root;
      ConstraintLayout clRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.et_confirm_password;
      // Each of the five inputs must be an EditText. A view of another type with one of these IDs
      // throws ClassCastException instead of the missing-view error.
      EditText etConfirmPassword = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_email_code;
      EditText etEmailCode = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etEmailCode == null) {
        break missingId;
      }

      id = R.id.et_full_name;
      EditText etFullName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etFullName == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.iv_ava;
      // The avatar must be an ImageFilterView, so a plain ImageView with this ID makes the cast
      // throw.
      ImageFilterView ivAva = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (ivAva == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat;
      // This container must exist and be a LinearLayoutCompat for bind to succeed, though it is
      // not among the constructor's arguments.
      LinearLayoutCompat linearLayoutCompat =
          (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tv_cancel_account;
      TextView tvCancelAccount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancelAccount == null) {
        break missingId;
      }

      id = R.id.tv_chang_ava;
      TextView tvChangAva = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChangAva == null) {
        break missingId;
      }

      id = R.id.tv_get_verify;
      // The verify-code text must be an AppCompatTextView. A plain TextView with this ID fails the
      // cast.
      AppCompatTextView tvGetVerify =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGetVerify == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed. The root must be a NestedScrollView, or
      // the cast throws ClassCastException.
      return new PersonEditInformationActivityBinding((NestedScrollView) rootView, btnSave,
          clRoot, etConfirmPassword, etEmail, etEmailCode, etFullName, etPassword, ivAva, ivClose,
          tvCancelAccount, tvChangAva, tvGetVerify);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
