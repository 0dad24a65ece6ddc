/*
 * Builds the add-medicine screen's view binding: the inflate overloads inflate the layout and hand
 * its root to bind, which looks up each required child ID in a fixed order and fails on the first
 * one that is missing. Only when every lookup succeeds does bind call the constructor, so every
 * exposed field is a real view and never null. The object only holds references and has no other
 * state.
 */
package com.talmevia.fl_medicine_box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.talmevia.pillcalendar.R;

/** A view binding for {@code R.layout.add_medicine_activity} resources. */
public final class AddMedicineActivityBinding implements ViewBinding {
  /** the root view */
  public final @NonNull ConstraintLayout rootView;

  /**
   * Only these ten views are kept as fields; bind also requires clAddRemark, toolbar, tvName,
   * tvRemark, unit and the three dividers to be present, but drops them once checked.
   */
  public final @NonNull MaterialButton btnDelete;

  public final @NonNull AppCompatEditText etName;

  public final @NonNull AppCompatEditText etRemark;

  public final @NonNull AppCompatImageView ivAdd;

  public final @NonNull ImageView ivBack;

  public final @NonNull ShapeableImageView ivPhoto;

  public final @NonNull RecyclerView rvSelected;

  public final @NonNull TextView tvFinish;

  public final @NonNull TextView tvTitle;

  public final @NonNull MaterialTextView tvUnit;

  /**
   * Stores the views it is given without looking anything up, so calling it directly skips the
   * presence checks that bind performs.
   */
  public AddMedicineActivityBinding(final @NonNull ConstraintLayout rootView,
      final @NonNull MaterialButton btnDelete, final @NonNull AppCompatEditText etName,
      final @NonNull AppCompatEditText etRemark, final @NonNull AppCompatImageView ivAdd,
      final @NonNull ImageView ivBack, final @NonNull ShapeableImageView ivPhoto,
      final @NonNull RecyclerView rvSelected, final @NonNull TextView tvFinish,
      final @NonNull TextView tvTitle, final @NonNull MaterialTextView tvUnit) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.etName = etName;
    this.etRemark = etRemark;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivPhoto = ivPhoto;
    this.rvSelected = rvSelected;
    this.tvFinish = tvFinish;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  /** {@inheritDoc} */
  @Override
  public final @NonNull View getRoot() {
    // Returns the layout's top ConstraintLayout, which is the view a caller sets as content or
    // adds to a container.
    return rootView;
  }

  /**
   * Inflates a new view hierarchy from the given layout inflater.
   *
   * @param inflater the layout inflater
   *
   * @return a new view binding instance
   */
  public static @NonNull AddMedicineActivityBinding inflate(
      final @NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params from a container.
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
  public static @NonNull AddMedicineActivityBinding inflate(
      final @NonNull LayoutInflater inflater, final @Nullable ViewGroup parent,
      final boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root rather than the parent; the
    // parent, if given, still supplies layout params for the root.
    final @NonNull View root = inflater.inflate(R.layout.add_medicine_activity, parent, false);
    // When attachToParent is true the parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws after the root has already been added
    // to the parent.
    return bind(root);
  }

  /**
   * Binds an inflated view hierarchy to a new binding instance.
   *
   * @param root the inflated view hierarchy
   *
   * @return a new view binding instance
   */
  public static @NonNull AddMedicineActivityBinding bind(
      final @NonNull View root) {
    // The ID of the view being looked up; named in the error if that view is missing.
    int id;
    // A labelled block: any break jumps to the error path below with id still holding the ID that
    // failed, and the only way to leave the block without throwing is the return at its end.
    missingId: {
      // id is assigned before each lookup so the error message can name the exact view that was
      // not found, for example tv_unit if only that one is absent.
      id = R.id.btn_delete;
      MaterialButton btnDelete = ViewBindings.findChildViewById(root, id);
      if (btnDelete == null) {
        break missingId;
      }

      // Looked up only to check that it exists; a layout without it fails here even though no
      // field depends on it.
      id = R.id.cl_add_remark;
      ConstraintLayout clAddRemark = ViewBindings.findChildViewById(root, id);
      if (clAddRemark == null) {
        break missingId;
      }

      id = R.id.et_name;
      AppCompatEditText etName = ViewBindings.findChildViewById(root, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_remark;
      AppCompatEditText etRemark = ViewBindings.findChildViewById(root, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.iv_add;
      AppCompatImageView ivAdd = ViewBindings.findChildViewById(root, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(root, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ShapeableImageView ivPhoto = ViewBindings.findChildViewById(root, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.rv_selected;
      RecyclerView rvSelected = ViewBindings.findChildViewById(root, id);
      if (rvSelected == null) {
        break missingId;
      }

      // Checked in the same way as the other required views, though the binding does not keep it.
      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(root, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(root, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MaterialTextView tvName = ViewBindings.findChildViewById(root, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      MaterialTextView tvRemark = ViewBindings.findChildViewById(root, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(root, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      MaterialTextView tvUnit = ViewBindings.findChildViewById(root, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.unit;
      MaterialTextView unit = ViewBindings.findChildViewById(root, id);
      if (unit == null) {
        break missingId;
      }

      id = R.id.v_divide_name;
      View vDivideName = ViewBindings.findChildViewById(root, id);
      if (vDivideName == null) {
        break missingId;
      }

      id = R.id.v_divide_remark;
      View vDivideRemark = ViewBindings.findChildViewById(root, id);
      if (vDivideRemark == null) {
        break missingId;
      }

      id = R.id.v_divide_unit;
      View vDivideUnit = ViewBindings.findChildViewById(root, id);
      if (vDivideUnit == null) {
        break missingId;
      }

      // Casts root to ConstraintLayout, so binding a hierarchy whose root is any other type throws
      // ClassCastException.
      return new AddMedicineActivityBinding((ConstraintLayout) root, btnDelete, etName, etRemark,
          ivAdd, ivBack, ivPhoto, rvSelected, tvFinish, tvTitle, tvUnit);
    }

    // Turns the failing numeric ID into its resource name so the exception says which view is
    // missing.
    final @NonNull String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
