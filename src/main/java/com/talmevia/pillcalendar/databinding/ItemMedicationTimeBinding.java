/*
 * Binds the medication time list item layout and exposes its ConstraintLayout root. inflate loads
 * the layout, optionally attaches it, and delegates to bind. bind checks five children in a fixed
 * order: the make-medicine container, the time image, the medication list, and two text views. The
 * first missing child ends the checks with a NullPointerException naming its resource; otherwise
 * the root is wrapped.
 */
package com.talmevia.pillcalendar.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.talmevia.pillcalendar.R;

import androidx.viewbinding.ViewBinding;

public final class ItemMedicationTimeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Keeps only the root; any child checks happen in bind, not here.
   */
  public ItemMedicationTimeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedicationTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedicationTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated view itself, not the parent, depends on attachToRoot being false
    // here.
    View root = inflater.inflate(R.layout.item_medication_time, parent, false);
    // With attachToParent true the parent must be non-null, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedicationTimeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Order matters for the error: a layout missing both iv_time and tv_time reports iv_time,
    // since it is looked up first.
    missingId: {
      id = R.id.cl_make_medicine;
      ConstraintLayout clMakeMedicine = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clMakeMedicine == null) {
        break missingId;
      }

      id = R.id.iv_time;
      // A view under iv_time that is not an ImageFilterView fails this cast with
      // ClassCastException instead of the null check.
      ImageFilterView ivTime = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.rv_medication;
      RecyclerView rvMedication = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMedication == null) {
        break missingId;
      }

      id = R.id.tv_make_medicine_time;
      TextView tvMakeMedicineTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMakeMedicineTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the top view must be a ConstraintLayout.
      return new ItemMedicationTimeBinding((ConstraintLayout) rootView);
    }
    // getResourceName resolves the failed id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
