/*
 * Binds the reminder-settings layout to typed fields for two check boxes and their row containers,
 * a card, an arrow image, a toolbar and a label. inflate creates the tree from
 * R.layout.activity_remind_setting and hands its root to bind. bind runs ten lookups in a fixed
 * order and either constructs the holder or throws naming the first missing ID. tv_remind_tips and
 * tv_take_medicine_tips must also be present, so removing either from the layout makes every bind
 * call throw.
 */
package com.talmevia.fl_mine.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talmevia.pillcalendar.R;
import com.talmevia.common.uikit.view.ThemeToolbar;


public final class ActivityRemindSettingBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final CheckBox cbAutomaticTakeMedicine;

  public final CheckBox cbManualTakeMedicine;

  public final ConstraintLayout clAutomaticTakeMedicine;

  public final ConstraintLayout clManualTakeMedicine;

  public final CardView cvCalender;

  public final ImageView ivGo;

  public final ThemeToolbar toolbar;

  public final TextView tvRemindSetting;

  /**
   * Stores the views exactly as given and does no lookup or null check of its own. Code that calls
   * it directly, instead of through bind, must pass views from the same layout.
   */
  public ActivityRemindSettingBinding(ConstraintLayout rootView,
      CheckBox cbAutomaticTakeMedicine, CheckBox cbManualTakeMedicine,
      ConstraintLayout clAutomaticTakeMedicine,
      ConstraintLayout clManualTakeMedicine, CardView cvCalender,
      ImageView ivGo, ThemeToolbar toolbar,
      TextView tvRemindSetting) {
    this.rootView = rootView;
    this.cbAutomaticTakeMedicine = cbAutomaticTakeMedicine;
    this.cbManualTakeMedicine = cbManualTakeMedicine;
    this.clAutomaticTakeMedicine = clAutomaticTakeMedicine;
    this.clManualTakeMedicine = clManualTakeMedicine;
    this.cvCalender = cvCalender;
    this.ivGo = ivGo;
    this.toolbar = toolbar;
    this.tvRemindSetting = tvRemindSetting;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root keeps whatever
   * layout params the XML alone yields.
   */
  public static ActivityRemindSettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityRemindSettingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the layout root, not the parent. The optional attach is
    // done afterwards, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_remind_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityRemindSettingBinding bind(View rootView) {
    // Required views are looked up in order; the first missing one is reported.
    int id;
    // id is reassigned before every lookup, so on a break it holds the ID that failed. For
    // example, if only toolbar is missing, the first six lookups pass and the seventh leaves id as
    // R.id.toolbar.
    missingId: {
      id = R.id.cb_automatic_take_medicine;
      CheckBox cbAutomaticTakeMedicine = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbAutomaticTakeMedicine == null) {
        break missingId;
      }

      id = R.id.cb_manual_take_medicine;
      CheckBox cbManualTakeMedicine = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbManualTakeMedicine == null) {
        break missingId;
      }

      id = R.id.cl_automatic_take_medicine;
      ConstraintLayout clAutomaticTakeMedicine =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clAutomaticTakeMedicine == null) {
        break missingId;
      }

      id = R.id.cl_manual_take_medicine;
      ConstraintLayout clManualTakeMedicine =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clManualTakeMedicine == null) {
        break missingId;
      }

      id = R.id.cv_calender;
      CardView cvCalender = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvCalender == null) {
        break missingId;
      }

      id = R.id.iv_go;
      ImageView ivGo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The cast to the custom ThemeToolbar throws ClassCastException if the layout gives this ID
      // to a different view type.
      ThemeToolbar toolbar = (ThemeToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_remind_setting;
      TextView tvRemindSetting = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRemindSetting == null) {
        break missingId;
      }

      id = R.id.tv_remind_tips;
      TextView tvRemindTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRemindTips == null) {
        break missingId;
      }

      id = R.id.tv_take_medicine_tips;
      TextView tvTakeMedicineTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTakeMedicineTips == null) {
        break missingId;
      }

      // The root is cast last, after all lookups succeed. A non-ConstraintLayout root therefore
      // fails only once every child has been found.
      return new ActivityRemindSettingBinding((ConstraintLayout) rootView, cbAutomaticTakeMedicine,
          cbManualTakeMedicine, clAutomaticTakeMedicine, clManualTakeMedicine, cvCalender, ivGo,
          toolbar, tvRemindSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
