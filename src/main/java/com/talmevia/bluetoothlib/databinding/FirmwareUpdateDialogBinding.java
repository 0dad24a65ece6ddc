package com.talmevia.bluetoothlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.talmevia.pillcalendar.R;

import h1.a_2;

/**
 * View binding for the firmware_update_dialog layout. Every view is required and non-null once
 * bind succeeds.
 */
public final class FirmwareUpdateDialogBinding implements a_2 {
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

  /**
   * Returns the root layout the binding was built from.
   */
  @Override
  @NonNull
  public final View a() {
    return rootView;
  }

  @NonNull
  public static FirmwareUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirmwareUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view by hand. When attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.firmware_update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirmwareUpdateDialogBinding bind(@NonNull View rootView) {
    // Holds the id of the last lookup so that a failure reports the exact missing view.
    int id;
    // Each lookup breaks out on null, so the order of the checks decides which missing view is
    // named first.
    missingId: {
      id = com.talmevia.pillcalendar.R.id.tv_content;
      MaterialTextView tvContent = (MaterialTextView) p5.a_2.n(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.talmevia.pillcalendar.R.id.tv_negative;
      MaterialTextView tvNegative = (MaterialTextView) p5.a_2.n(rootView, id);
      if (tvNegative == null) {
        break missingId;
      }

      id = com.talmevia.pillcalendar.R.id.tv_positive;
      MaterialTextView tvPositive = (MaterialTextView) p5.a_2.n(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      id = com.talmevia.pillcalendar.R.id.tv_title;
      MaterialTextView tvTitle = (MaterialTextView) p5.a_2.n(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.talmevia.pillcalendar.R.id.v_button_center_line;
      View vButtonCenterLine = p5.a_2.n(rootView, id);
      if (vButtonCenterLine == null) {
        break missingId;
      }

      id = com.talmevia.pillcalendar.R.id.v_button_top_line;
      View vButtonTopLine = p5.a_2.n(rootView, id);
      if (vButtonTopLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new FirmwareUpdateDialogBinding((ConstraintLayout) rootView, tvContent, tvNegative,
          tvPositive, tvTitle, vButtonCenterLine, vButtonTopLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view throws, naming its resource, instead of returning a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
