/*
 * Binds the launch_has_been_sent_dialog layout over a FrameLayout root and exposes its done
 * button. bind requires btn_dialog_done and imageView4 but keeps only the button. It throws a
 * NullPointerException naming the first absent id, and both inflate overloads end in bind.
 */
package com.landarix.basicres.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talmevia.pillcalendar.R;


public final class LaunchHasBeenSentDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button btnDialogDone;

  public LaunchHasBeenSentDialogBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnDialogDone) {
    this.rootView = rootView;
    this.btnDialogDone = btnDialogDone;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LaunchHasBeenSentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaunchHasBeenSentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; attachment follows from the flag below, and a
    // true flag needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.launch_has_been_sent_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaunchHasBeenSentDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.btn_dialog_done;
      Button btnDialogDone = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnDialogDone == null) {
        break missingId;
      }

      // imageView4 has no field but is required, so a layout without it makes bind throw even when
      // the button is present.
      id = R.id.imageView4;
      ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      // The FrameLayout cast throws a ClassCastException for any other root type.
      return new LaunchHasBeenSentDialogBinding((FrameLayout) rootView, btnDialogDone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
