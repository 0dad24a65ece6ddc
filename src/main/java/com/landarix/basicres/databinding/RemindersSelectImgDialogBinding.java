/*
 * Binds the reminders_select_img_dialog layout over a LinearLayout root and exposes three
 * TextViews. Callers inflate through either overload or bind a view tree they already have. bind
 * looks up tv_cancel, tv_selected_album and tv_take_photo in that order. Each must be present, or
 * a NullPointerException names the first absent id.
 */
package com.landarix.basicres.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talmevia.pillcalendar.R;


public final class RemindersSelectImgDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSelectedAlbum;

  @NonNull
  public final TextView tvTakePhoto;

  public RemindersSelectImgDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvSelectedAlbum,
      @NonNull TextView tvTakePhoto) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvSelectedAlbum = tvSelectedAlbum;
    this.tvTakePhoto = tvTakePhoto;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RemindersSelectImgDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false leaves the root without container-derived layout params,
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemindersSelectImgDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps layout params from the parent. It
    // also makes a true flag with a null parent throw at addView.
    View root = inflater.inflate(R.layout.reminders_select_img_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemindersSelectImgDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_selected_album;
      TextView tvSelectedAlbum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedAlbum == null) {
        break missingId;
      }

      id = R.id.tv_take_photo;
      TextView tvTakePhoto = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTakePhoto == null) {
        break missingId;
      }

      // The LinearLayout cast throws a ClassCastException for other root types. The three text
      // views are passed in field order.
      return new RemindersSelectImgDialogBinding((LinearLayout) rootView, tvCancel, tvSelectedAlbum,
          tvTakePhoto);
    }
    // Example: if tv_cancel and tv_selected_album are found but tv_take_photo is not, id holds
    // tv_take_photo and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
