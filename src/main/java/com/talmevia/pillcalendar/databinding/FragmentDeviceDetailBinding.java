/*
 * Binds the views of the fragment_device_detail layout to typed final fields so callers can reach
 * them without repeated lookups. The two-argument inflate builds the view tree, attaches it to a
 * parent if asked, and hands the root to bind. bind looks up each required id in a fixed order,
 * casts each match to its expected widget type, and builds the binding only when every lookup
 * succeeds. The first id that cannot be found ends the lookups and raises a NullPointerException
 * naming that id. Some ids, such as cl_bottom, cl_title and textView19, must exist for binding to
 * succeed but are not kept as fields.
 */
package com.talmevia.pillcalendar.databinding;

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

public final class FragmentDeviceDetailBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind fills it by casting the view it was given, so
   * that view must be a ConstraintLayout or bind throws ClassCastException.
   */
  public final ConstraintLayout rootView;

  public final ConstraintLayout boxFingerPrint;

  public final ConstraintLayout boxFirmwareVersion;

  public final ConstraintLayout boxMacAddress;

  public final ConstraintLayout boxRing;

  public final ConstraintLayout boxRingVolume;

  public final ConstraintLayout boxSn;

  /**
   * Bound from iv_battery_title.
   */
  public final ImageView batteryTitleImage;

  /**
   * Bound from iv_device_img and typed as ImageFilterView, so a layout change to a plain ImageView
   * would fail the cast in bind.
   */
  public final ImageFilterView deviceImage;

  /**
   * Bound from iv_switch and cast to SwitchCompat.
   */
  public final SwitchCompat switchView;

  /**
   * Bound from ll_ring_a170 and cast to FrameLayout.
   */
  public final FrameLayout ringAreaLayout;

  public final ThemeToolbar toolbar;

  public final TextView aboutDeviceText;

  public final TextView boxMacAddressText;

  public final TextView boxNameText;

  public final TextView boxNameTitleText;

  public final TextView boxNumberText;

  public final TextView boxRingFirmwareVersionText;

  /**
   * Bound from tv_box_ring_volume; typed as MaterialTextView, unlike most text fields here, which
   * are plain TextView.
   */
  public final MaterialTextView boxRingVolumeText;

  public final TextView boxRingtoneText;

  /**
   * Bound from tv_box_sn, also typed as MaterialTextView.
   */
  public final MaterialTextView boxSnText;

  public final TextView changeImageText;

  public final TextView connectStateText;

  public final TextView deleteText;

  public final TextView disconnectText;

  /**
   * Bound from v_line and kept as a plain View, so bind applies no cast to it.
   */
  public final View firstLine;

  /**
   * Bound from v_middle, kept as a plain View.
   */
  public final View middleLine;

  /**
   * Stores each argument as given, with no null checks; bind is the path that guarantees every
   * field is non-null. Many parameters share the type TextView, so swapping two of them in a call
   * would still compile but bind the wrong views.
   */
  public FragmentDeviceDetailBinding(ConstraintLayout rootView,
      ConstraintLayout boxFingerPrint, ConstraintLayout boxFirmwareVersion,
      ConstraintLayout boxMacAddress, ConstraintLayout boxRing,
      ConstraintLayout boxRingVolume, ConstraintLayout boxSn,
      ImageView batteryTitleImage, ImageFilterView deviceImage,
      SwitchCompat switchView, FrameLayout ringAreaLayout,
      ThemeToolbar toolbar, TextView aboutDeviceText,
      TextView boxMacAddressText, TextView boxNameText,
      TextView boxNameTitleText, TextView boxNumberText,
      TextView boxRingFirmwareVersionText, MaterialTextView boxRingVolumeText,
      TextView boxRingtoneText, MaterialTextView boxSnText,
      TextView changeImageText, TextView connectStateText,
      TextView deleteText, TextView disconnectText, View firstLine,
      View middleLine) {
    this.rootView = rootView;
    this.boxFingerPrint = boxFingerPrint;
    this.boxFirmwareVersion = boxFirmwareVersion;
    this.boxMacAddress = boxMacAddress;
    this.boxRing = boxRing;
    this.boxRingVolume = boxRingVolume;
    this.boxSn = boxSn;
    this.batteryTitleImage = batteryTitleImage;
    this.deviceImage = deviceImage;
    this.switchView = switchView;
    this.ringAreaLayout = ringAreaLayout;
    this.toolbar = toolbar;
    this.aboutDeviceText = aboutDeviceText;
    this.boxMacAddressText = boxMacAddressText;
    this.boxNameText = boxNameText;
    this.boxNameTitleText = boxNameTitleText;
    this.boxNumberText = boxNumberText;
    this.boxRingFirmwareVersionText = boxRingFirmwareVersionText;
    this.boxRingVolumeText = boxRingVolumeText;
    this.boxRingtoneText = boxRingtoneText;
    this.boxSnText = boxSnText;
    this.changeImageText = changeImageText;
    this.connectStateText = connectStateText;
    this.deleteText = deleteText;
    this.disconnectText = disconnectText;
    this.firstLine = firstLine;
    this.middleLine = middleLine;
  }

  @Override
  public final View getRoot() {
    // Returns the view passed as rootView, which is the top of the inflated layout when the
    // binding comes from inflate.
    return rootView;
  }

  public static FragmentDeviceDetailBinding inflate(LayoutInflater inflater) {
    // With no parent and no attachment, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  public static FragmentDeviceDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only to build layout params; attaching is done
    // separately so that root is the layout's own top view rather than the parent that inflate
    // returns when attaching.
    View root = inflater.inflate(R.layout.fragment_device_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentDeviceDetailBinding bind(View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw after it; only a run where
    // all lookups succeed reaches the return and skips the throw.
    missingId: {
      // cl_bottom is not kept as a field, but its absence still fails binding.
      id = R.id.cl_bottom;
      // A view found under this id but of another type throws ClassCastException here instead of
      // the missing-view error below.
      ConstraintLayout clBottom = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_box_finger_print;
      ConstraintLayout boxFingerPrint = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (boxFingerPrint == null) {
        break missingId;
      }

      id = R.id.cl_box_firmware_version;
      ConstraintLayout boxFirmwareVersion = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (boxFirmwareVersion == null) {
        break missingId;
      }

      id = R.id.cl_box_mac_address;
      ConstraintLayout boxMacAddress = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (boxMacAddress == null) {
        break missingId;
      }

      id = R.id.cl_box_ring;
      ConstraintLayout boxRing = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (boxRing == null) {
        break missingId;
      }

      id = R.id.cl_box_ring_volume;
      ConstraintLayout boxRingVolume = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (boxRingVolume == null) {
        break missingId;
      }

      // cl_box_setting is required for binding but not stored.
      id = R.id.cl_box_setting;
      ConstraintLayout clBoxSetting = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clBoxSetting == null) {
        break missingId;
      }

      id = R.id.cl_box_sn;
      ConstraintLayout boxSn = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (boxSn == null) {
        break missingId;
      }

      // cl_title is required but not stored.
      id = R.id.cl_title;
      ConstraintLayout clTitle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_battery_title;
      ImageView batteryTitleImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (batteryTitleImage == null) {
        break missingId;
      }

      id = R.id.iv_device_img;
      ImageFilterView deviceImage = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (deviceImage == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      SwitchCompat switchView = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      // ll_about_box is cast to ConstraintLayout and must be one; it is not stored.
      id = R.id.ll_about_box;
      ConstraintLayout llAboutBox = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAboutBox == null) {
        break missingId;
      }

      // ll_box_setting is required and cast but not stored.
      id = R.id.ll_box_setting;
      ConstraintLayout llBoxSetting = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBoxSetting == null) {
        break missingId;
      }

      id = R.id.ll_ring_a170;
      FrameLayout ringAreaLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (ringAreaLayout == null) {
        break missingId;
      }

      // textView19 is required but not stored.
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
      TextView aboutDeviceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (aboutDeviceText == null) {
        break missingId;
      }

      id = R.id.tv_box_mac_address;
      TextView boxMacAddressText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (boxMacAddressText == null) {
        break missingId;
      }

      id = R.id.tv_box_name;
      TextView boxNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (boxNameText == null) {
        break missingId;
      }

      id = R.id.tv_box_name_title;
      TextView boxNameTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (boxNameTitleText == null) {
        break missingId;
      }

      id = R.id.tv_box_number;
      TextView boxNumberText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (boxNumberText == null) {
        break missingId;
      }

      id = R.id.tv_box_ring_firmware_version;
      TextView boxRingFirmwareVersionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (boxRingFirmwareVersionText == null) {
        break missingId;
      }

      id = R.id.tv_box_ring_volume;
      MaterialTextView boxRingVolumeText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (boxRingVolumeText == null) {
        break missingId;
      }

      id = R.id.tv_box_ringtone;
      TextView boxRingtoneText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (boxRingtoneText == null) {
        break missingId;
      }

      // tv_box_setting is required but not stored.
      id = R.id.tv_box_setting;
      TextView tvBoxSetting = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBoxSetting == null) {
        break missingId;
      }

      id = R.id.tv_box_sn;
      MaterialTextView boxSnText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (boxSnText == null) {
        break missingId;
      }

      id = R.id.tv_change_img;
      TextView changeImageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (changeImageText == null) {
        break missingId;
      }

      id = R.id.tv_connect_state;
      TextView connectStateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (connectStateText == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView deleteText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.tv_disconnect;
      TextView disconnectText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (disconnectText == null) {
        break missingId;
      }

      // tv_mybox and tv_ring_tips below are required but not stored.
      id = R.id.tv_mybox;
      TextView tvMybox = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMybox == null) {
        break missingId;
      }

      id = R.id.tv_ring_tips;
      TextView tvRingTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRingTips == null) {
        break missingId;
      }

      id = R.id.v_line;
      View firstLine = ViewBindings.findChildViewById(rootView, id);
      if (firstLine == null) {
        break missingId;
      }

      // v_line_1 is required but not stored; only v_line and v_middle become fields.
      id = R.id.v_line_1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_middle;
      View middleLine = ViewBindings.findChildViewById(rootView, id);
      if (middleLine == null) {
        break missingId;
      }

      // Reached only after every lookup above succeeded. Arguments must follow the constructor's
      // parameter order exactly.
      return new FragmentDeviceDetailBinding((ConstraintLayout) rootView, boxFingerPrint,
          boxFirmwareVersion, boxMacAddress, boxRing, boxRingVolume, boxSn, batteryTitleImage,
          deviceImage, switchView, ringAreaLayout, toolbar, aboutDeviceText, boxMacAddressText,
          boxNameText, boxNameTitleText, boxNumberText, boxRingFirmwareVersionText,
          boxRingVolumeText, boxRingtoneText, boxSnText, changeImageText, connectStateText,
          deleteText, disconnectText, firstLine, middleLine);
    }
    // id still holds the last id tried, which is the one that failed. For example, if tv_delete is
    // absent, every lookup up to tv_connect_state succeeded, so the message names tv_delete by its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, so callers catching other exception types will
    // not see it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
