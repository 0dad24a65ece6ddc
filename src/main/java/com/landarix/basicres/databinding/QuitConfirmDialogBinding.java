/*
 * Binds the quit_confirm_dialog layout, keeping only its RelativeLayout root. bind requires three
 * MaterialTextViews and two plain Views, checked in a fixed order, and throws a
 * NullPointerException naming the first missing id. None of the found views are stored, so callers
 * reach those children through getRoot.
 */
package com.landarix.basicres.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.talmevia.pillcalendar.R;


public final class QuitConfirmDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public QuitConfirmDialogBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static QuitConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuitConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params; the flag below decides whether
    // the root is added to it.
    View root = inflater.inflate(R.layout.quit_confirm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuitConfirmDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      MaterialTextView tvCancel = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      MaterialTextView tvConfirm = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_button_center_line;
      // Plain View lookups involve no cast, so any view type under v_button_center_line or
      // v_button_top_line passes; only a missing view fails.
      View vButtonCenterLine = ViewBindings.findChildViewById(rootView, id);
      if (vButtonCenterLine == null) {
        break missingId;
      }

      id = R.id.v_button_top_line;
      View vButtonTopLine = ViewBindings.findChildViewById(rootView, id);
      if (vButtonTopLine == null) {
        break missingId;
      }

      // The cast throws a ClassCastException unless the root is a RelativeLayout.
      return new QuitConfirmDialogBinding((RelativeLayout) rootView);
    }
    // Example: with tv_cancel, tv_confirm and tv_title present but v_button_center_line missing,
    // id holds v_button_center_line and v_button_top_line is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
