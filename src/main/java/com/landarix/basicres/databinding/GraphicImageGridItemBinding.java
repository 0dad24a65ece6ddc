/*
 * Binds the graphic_image_grid_item layout, keeping only its ConstraintLayout root. bind checks
 * for iv_delete, iv_image and tv_mask in that order. It throws a NullPointerException with the
 * name of the first one absent, and otherwise wraps the root. The inflate overloads build the view
 * tree first and pass it to bind.
 */
package com.landarix.basicres.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.talmevia.pillcalendar.R;


public final class GraphicImageGridItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public GraphicImageGridItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static GraphicImageGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GraphicImageGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that layout params come from the parent. The flag below
    // decides whether to add the root, and a true flag with a null parent throws.
    View root = inflater.inflate(R.layout.graphic_image_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GraphicImageGridItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_image;
      // The view under iv_image must be a ShapeableImageView here, whereas the add-item layout
      // reads the same id as a plain ImageView. A view of another type throws a ClassCastException
      // before the null check is reached.
      ShapeableImageView ivImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_mask;
      TextView tvMask = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMask == null) {
        break missingId;
      }

      return new GraphicImageGridItemBinding((ConstraintLayout) rootView);
    }
    // Example: when iv_delete and iv_image exist but tv_mask does not, id holds tv_mask and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
