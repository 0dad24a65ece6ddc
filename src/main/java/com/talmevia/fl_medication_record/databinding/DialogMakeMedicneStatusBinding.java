package com.talmevia.fl_medication_record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmevia.pillcalendar.R;

/** A view binding for {@code R.layout.dialog_make_medicne_status} resources. */
public final class DialogMakeMedicneStatusBinding implements ViewBinding {
  /** the root view */
  public final @NonNull ConstraintLayout rootView;

  /**
   * Holds only the root. bind() still requires the eleven status rows, icons and labels, but none
   * is stored, so callers reach them through the root.
   */
  public DialogMakeMedicneStatusBinding(
      final @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  /** {@inheritDoc} */
  @Override
  public final @NonNull View getRoot() {
    return rootView;
  }

  /**
   * Inflates a new view hierarchy from the given layout inflater.
   *
   * @param inflater the layout inflater
   *
   * @return a new view binding instance
   */
  public static @NonNull DialogMakeMedicneStatusBinding inflate(
      final @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy from the given layout inflater and adds
   * it as a child to the given view parent.
   *
   * @param inflater the layout inflater
   * @param parent the view parent
   * @param attachToParent {@code true} to attach the inflated hierarchy
   *      as a child to the parent
   *
   * @return a new view binding instance
   */
  public static @NonNull DialogMakeMedicneStatusBinding inflate(
      final @NonNull LayoutInflater inflater, final @Nullable ViewGroup parent,
      final boolean attachToParent) {
    // The layout is always inflated detached and attached by hand below. Passing parent still lets
    // the inflater build the root's layout params from it.
    final @NonNull View root = inflater.inflate(R.layout.dialog_make_medicne_status, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. A null parent then throws NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an inflated view hierarchy to a new binding instance.
   *
   * @param root the inflated view hierarchy
   *
   * @return a new view binding instance
   */
  public static @NonNull DialogMakeMedicneStatusBinding bind(
      final @NonNull View root) {
    // The ID of the view being looked up; named in the error if that view is missing.
    int id;
    // id is set before every lookup, so a break leaves it naming the first view that was not
    // found. Views are checked in this fixed order, and later ones are not looked up once one is
    // missing.
    missingId: {
      id = R.id.cl_make_medicine;
      ConstraintLayout clMakeMedicine = ViewBindings.findChildViewById(root, id);
      if (clMakeMedicine == null) {
        break missingId;
      }

      id = R.id.cl_status_forget;
      ConstraintLayout clStatusForget = ViewBindings.findChildViewById(root, id);
      if (clStatusForget == null) {
        break missingId;
      }

      id = R.id.cl_status_now;
      ConstraintLayout clStatusNow = ViewBindings.findChildViewById(root, id);
      if (clStatusNow == null) {
        break missingId;
      }

      id = R.id.cl_status_on_time;
      ConstraintLayout clStatusOnTime = ViewBindings.findChildViewById(root, id);
      if (clStatusOnTime == null) {
        break missingId;
      }

      id = R.id.iv_status_forget;
      ImageFilterView ivStatusForget = ViewBindings.findChildViewById(root, id);
      if (ivStatusForget == null) {
        break missingId;
      }

      id = R.id.iv_status_now;
      ImageFilterView ivStatusNow = ViewBindings.findChildViewById(root, id);
      if (ivStatusNow == null) {
        break missingId;
      }

      id = R.id.iv_status_on_time;
      ImageFilterView ivStatusOnTime = ViewBindings.findChildViewById(root, id);
      if (ivStatusOnTime == null) {
        break missingId;
      }

      id = R.id.tv_make_medicine_title;
      TextView tvMakeMedicineTitle = ViewBindings.findChildViewById(root, id);
      if (tvMakeMedicineTitle == null) {
        break missingId;
      }

      id = R.id.tv_status_forget;
      TextView tvStatusForget = ViewBindings.findChildViewById(root, id);
      if (tvStatusForget == null) {
        break missingId;
      }

      id = R.id.tv_status_now;
      TextView tvStatusNow = ViewBindings.findChildViewById(root, id);
      if (tvStatusNow == null) {
        break missingId;
      }

      id = R.id.tv_status_on_time;
      TextView tvStatusOnTime = ViewBindings.findChildViewById(root, id);
      if (tvStatusOnTime == null) {
        break missingId;
      }

      // The layout's root must itself be a ConstraintLayout, otherwise this cast throws
      // ClassCastException.
      return new DialogMakeMedicneStatusBinding((ConstraintLayout) root);
    }

    // Converts the numeric ID to its package:type/entry resource name so the message identifies
    // the view.
    final @NonNull String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
