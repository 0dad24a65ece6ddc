/*
 * View binding for the firmware_update_dialog layout. inflate builds the view tree and hands its
 * root to bind. bind looks up six child views by id and stores them, with the root, in final
 * fields. When a child is absent, bind throws a NullPointerException that names the first missing
 * id. The root must be a ConstraintLayout, since bind casts it.
 */
package com.talmevia.bluetoothlib.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.talmevia.pillcalendar.R;

import androidx.viewbinding.ViewBinding;

public final class FirmwareUpdateDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView tvContent;

  @NonNull
  public final MaterialTextView tvNegative;

  @NonNull
  public final MaterialTextView tvPositive;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final View vButtonCenterLine;

  @NonNull
  public final View vButtonTopLine;

  public FirmwareUpdateDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView tvContent, @NonNull MaterialTextView tvNegative,
      @NonNull MaterialTextView tvPositive, @NonNull MaterialTextView tvTitle,
      @NonNull View vButtonCenterLine, @NonNull View vButtonTopLine) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvTitle = tvTitle;
    this.vButtonCenterLine = vButtonCenterLine;
    this.vButtonTopLine = vButtonTopLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FirmwareUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the root's layout_ attributes from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirmwareUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view by hand, so bind gets the inflated root and not
    // the parent; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.firmware_update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirmwareUpdateDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out of this block leaves id holding
    // the view that was not found.
    missingId: {
      id = com.talmevia.pillcalendar.R.id.tv_content;
      MaterialTextView tvContent = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.talmevia.pillcalendar.R.id.tv_negative;
      MaterialTextView tvNegative = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNegative == null) {
        break missingId;
      }

      id = com.talmevia.pillcalendar.R.id.tv_positive;
      MaterialTextView tvPositive = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      id = com.talmevia.pillcalendar.R.id.tv_title;
      MaterialTextView tvTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.talmevia.pillcalendar.R.id.v_button_center_line;
      View vButtonCenterLine = ViewBindings.findChildViewById(rootView, id);
      if (vButtonCenterLine == null) {
        break missingId;
      }

      id = com.talmevia.pillcalendar.R.id.v_button_top_line;
      View vButtonTopLine = ViewBindings.findChildViewById(rootView, id);
      if (vButtonTopLine == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FirmwareUpdateDialogBinding((ConstraintLayout) rootView, tvContent, tvNegative,
          tvPositive, tvTitle, vButtonCenterLine, vButtonTopLine);
    }
    // getResourceName gives the full name, so a missing tv_negative yields a message ending in
    // ":id/tv_negative".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
