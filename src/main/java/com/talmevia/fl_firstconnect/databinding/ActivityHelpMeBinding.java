/*
 * Binds the activity_help_me layout: inflate builds it, and bind requires a FrameLayout
 * fl_container and a ThemeToolbar toolbar under the LinearLayout root. It returns all three in one
 * instance.
 */
package com.talmevia.fl_firstconnect.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talmevia.pillcalendar.R;
import com.talmevia.common.uikit.view.ThemeToolbar;

import androidx.viewbinding.ViewBinding;

public final class ActivityHelpMeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ThemeToolbar toolbar;

  public ActivityHelpMeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContainer,
      @NonNull ThemeToolbar toolbar) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view the layout root, so the LinearLayout cast in bind
    // holds; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_help_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpMeBinding bind(@NonNull View rootView) {
    int id;
    // The lookups search the views below rootView, so a root that itself carries one of these IDs
    // does not satisfy them.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ThemeToolbar toolbar = (ThemeToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityHelpMeBinding((LinearLayout) rootView, flContainer, toolbar);
    }
    // id still holds the failed lookup, e.g. R.id.toolbar when fl_container was found but no
    // toolbar was.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
