/*
 * Exposes typed handles for the dialog_permission_explain layout: two buttons, a ConstraintLayout
 * Group, and three text views for calendar and location permission text. Callers reach it through
 * inflate, which builds the view tree and can add it to a parent, or through bind for a tree that
 * already exists. Either way, bind performs nine id lookups in a fixed order. It then returns a
 * holder of final references or throws a NullPointerException naming the first missing view.
 */
package com.landarix.basicres.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.talmevia.pillcalendar.R;


public final class DialogPermissionExplainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btGoOpen;

  /**
   * A ConstraintLayout Group draws nothing itself and refers to sibling views by id. Setting its
   * visibility applies that visibility to every view it references.
   */
  @NonNull
  public final Group gpCalendar;

  @NonNull
  public final MaterialTextView tvCalendarPermissionMessage;

  @NonNull
  public final MaterialTextView tvCalendarPermissionTitle;

  @NonNull
  public final MaterialTextView tvLocationPermissionMessage;

  public DialogPermissionExplainBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btCancel, @NonNull Button btGoOpen, @NonNull Group gpCalendar,
      @NonNull MaterialTextView tvCalendarPermissionMessage,
      @NonNull MaterialTextView tvCalendarPermissionTitle,
      @NonNull MaterialTextView tvLocationPermissionMessage) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btGoOpen = btGoOpen;
    this.gpCalendar = gpCalendar;
    this.tvCalendarPermissionMessage = tvCalendarPermissionMessage;
    this.tvCalendarPermissionTitle = tvCalendarPermissionTitle;
    this.tvLocationPermissionMessage = tvLocationPermissionMessage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionExplainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given container-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this step; attaching happens in the branch
    // below, which needs a non-null parent whenever the flag is true.
    View root = inflater.inflate(R.layout.dialog_permission_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionExplainBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    missingId: {
      // Nine views must be found. system_permission_message, system_permission_title and
      // tv_location_permission_title are checked but get no fields, so each of them still has to
      // exist in the layout.
      id = R.id.bt_cancel;
      Button btCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_go_open;
      Button btGoOpen = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btGoOpen == null) {
        break missingId;
      }

      id = R.id.gp_calendar;
      Group gpCalendar = (Group) ViewBindings.findChildViewById(rootView, id);
      if (gpCalendar == null) {
        break missingId;
      }

      id = R.id.system_permission_message;
      MaterialTextView systemPermissionMessage =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (systemPermissionMessage == null) {
        break missingId;
      }

      id = R.id.system_permission_title;
      MaterialTextView systemPermissionTitle =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (systemPermissionTitle == null) {
        break missingId;
      }

      id = R.id.tv_calendar_permission_message;
      MaterialTextView tvCalendarPermissionMessage =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCalendarPermissionMessage == null) {
        break missingId;
      }

      id = R.id.tv_calendar_permission_title;
      MaterialTextView tvCalendarPermissionTitle =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCalendarPermissionTitle == null) {
        break missingId;
      }

      id = R.id.tv_location_permission_message;
      MaterialTextView tvLocationPermissionMessage =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLocationPermissionMessage == null) {
        break missingId;
      }

      id = R.id.tv_location_permission_title;
      MaterialTextView tvLocationPermissionTitle =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLocationPermissionTitle == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException unless the root is a ConstraintLayout. The other
      // six arguments are views found above, given in field order.
      return new DialogPermissionExplainBinding((ConstraintLayout) rootView, btCancel, btGoOpen,
          gpCalendar, tvCalendarPermissionMessage, tvCalendarPermissionTitle,
          tvLocationPermissionMessage);
    }
    // id holds the last identifier tried, which is the failing one. For example, if every view but
    // tv_location_permission_title is present, the message ends with that view's resource name in
    // the package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
