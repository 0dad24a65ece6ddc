/*
 * Binds the new-function dialog layout and keeps final references to its two text actions and the
 * root. inflate creates the tree, and bind checks seven required IDs in sequence, throwing a
 * NullPointerException that names the first one absent. Only after all seven are found does it
 * build the instance, whose getRoot returns the outer ConstraintLayout.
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

public final class DialogNewFunctionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvIgnore;

  @NonNull
  public final TextView tvOpen;

  public DialogNewFunctionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvIgnore,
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
  public static DialogNewFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with parent and false gives the root layout params derived from the parent without
   * attaching it; attachToParent true then calls addView, which needs a non-null parent.
   */
  @NonNull
  public static DialogNewFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_new_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewFunctionBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its ID in id.
    int id;
    missingId: {
      // cl_new_function, iv_new_function, tv_message, tv_title and v_line_middle are required for
      // bind to pass, so removing any of them from the layout makes it throw.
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

      // Looked up as a plain View, so its type in the layout does not matter.
      id = R.id.v_line_middle;
      View vLineMiddle = ViewBindings.findChildViewById(rootView, id);
      if (vLineMiddle == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout.
      return new DialogNewFunctionBinding((ConstraintLayout) rootView, tvIgnore, tvOpen);
    }
    // If, say, tv_open is absent, id still holds R.id.tv_open here and the message ends in
    // id/tv_open.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
