/*
 * Gives typed access to the dialog_calendar_permission_explain layout: its ConstraintLayout root
 * and the cancel and go-open buttons. Callers either inflate the layout through one of the two
 * inflate overloads or pass an existing view tree to bind, and both routes end in bind. bind looks
 * up every required child by id in a fixed order. It throws a NullPointerException naming the
 * first absent one, or else builds a holder of final view references. The holder has no other
 * state, so a new instance is needed for each view tree.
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


public final class DialogCalendarPermissionExplainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btGoOpen;

  public DialogCalendarPermissionExplainBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btCancel, @NonNull Button btGoOpen) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btGoOpen = btGoOpen;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCalendarPermissionExplainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCalendarPermissionExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false only so the inflater can build layout params for the
    // root; attaching is left to the flag below. A true flag with a null parent fails at addView
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_calendar_permission_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCalendarPermissionExplainBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    missingId: {
      // Seven views must be present even though only the two buttons end up in fields. Because the
      // lookups run in this order, the first absent one in this sequence is the one reported.
      id = R.id.bt_cancel;
      // findChildViewById searches the descendants of the root's direct children and not the root
      // itself. It returns null when nothing carries the id, or when the root is not a ViewGroup.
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

      // The cast throws a ClassCastException when the view given to bind is not a
      // ConstraintLayout.
      return new DialogCalendarPermissionExplainBinding((ConstraintLayout) rootView, btCancel,
          btGoOpen);
    }
    // Each lookup stores its id before searching, so id names the view that failed. For example,
    // if bt_cancel is found but bt_go_open is not, the message ends with the full resource name of
    // bt_go_open, in the package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
