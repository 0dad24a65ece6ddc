/*
 * Binds the box-selection screen layout to typed fields for the views a caller acts on. inflate
 * creates the tree, and bind resolves each required child, throwing a NullPointerException that
 * names the first missing ID. On success the views go to the constructor, and getRoot returns the
 * outer ConstraintLayout.
 */
package com.talmevia.fl_reminders.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.talmevia.pillcalendar.R;

import androidx.viewbinding.ViewBinding;

public final class ActivitySelectBoxBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAddNormalBox;

  @NonNull
  public final FrameLayout btnLaunchScan;

  @NonNull
  public final ImageView ivMyBoxesBack;

  @NonNull
  public final RecyclerView rvDeviceList;

  public ActivitySelectBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAddNormalBox, @NonNull FrameLayout btnLaunchScan,
      @NonNull ImageView ivMyBoxesBack, @NonNull RecyclerView rvDeviceList) {
    this.rootView = rootView;
    this.btnAddNormalBox = btnAddNormalBox;
    this.btnLaunchScan = btnLaunchScan;
    this.ivMyBoxesBack = ivMyBoxesBack;
    this.rvDeviceList = rvDeviceList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params to the inflater; attaching happens afterwards through
   * addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivitySelectBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks IDs in a fixed order, so when several views are absent the error names the earliest one
   * in this sequence.
   */
  @NonNull
  public static ActivitySelectBoxBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its ID in id.
    int id;
    missingId: {
      id = R.id.btn_add_normal_box;
      TextView btnAddNormalBox = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnAddNormalBox == null) {
        break missingId;
      }

      // btn_launch_scan must be a FrameLayout in the layout; any other view type under this ID
      // makes the cast throw ClassCastException.
      id = R.id.btn_launch_scan;
      FrameLayout btnLaunchScan = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnLaunchScan == null) {
        break missingId;
      }

      id = R.id.iv_my_boxes_back;
      ImageView ivMyBoxesBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMyBoxesBack == null) {
        break missingId;
      }

      id = R.id.rv_device_list;
      RecyclerView rvDeviceList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvDeviceList == null) {
        break missingId;
      }

      // tv_title is required: without it bind throws, even though the binding exposes no field for
      // it.
      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast needs the inflated top view to be a ConstraintLayout.
      return new ActivitySelectBoxBinding((ConstraintLayout) rootView, btnAddNormalBox,
          btnLaunchScan, ivMyBoxesBack, rvDeviceList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
