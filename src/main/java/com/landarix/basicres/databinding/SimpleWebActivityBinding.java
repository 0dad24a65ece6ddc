/*
 * Binds the simple_web_activity layout, exposing a ThemeToolbar and a WebView under a LinearLayout
 * root. bind looks up toolbar and then wv. It throws a NullPointerException naming the first one
 * missing, or otherwise builds the holder. Both inflate overloads create the view tree and lead to
 * bind.
 */
package com.landarix.basicres.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talmevia.pillcalendar.R;
import com.talmevia.common.uikit.view.ThemeToolbar;


public final class SimpleWebActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ThemeToolbar toolbar;

  @NonNull
  public final WebView wv;

  public SimpleWebActivityBinding(@NonNull LinearLayout rootView, @NonNull ThemeToolbar toolbar,
      @NonNull WebView wv) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.wv = wv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleWebActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleWebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is consulted for layout params only; the branch below attaches the root, and
    // needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.simple_web_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleWebActivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.toolbar;
      // The view with id toolbar must be a ThemeToolbar. Another type fails with a
      // ClassCastException before the null check.
      ThemeToolbar toolbar = (ThemeToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.wv;
      WebView wv = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (wv == null) {
        break missingId;
      }

      // The cast throws a ClassCastException unless the root is a LinearLayout.
      return new SimpleWebActivityBinding((LinearLayout) rootView, toolbar, wv);
    }
    // Example: if toolbar is present but wv is not, id is wv and the message ends in wv's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
