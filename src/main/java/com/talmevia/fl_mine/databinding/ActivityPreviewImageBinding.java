/*
 * Binds the preview-image layout to typed view references. inflate builds the tree from
 * R.layout.activity_preview_image and passes its root to bind. bind looks up each required child
 * by ID and either returns a holder for the root, ivBack, ivPreview and tvDelete, or throws with
 * the name of the first absent ID. The layout must also contain tv_title for bind to succeed.
 * Callers use getRoot as the screen's content.
 */
package com.talmevia.fl_mine.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talmevia.pillcalendar.R;
import com.landarix.photograph.GestureImageView;


public final class ActivityPreviewImageBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView ivBack;

  public final GestureImageView ivPreview;

  public final TextView tvDelete;

  public ActivityPreviewImageBinding(ConstraintLayout rootView,
      ImageView ivBack, GestureImageView ivPreview,
      TextView tvDelete) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivPreview = ivPreview;
    this.tvDelete = tvDelete;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the new root gets no layout params from a container and is not attached
   * anywhere.
   */
  public static ActivityPreviewImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPreviewImageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout root itself rather than the
    // parent, which is the view bind expects. A non-null parent still supplies layout params.
    // Attaching is done by hand below, so passing attachToParent true with a null parent fails
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_preview_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPreviewImageBinding bind(View rootView) {
    // Required views are looked up in order; the first missing one is reported.
    int id;
    // Each step writes its ID into id before searching, so a break leaves id naming the view that
    // was not found. For example, if iv_back exists but iv_preview does not, id equals
    // R.id.iv_preview and the message ends with that resource's full name.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      GestureImageView ivPreview = (GestureImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a ConstraintLayout, even if
      // every child was found.
      return new ActivityPreviewImageBinding((ConstraintLayout) rootView, ivBack, ivPreview,
          tvDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
