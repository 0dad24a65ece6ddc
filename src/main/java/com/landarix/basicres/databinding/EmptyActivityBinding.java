/*
 * Binds the empty_activity layout by keeping its root as a plain View with no child lookups, so
 * any non-null view is accepted.
 */
package com.landarix.basicres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talmevia.pillcalendar.R;

public final class EmptyActivityBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public EmptyActivityBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is attached below when the flag asks for
    // it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.empty_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyActivityBinding bind(@NonNull View rootView) {
    // This check makes a null root fail at once with the message rootView, rather than being
    // stored in the holder.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EmptyActivityBinding(rootView);
  }
}
