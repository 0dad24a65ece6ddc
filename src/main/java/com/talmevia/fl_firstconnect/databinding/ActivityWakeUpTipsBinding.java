/*
 * Binds the activity_wake_up_tips layout: inflate builds it, and bind requires five children below
 * a ScrollView root but keeps only btn_ok and rv_device_list. A layout missing any of the five,
 * even one not kept, makes bind throw NullPointerException naming it.
 */
package com.talmevia.fl_firstconnect.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.talmevia.pillcalendar.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityWakeUpTipsBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final Button btnOk;

  /**
   * A RecyclerView; nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvDeviceList;

  public ActivityWakeUpTipsBinding(@NonNull ScrollView rootView, @NonNull Button btnOk,
      @NonNull RecyclerView rvDeviceList) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.rvDeviceList = rvDeviceList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWakeUpTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWakeUpTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the ScrollView root itself because attaching is left false; the parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.activity_wake_up_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWakeUpTipsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so after a break it points at the view that was
    // missing; e.g. with tv_tips absent, four lookups succeed and the message names tv_tips.
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.rv_device_list;
      RecyclerView rvDeviceList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvDeviceList == null) {
        break missingId;
      }

      // textView13, textView29 and tv_tips are checked for presence only and are not passed to the
      // constructor.
      id = R.id.textView13;
      TextView textView13 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      MaterialTextView tvTips = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ScrollView.
      return new ActivityWakeUpTipsBinding((ScrollView) rootView, btnOk, rvDeviceList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
