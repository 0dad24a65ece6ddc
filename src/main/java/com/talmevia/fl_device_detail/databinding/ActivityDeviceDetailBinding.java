/*
 * Binds the device-detail screen layout to typed references for its setting rows, device image,
 * switch, toolbar and text fields. inflate produces the view and defers to bind, which looks up
 * each child by id in a fixed order, casts it, and throws naming the first one absent, so a holder
 * built by bind has no null field. Several views are looked up only as a presence check and then
 * dropped, so the layout must keep them even though no field exposes them.
 */
package com.talmevia.fl_device_detail.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.talmevia.pillcalendar.R;
import com.talmevia.common.uikit.view.ThemeToolbar;

import androidx.viewbinding.ViewBinding;

public final class ActivityDeviceDetailBinding implements ViewBinding {
  /**
   * Layout root; bind casts the view it receives to ConstraintLayout, so another root type throws
   * ClassCastException.
   */
  public final ConstraintLayout rootView;

  /**
   * The six cl fields are ConstraintLayout rows bound from the matching cl_box ids, for example
   * cl_box_finger_print for this one.
   */
  public final ConstraintLayout clBoxFingerPrint;

  public final ConstraintLayout clBoxFirmwareVersion;

  public final ConstraintLayout clBoxMacAddress;

  public final ConstraintLayout clBoxRing;

  public final ConstraintLayout clBoxRingVolume;

  public final ConstraintLayout clBoxSn;

  public final ImageView ivBatteryTitle;

  /**
   * Bound from iv_device_img as an ImageFilterView, so the layout element must be that type or a
   * subclass of it.
   */
  public final ImageFilterView ivDeviceImg;

  /**
   * Despite the iv prefix this is a SwitchCompat, bound from iv_switch.
   */
  public final SwitchCompat ivSwitch;

  /**
   * Despite the ll prefix the cast is to FrameLayout, bound from ll_ring_a170.
   */
  public final FrameLayout llRingA170;

  /**
   * Cast to ThemeToolbar, so the element with id toolbar must be of that class.
   */
  public final ThemeToolbar toolbar;

  public final TextView tvAboutDevice;

  /**
   * The tv fields are bound from ids with the same snake_case names, for example
   * tv_box_mac_address for this one.
   */
  public final TextView tvBoxMacAddress;

  public final TextView tvBoxName;

  public final TextView tvBoxNameTitle;

  public final TextView tvBoxRingFirmwareVersion;

  /**
   * tvBoxRingVolume and tvBoxSn are cast to MaterialTextView, unlike the other text fields, so
   * their layout elements must be that type.
   */
  public final MaterialTextView tvBoxRingVolume;

  public final TextView tvBoxRingtone;

  public final MaterialTextView tvBoxSn;

  public final TextView tvChangeImg;

  public final TextView tvConnectState;

  public final TextView tvDelete;

  public final TextView tvDisconnect;

  /**
   * A plain View with no cast, so any view type under v_middle satisfies binding.
   */
  public final View vMiddle;

  /**
   * Takes the 25 views in field order; bind supplies them only after confirming each is non-null,
   * while direct calls get no such check.
   */
  public ActivityDeviceDetailBinding(ConstraintLayout rootView,
      ConstraintLayout clBoxFingerPrint,
      ConstraintLayout clBoxFirmwareVersion, ConstraintLayout clBoxMacAddress,
      ConstraintLayout clBoxRing, ConstraintLayout clBoxRingVolume,
      ConstraintLayout clBoxSn, ImageView ivBatteryTitle,
      ImageFilterView ivDeviceImg, SwitchCompat ivSwitch,
      FrameLayout llRingA170, ThemeToolbar toolbar,
      TextView tvAboutDevice, TextView tvBoxMacAddress,
      TextView tvBoxName, TextView tvBoxNameTitle,
      TextView tvBoxRingFirmwareVersion, MaterialTextView tvBoxRingVolume,
      TextView tvBoxRingtone, MaterialTextView tvBoxSn,
      TextView tvChangeImg, TextView tvConnectState, TextView tvDelete,
      TextView tvDisconnect, View vMiddle) {
    this.rootView = rootView;
    this.clBoxFingerPrint = clBoxFingerPrint;
    this.clBoxFirmwareVersion = clBoxFirmwareVersion;
    this.clBoxMacAddress = clBoxMacAddress;
    this.clBoxRing = clBoxRing;
    this.clBoxRingVolume = clBoxRingVolume;
    this.clBoxSn = clBoxSn;
    this.ivBatteryTitle = ivBatteryTitle;
    this.ivDeviceImg = ivDeviceImg;
    this.ivSwitch = ivSwitch;
    this.llRingA170 = llRingA170;
    this.toolbar = toolbar;
    this.tvAboutDevice = tvAboutDevice;
    this.tvBoxMacAddress = tvBoxMacAddress;
    this.tvBoxName = tvBoxName;
    this.tvBoxNameTitle = tvBoxNameTitle;
    this.tvBoxRingFirmwareVersion = tvBoxRingFirmwareVersion;
    this.tvBoxRingVolume = tvBoxRingVolume;
    this.tvBoxRingtone = tvBoxRingtone;
    this.tvBoxSn = tvBoxSn;
    this.tvChangeImg = tvChangeImg;
    this.tvConnectState = tvConnectState;
    this.tvDelete = tvDelete;
    this.tvDisconnect = tvDisconnect;
    this.vMiddle = vMiddle;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no container layout params until the caller attaches
   * it.
   */
  public static ActivityDeviceDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityDeviceDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached; addView attaches it only when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_device_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a view whose root is a ConstraintLayout and that contains each id looked up below;
   * anything else fails with ClassCastException or the missing-view NullPointerException.
   */
  public static ActivityDeviceDetailBinding bind(View rootView) {
    // Looks up every required child view; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this block with id naming the view not found; lookups run
    // in the order written here, so of several missing views the earliest listed is the one
    // reported.
    missingId: {
      // cl_bottom is a presence check only; its view is not passed on to the holder.
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_box_finger_print;
      ConstraintLayout clBoxFingerPrint = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clBoxFingerPrint == null) {
        break missingId;
      }

      id = R.id.cl_box_firmware_version;
      ConstraintLayout clBoxFirmwareVersion = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clBoxFirmwareVersion == null) {
        break missingId;
      }

      id = R.id.cl_box_mac_address;
      ConstraintLayout clBoxMacAddress = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clBoxMacAddress == null) {
        break missingId;
      }

      id = R.id.cl_box_ring;
      ConstraintLayout clBoxRing = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clBoxRing == null) {
        break missingId;
      }

      id = R.id.cl_box_ring_volume;
      ConstraintLayout clBoxRingVolume = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clBoxRingVolume == null) {
        break missingId;
      }

      // cl_box_setting, like cl_title, ll_about_box, ll_box_setting, textView19, tv_box_setting,
      // tv_ring_tips and v_line_1 below, must exist for binding to succeed yet has no field.
      id = R.id.cl_box_setting;
      ConstraintLayout clBoxSetting = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clBoxSetting == null) {
        break missingId;
      }

      id = R.id.cl_box_sn;
      ConstraintLayout clBoxSn = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clBoxSn == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_battery_title;
      ImageView ivBatteryTitle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBatteryTitle == null) {
        break missingId;
      }

      id = R.id.iv_device_img;
      ImageFilterView ivDeviceImg = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceImg == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      // A view of the wrong type here throws ClassCastException rather than the missing-view
      // exception, because the cast runs before the null check.
      SwitchCompat ivSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.ll_about_box;
      ConstraintLayout llAboutBox = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAboutBox == null) {
        break missingId;
      }

      id = R.id.ll_box_setting;
      ConstraintLayout llBoxSetting = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBoxSetting == null) {
        break missingId;
      }

      id = R.id.ll_ring_a170;
      FrameLayout llRingA170 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRingA170 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ThemeToolbar toolbar = (ThemeToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_about_device;
      TextView tvAboutDevice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAboutDevice == null) {
        break missingId;
      }

      id = R.id.tv_box_mac_address;
      TextView tvBoxMacAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBoxMacAddress == null) {
        break missingId;
      }

      id = R.id.tv_box_name;
      TextView tvBoxName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBoxName == null) {
        break missingId;
      }

      id = R.id.tv_box_name_title;
      TextView tvBoxNameTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBoxNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_box_ring_firmware_version;
      TextView tvBoxRingFirmwareVersion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBoxRingFirmwareVersion == null) {
        break missingId;
      }

      id = R.id.tv_box_ring_volume;
      MaterialTextView tvBoxRingVolume = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBoxRingVolume == null) {
        break missingId;
      }

      id = R.id.tv_box_ringtone;
      TextView tvBoxRingtone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBoxRingtone == null) {
        break missingId;
      }

      id = R.id.tv_box_setting;
      TextView tvBoxSetting = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBoxSetting == null) {
        break missingId;
      }

      id = R.id.tv_box_sn;
      MaterialTextView tvBoxSn = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBoxSn == null) {
        break missingId;
      }

      id = R.id.tv_change_img;
      TextView tvChangeImg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChangeImg == null) {
        break missingId;
      }

      id = R.id.tv_connect_state;
      TextView tvConnectState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConnectState == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_disconnect;
      TextView tvDisconnect = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDisconnect == null) {
        break missingId;
      }

      id = R.id.tv_ring_tips;
      TextView tvRingTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRingTips == null) {
        break missingId;
      }

      id = R.id.v_line_1;
      // Fetched as a plain View, so only its presence matters, not its type.
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_middle;
      View vMiddle = ViewBindings.findChildViewById(rootView, id);
      if (vMiddle == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the root cast here is the last check.
      return new ActivityDeviceDetailBinding((ConstraintLayout) rootView,
          clBoxFingerPrint, clBoxFirmwareVersion, clBoxMacAddress, clBoxRing, clBoxRingVolume,
          clBoxSn, ivBatteryTitle, ivDeviceImg, ivSwitch, llRingA170, toolbar, tvAboutDevice,
          tvBoxMacAddress, tvBoxName, tvBoxNameTitle, tvBoxRingFirmwareVersion, tvBoxRingVolume,
          tvBoxRingtone, tvBoxSn, tvChangeImg, tvConnectState, tvDelete, tvDisconnect, vMiddle);
    }
    // getResourceName maps the failed id to its full name, so a missing tv_delete yields a message
    // ending in id/tv_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
