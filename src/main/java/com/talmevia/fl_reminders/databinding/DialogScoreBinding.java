/*
 * Binds the score dialog layout and keeps final references to its two text actions and the root.
 * It looks up the same seven required IDs as the new-function dialog binding but inflates its own
 * layout. Both layouts must therefore define every one of those IDs for bind to succeed, and the
 * first ID that is absent is named in a NullPointerException.
 */
package com.talmevia.fl_reminders.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talmevia.pillcalendar.R;

import androidx.viewbinding.ViewBinding;

public final class DialogScoreBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvIgnore;

  @NonNull
  public final TextView tvOpen;

  public DialogScoreBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvIgnore,
      @NonNull TextView tvOpen) {
    this.rootView = rootView;
    this.tvIgnore = tvIgnore;
    this.tvOpen = tvOpen;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it after
   * inflation.
   */
  @NonNull
  public static DialogScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, so if several views are absent the message names the earliest,
   * for example cl_new_function before tv_open.
   */
  @NonNull
  public static DialogScoreBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its ID in id.
    int id;
    missingId: {
      id = R.id.cl_new_function;
      ConstraintLayout clNewFunction = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clNewFunction == null) {
        break missingId;
      }

      id = R.id.iv_new_function;
      ImageView ivNewFunction = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNewFunction == null) {
        break missingId;
      }

      // A view under tv_ignore that is not a TextView fails the cast with ClassCastException
      // rather than breaking out.
      id = R.id.tv_ignore;
      TextView tvIgnore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIgnore == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line_middle;
      View vLineMiddle = ViewBindings.findChildViewById(rootView, id);
      if (vLineMiddle == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; the other five checked views only need to exist.
      return new DialogScoreBinding((ConstraintLayout) rootView, tvIgnore, tvOpen);
    }
    // Turns the saved ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
