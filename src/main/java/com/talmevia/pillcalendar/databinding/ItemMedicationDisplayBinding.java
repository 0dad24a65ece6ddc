/*
 * Binds the medication display list item layout and exposes only its ConstraintLayout root.
 * inflate loads the item layout and passes it to bind. bind confirms the pill image, name, count
 * and unit views exist under their ids in that order, then wraps the root. Any missing child
 * raises a NullPointerException naming the first one absent.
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

import com.talmevia.pillcalendar.R;

import androidx.viewbinding.ViewBinding;

public final class ItemMedicationDisplayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Takes the root alone; nothing here checks its children, which is the job of bind.
   */
  public ItemMedicationDisplayBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedicationDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedicationDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means the view returned is the item root itself; a parent,
    // when given, still shapes its layout params.
    View root = inflater.inflate(R.layout.item_medication_display, parent, false);
    // Setting attachToParent requires a non-null parent because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedicationDisplayBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Every lookup must return a non-null view of the cast type; a wrong type throws
    // ClassCastException on the cast, a missing one breaks to the error path.
    missingId: {
      id = R.id.iv_pill_img;
      ImageFilterView ivPillImg = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (ivPillImg == null) {
        break missingId;
      }

      id = R.id.tv_pill_name;
      TextView tvPillName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPillName == null) {
        break missingId;
      }

      id = R.id.tv_pill_num;
      TextView tvPillNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPillNum == null) {
        break missingId;
      }

      id = R.id.tv_pill_unit;
      TextView tvPillUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPillUnit == null) {
        break missingId;
      }

      // Only reached after all four children were found; the top view must be a ConstraintLayout
      // for the cast to succeed.
      return new ItemMedicationDisplayBinding((ConstraintLayout) rootView);
    }
    // id is the last assigned lookup, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
