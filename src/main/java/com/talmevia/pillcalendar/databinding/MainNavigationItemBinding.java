/*
 * Binds the main navigation item layout, whose root view is itself a MaterialTextView. inflate
 * loads the layout and calls bind, which casts that root and stores it as both rootView and
 * textView, so the two fields refer to one object. No child lookups are made.
 */
package com.talmevia.pillcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textview.MaterialTextView;
import com.talmevia.pillcalendar.R;

import androidx.viewbinding.ViewBinding;

public final class MainNavigationItemBinding implements ViewBinding {
  @NonNull
  public final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView textView;

  public MainNavigationItemBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MainNavigationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainNavigationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the MaterialTextView root; attaching is done
    // by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.main_navigation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainNavigationItemBinding bind(@NonNull View rootView) {
    // A null root is rejected up front with a NullPointerException whose message is just
    // "rootView", before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another view class throws ClassCastException here.
    MaterialTextView textView = (MaterialTextView) rootView;

    // The same object is passed twice, so changes through textView are changes to rootView.
    return new MainNavigationItemBinding((MaterialTextView) rootView, textView);
  }
}
