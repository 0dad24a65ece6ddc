/*
 * Binds the graphic_image_grid_add_item layout and keeps only its ConstraintLayout root. bind
 * still checks that the children fl_graphic_edit_add and iv_image exist, in that order, before
 * wrapping the root. If one is missing, it throws a NullPointerException that carries the first
 * missing id's resource name. Both inflate overloads build the view tree and end in bind.
 */
package com.landarix.basicres.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talmevia.pillcalendar.R;


public final class GraphicImageGridAddItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public GraphicImageGridAddItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static GraphicImageGridAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GraphicImageGridAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false at this step; the parent only informs the root's layout params. The branch
    // below attaches the root and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.graphic_image_grid_add_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GraphicImageGridAddItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    missingId: {
      // Both views here are checked only for presence; a caller that needs them looks them up from
      // getRoot.
      id = R.id.fl_graphic_edit_add;
      FrameLayout flGraphicEditAdd = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flGraphicEditAdd == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The cast throws a ClassCastException when the root is not a ConstraintLayout.
      return new GraphicImageGridAddItemBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
