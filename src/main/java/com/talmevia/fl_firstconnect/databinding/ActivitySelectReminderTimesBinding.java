/*
 * Exposes the activity_select_reminder_times layout as typed fields. inflate builds the tree, and
 * bind requires a Button under btn_done, a PickerDayView under pickerView and a ThemeToolbar under
 * toolbar, all below a ConstraintLayout root. A missing view stops bind with a
 * NullPointerException naming it.
 */
package com.talmevia.fl_firstconnect.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talmevia.pillcalendar.R;
import com.talmevia.common.uikit.view.ThemeToolbar;
import com.talmevia.pillcalendar.base.PickerDayView;

import androidx.viewbinding.ViewBinding;

public final class ActivitySelectReminderTimesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnDone;

  /**
   * The picker is a project view type, so the layout must declare it under this exact class or a
   * subclass for the cast in bind to succeed.
   */
  @NonNull
  public final PickerDayView pickerView;

  @NonNull
  public final ThemeToolbar toolbar;

  public ActivitySelectReminderTimesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDone, @NonNull PickerDayView pickerView, @NonNull ThemeToolbar toolbar) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.pickerView = pickerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectReminderTimesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectReminderTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_reminder_times, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; null makes addView throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectReminderTimesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btn_done, pickerView, toolbar; the first null breaks out with id naming that
    // view, and later lookups are skipped.
    missingId: {
      id = R.id.btn_done;
      Button btnDone = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.pickerView;
      PickerDayView pickerView = (PickerDayView) ViewBindings.findChildViewById(rootView, id);
      if (pickerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ThemeToolbar toolbar = (ThemeToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout.
      return new ActivitySelectReminderTimesBinding((ConstraintLayout) rootView, btnDone,
          pickerView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
