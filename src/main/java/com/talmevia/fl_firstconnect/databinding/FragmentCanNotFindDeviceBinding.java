/*
 * Maps the fragment_can_not_find_device layout onto typed fields. inflate builds the tree, and
 * bind requires five MaterialTextView children below a ConstraintLayout root. It keeps four of
 * them, with the root, in the returned instance. Any missing child makes bind throw
 * NullPointerException with that child's resource name.
 */
package com.talmevia.fl_firstconnect.databinding;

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

public final class FragmentCanNotFindDeviceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView tv1;

  @NonNull
  public final MaterialTextView tvDeviceIsSupport;

  @NonNull
  public final MaterialTextView tvOpenBluetoothAndLocation;

  @NonNull
  public final MaterialTextView tvWakeUp;

  public FragmentCanNotFindDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView tv1, @NonNull MaterialTextView tvDeviceIsSupport,
      @NonNull MaterialTextView tvOpenBluetoothAndLocation, @NonNull MaterialTextView tvWakeUp) {
    this.rootView = rootView;
    this.tv1 = tv1;
    this.tvDeviceIsSupport = tvDeviceIsSupport;
    this.tvOpenBluetoothAndLocation = tvOpenBluetoothAndLocation;
    this.tvWakeUp = tvWakeUp;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCanNotFindDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCanNotFindDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The container lends layout params; attaching stays false so the returned view is the
    // layout's own ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_can_not_find_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCanNotFindDeviceBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups run in order tv_1, tv_device_is_support, tv_open_bluetooth_and_location,
    // tv_title_tips, tv_wake_up; the first null breaks out with id left on it.
    missingId: {
      id = R.id.tv_1;
      // Each cast requires the layout to use MaterialTextView or a subclass; a plain TextView
      // would throw ClassCastException.
      MaterialTextView tv1 = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_device_is_support;
      MaterialTextView tvDeviceIsSupport = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceIsSupport == null) {
        break missingId;
      }

      id = R.id.tv_open_bluetooth_and_location;
      MaterialTextView tvOpenBluetoothAndLocation = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOpenBluetoothAndLocation == null) {
        break missingId;
      }

      // tv_title_tips must be present or bind throws, but it is not stored in any field.
      id = R.id.tv_title_tips;
      MaterialTextView tvTitleTips = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTips == null) {
        break missingId;
      }

      id = R.id.tv_wake_up;
      MaterialTextView tvWakeUp = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWakeUp == null) {
        break missingId;
      }

      // Arguments follow the constructor's field order; tv_title_tips, the fourth lookup, is
      // skipped between tvOpenBluetoothAndLocation and tvWakeUp.
      return new FragmentCanNotFindDeviceBinding((ConstraintLayout) rootView, tv1,
          tvDeviceIsSupport, tvOpenBluetoothAndLocation, tvWakeUp);
    }
    // For a missing tv_wake_up, for example, the message ends with a resource name of the form
    // <package>:id/tv_wake_up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
