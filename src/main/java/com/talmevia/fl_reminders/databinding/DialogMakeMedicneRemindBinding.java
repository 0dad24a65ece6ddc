/*
 * Holds typed references to the medicine reminder dialog's views: a Group, a pill list and several
 * text actions. inflate builds the tree from the layout, and bind resolves ten required child IDs
 * in order. The first one not found stops the search, and its resource name goes into a
 * NullPointerException. When all ten are present, six of the found views plus the root go to the
 * constructor.
 */
package com.talmevia.fl_reminders.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.talmevia.pillcalendar.R;

import androidx.viewbinding.ViewBinding;

public final class DialogMakeMedicneRemindBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, so changing its visibility affects every view it references in the
   * layout.
   */
  @NonNull
  public final Group gpAutoMakeMedicine;

  @NonNull
  public final RecyclerView rvPill;

  @NonNull
  public final TextView tvAlarmClock;

  @NonNull
  public final TextView tvIKnow;

  @NonNull
  public final TextView tvMakeMedicine;

  @NonNull
  public final TextView tvSkip;

  public DialogMakeMedicneRemindBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group gpAutoMakeMedicine, @NonNull RecyclerView rvPill,
      @NonNull TextView tvAlarmClock, @NonNull TextView tvIKnow, @NonNull TextView tvMakeMedicine,
      @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.gpAutoMakeMedicine = gpAutoMakeMedicine;
    this.rvPill = rvPill;
    this.tvAlarmClock = tvAlarmClock;
    this.tvIKnow = tvIKnow;
    this.tvMakeMedicine = tvMakeMedicine;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMakeMedicneRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout params during inflation; when attachToParent is true it must be
   * non-null, because addView is then called on it.
   */
  @NonNull
  public static DialogMakeMedicneRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_make_medicne_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMakeMedicneRemindBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its ID in id.
    int id;
    missingId: {
      // cl_make_medicine, tv_make_medicine_title, v_line and v_line_middle are all required for
      // bind to succeed.
      id = R.id.cl_make_medicine;
      ConstraintLayout clMakeMedicine = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clMakeMedicine == null) {
        break missingId;
      }

      id = R.id.gp_auto_make_medicine;
      // gp_auto_make_medicine must be a Group; a view of another type under that ID fails the
      // cast.
      Group gpAutoMakeMedicine = (Group) ViewBindings.findChildViewById(rootView, id);
      if (gpAutoMakeMedicine == null) {
        break missingId;
      }

      id = R.id.rv_pill;
      RecyclerView rvPill = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvPill == null) {
        break missingId;
      }

      id = R.id.tv_alarm_clock;
      TextView tvAlarmClock = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmClock == null) {
        break missingId;
      }

      id = R.id.tv_i_know;
      TextView tvIKnow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIKnow == null) {
        break missingId;
      }

      id = R.id.tv_make_medicine;
      TextView tvMakeMedicine = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMakeMedicine == null) {
        break missingId;
      }

      id = R.id.tv_make_medicine_title;
      TextView tvMakeMedicineTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMakeMedicineTitle == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // v_line and v_line_middle are fetched as plain Views, so any view type under these IDs
      // passes.
      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_line_middle;
      View vLineMiddle = ViewBindings.findChildViewById(rootView, id);
      if (vLineMiddle == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or the cast throws ClassCastException.
      return new DialogMakeMedicneRemindBinding((ConstraintLayout) rootView, gpAutoMakeMedicine,
          rvPill, tvAlarmClock, tvIKnow, tvMakeMedicine, tvSkip);
    }
    // getResourceName turns the stored ID into a readable name; if tv_skip were absent, the
    // message would end in id/tv_skip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
