/*
 * Binds the image_viewing_activity layout, whose root view is itself the GestureImageView. No
 * child lookup is done, and bind puts the same object into both fields.
 */
package com.landarix.basicres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talmevia.pillcalendar.R;
import com.landarix.photograph.GestureImageView;

public final class ImageViewingActivityBinding implements ViewBinding {
  @NonNull
  public final GestureImageView rootView;

  /**
   * bind assigns the same instance here as in rootView.
   */
  @NonNull
  public final GestureImageView gestureImage;

  public ImageViewingActivityBinding(@NonNull GestureImageView rootView,
      @NonNull GestureImageView gestureImage) {
    this.rootView = rootView;
    this.gestureImage = gestureImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageViewingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageViewingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_viewing_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageViewingActivityBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView. A non-null root of another type fails at
    // the cast below with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    GestureImageView gestureImageView = (GestureImageView) rootView;

    return new ImageViewingActivityBinding(gestureImageView, gestureImageView);
  }
}
