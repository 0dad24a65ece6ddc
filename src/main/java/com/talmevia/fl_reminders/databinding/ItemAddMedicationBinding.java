/*
 * Holds typed references to the views of one add-medication entry: an image, a remove icon, an
 * editable name field and three text labels. inflate creates the tree, and bind looks up all six
 * required child IDs in order, throwing a NullPointerException that names the first one missing.
 * If none is missing, bind passes every found view, together with the root, to the constructor.
 */
package com.talmevia.fl_reminders.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talmevia.pillcalendar.R;

import androidx.viewbinding.ViewBinding;

public final class ItemAddMedicationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * An ImageFilterView from ConstraintLayout rather than a plain ImageView, so the layout must
   * declare that type under iv_pill_img.
   */
  @NonNull
  public final ImageFilterView ivPillImg;

  @NonNull
  public final ImageView ivRemove;

  /**
   * Despite the tv prefix this is an EditText, so the user can change its text.
   */
  @NonNull
  public final EditText tvPillName;

  @NonNull
  public final TextView tvPillNameText;

  @NonNull
  public final TextView tvPillNum;

  @NonNull
  public final TextView tvPillUnit;

  public ItemAddMedicationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ivPillImg, @NonNull ImageView ivRemove, @NonNull EditText tvPillName,
      @NonNull TextView tvPillNameText, @NonNull TextView tvPillNum, @NonNull TextView tvPillUnit) {
    this.rootView = rootView;
    this.ivPillImg = ivPillImg;
    this.ivRemove = ivRemove;
    this.tvPillName = tvPillName;
    this.tvPillNameText = tvPillNameText;
    this.tvPillNum = tvPillNum;
    this.tvPillUnit = tvPillUnit;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddMedicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With parent given, the inflater uses it for layout params; attachToParent true then calls
   * addView, which needs parent to be non-null.
   */
  @NonNull
  public static ItemAddMedicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_add_medication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddMedicationBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its ID in id.
    int id;
    missingId: {
      id = R.id.iv_pill_img;
      ImageFilterView ivPillImg = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (ivPillImg == null) {
        break missingId;
      }

      id = R.id.iv_remove;
      ImageView ivRemove = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      // tv_pill_name must be an EditText in the layout; a plain TextView there would fail this
      // cast with ClassCastException.
      id = R.id.tv_pill_name;
      EditText tvPillName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (tvPillName == null) {
        break missingId;
      }

      id = R.id.tv_pill_name_text;
      TextView tvPillNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPillNameText == null) {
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

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemAddMedicationBinding((ConstraintLayout) rootView, ivPillImg, ivRemove,
          tvPillName, tvPillNameText, tvPillNum, tvPillUnit);
    }
    // If only tv_pill_unit were missing, every earlier lookup would pass, id would end as
    // R.id.tv_pill_unit, and the message would name it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
