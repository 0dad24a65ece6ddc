/*
 * Maps the activity_add_normal_box layout onto typed fields. inflate builds the tree and hands it
 * to bind, which looks up every required child by ID. bind then either wraps the root and five
 * children in a new instance or throws naming the first child it could not find. bind can also be
 * called on its own for a tree inflated elsewhere.
 */
package com.talmevia.fl_firstconnect.databinding;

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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talmevia.pillcalendar.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityAddNormalBoxBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etFullName;

  @NonNull
  public final ImageFilterView ivBox;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvChang;

  public ActivityAddNormalBoxBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSave,
      @NonNull EditText etFullName, @NonNull ImageFilterView ivBox, @NonNull ImageView ivClose,
      @NonNull TextView tvChang) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etFullName = etFullName;
    this.ivBox = ivBox;
    this.ivClose = ivClose;
    this.tvChang = tvChang;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddNormalBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNormalBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so it returns the layout's own root instead of the parent; the
    // parent only supplies layout params, and attaching is left to addView below.
    View root = inflater.inflate(R.layout.activity_add_normal_box, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddNormalBoxBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the search, so a break leaves id on the first missing
    // view; e.g. with et_full_name absent, id is R.id.et_full_name and the lookups after it never
    // run.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_full_name;
      EditText etFullName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etFullName == null) {
        break missingId;
      }

      id = R.id.iv_box;
      ImageFilterView ivBox = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (ivBox == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // This view is required, so its absence still throws, but it is not kept in a field.
      id = R.id.textView6;
      TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tv_chang;
      TextView tvChang = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChang == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityAddNormalBoxBinding((ConstraintLayout) rootView, btnSave, etFullName,
          ivBox, ivClose, tvChang);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
