/*
 * Binds the views of the fragment_home_reminders layout to typed final fields, with a
 * ConstraintLayout root. The two-argument inflate builds the view tree, attaches it to a parent if
 * asked, and passes the root to bind. bind looks up each required id in a fixed order, casts each
 * match to its widget type, and builds the binding only when all are present. img_ring, textView30
 * and tv_ring_tips must exist for binding to succeed but are not kept as fields. The first missing
 * id stops binding with a NullPointerException naming it.
 */
package com.talmevia.pillcalendar.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.talmevia.pillcalendar.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentHomeRemindersBinding implements ViewBinding {
  /**
   * The layout's top view; bind casts the view it receives to ConstraintLayout, so another root
   * type throws ClassCastException.
   */
  public final ConstraintLayout rootView;

  /**
   * Bound from cl_box_info.
   */
  public final ConstraintLayout boxInfoLayout;

  /**
   * Bound from fl_connect as a FrameLayout.
   */
  public final FrameLayout connectFrame;

  /**
   * Bound from go_setting.
   */
  public final TextView goSettingText;

  /**
   * Bound from iv_box_img as an ImageFilterView.
   */
  public final ImageFilterView boxImage;

  public final ImageView connectStatusImage;

  public final ImageFilterView singleAddRemindersImage;

  public final ImageView switchDeviceImage;

  /**
   * Bound from ll_empty as a LinearLayout.
   */
  public final LinearLayout emptyLayout;

  /**
   * Bound from ll_remind but typed as ConstraintLayout, so the layout must use that class under
   * this id.
   */
  public final ConstraintLayout remindLayout;

  /**
   * Bound from the id rv.
   */
  public final RecyclerView remindList;

  public final TextView addReminderText;

  public final TextView boxNameText;

  public final TextView connectText;

  public final TextView connectStateText;

  public final  TextView homeDateText;

  /**
   * Bound from tv_home_empty; the only MaterialTextView field here.
   */
  public final MaterialTextView homeEmptyText;

  /**
   * Stores each argument unchecked; bind ensures all are non-null. connectText and
   * connectStateText are adjacent TextView parameters, so swapping them in a call would compile
   * but swap the views.
   */
  public FragmentHomeRemindersBinding(ConstraintLayout rootView,
      ConstraintLayout boxInfoLayout, FrameLayout connectFrame,
      TextView goSettingText, ImageFilterView boxImage,
      ImageView connectStatusImage, ImageFilterView singleAddRemindersImage,
      ImageView switchDeviceImage, LinearLayout emptyLayout,
      ConstraintLayout remindLayout, RecyclerView remindList,
      TextView addReminderText, TextView boxNameText, TextView connectText, TextView connectStateText, TextView homeDateText,
      MaterialTextView homeEmptyText) {
    this.rootView = rootView;
    this.boxInfoLayout = boxInfoLayout;
    this.connectFrame = connectFrame;
    this.goSettingText = goSettingText;
    this.boxImage = boxImage;
    this.connectStatusImage = connectStatusImage;
    this.singleAddRemindersImage = singleAddRemindersImage;
    this.switchDeviceImage = switchDeviceImage;
    this.emptyLayout = emptyLayout;
    this.remindLayout = remindLayout;
    this.remindList = remindList;
    this.addReminderText = addReminderText;
    this.boxNameText = boxNameText;
    this.connectText = connectText;
    this.connectStateText = connectStateText;
    this .homeDateText = homeDateText;
    this.homeEmptyText = homeEmptyText;
  }

  @Override
  public final View getRoot() {
    // Returns the root view given to the constructor.
    return rootView;
  }

  public static FragmentHomeRemindersBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  public static FragmentHomeRemindersBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's own top view; attaching is handled below.
    View root = inflater.inflate(R.layout.fragment_home_reminders, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentHomeRemindersBinding bind(View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks to the throw after this block; only a full run of successful
    // lookups reaches the return.
    missingId: {
      id = R.id.cl_box_info;
      ConstraintLayout boxInfoLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (boxInfoLayout == null) {
        break missingId;
      }

      id = R.id.fl_connect;
      // A view of another type under this id throws ClassCastException here instead of the
      // missing-view error.
      FrameLayout connectFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (connectFrame == null) {
        break missingId;
      }

      id = R.id.go_setting;
      TextView goSettingText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (goSettingText == null) {
        break missingId;
      }

      // img_ring is required for binding but not stored.
      id = R.id.img_ring;
      ImageView imgRing = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgRing == null) {
        break missingId;
      }

      id = R.id.iv_box_img;
      ImageFilterView boxImage = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (boxImage == null) {
        break missingId;
      }

      id = R.id.iv_connect_status;
      ImageView connectStatusImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (connectStatusImage == null) {
        break missingId;
      }

      id = R.id.iv_single_add_reminders;
      ImageFilterView singleAddRemindersImage = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (singleAddRemindersImage == null) {
        break missingId;
      }

      id = R.id.iv_switch_device;
      ImageView switchDeviceImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (switchDeviceImage == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout emptyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.ll_remind;
      ConstraintLayout remindLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (remindLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView remindList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (remindList == null) {
        break missingId;
      }

      // textView30 is required but not stored.
      id = R.id.textView30;
      TextView textView30 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.tv_add_reminder;
      TextView addReminderText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addReminderText == null) {
        break missingId;
      }

      id = R.id.tv_box_name;
      TextView boxNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (boxNameText == null) {
        break missingId;
      }

      id = R.id.tv_connect;
      TextView connectText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (connectText == null) {
        break missingId;
      }

      id = R.id.tv_connect_state;
      TextView connectStateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (connectStateText == null) {
        break missingId;
      }

      id = R.id.tv_home_date;
      TextView homeDateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (homeDateText == null) {
        break missingId;
      }

      id = R.id.tv_home_empty;
      MaterialTextView homeEmptyText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (homeEmptyText == null) {
        break missingId;
      }

      // tv_ring_tips is required but not stored.
      id = R.id.tv_ring_tips;
      TextView tvRingTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRingTips == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the arguments follow the constructor's parameter
      // order.
      return new FragmentHomeRemindersBinding((ConstraintLayout) rootView, boxInfoLayout,
          connectFrame, goSettingText, boxImage, connectStatusImage, singleAddRemindersImage,
          switchDeviceImage, emptyLayout, remindLayout, remindList, addReminderText, boxNameText,
          connectText, connectStateText, homeDateText,homeEmptyText);
    }
    // id holds the id that failed; if tv_home_date is missing, all earlier ids were found and the
    // message names tv_home_date.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as NullPointerException with the resource name appended to the fixed
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
