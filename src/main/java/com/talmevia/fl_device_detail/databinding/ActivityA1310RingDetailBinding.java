/*
 * Binds the ring-detail screen layout to typed references for its add-ring text, list and toolbar.
 * inflate always ends in bind, which looks up each child by id and throws if one is absent, so a
 * holder built by bind has no null view.
 */
package com.talmevia.fl_device_detail.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.talmevia.pillcalendar.R;
import com.talmevia.common.uikit.view.ThemeToolbar;

import androidx.viewbinding.ViewBinding;

public final class ActivityA1310RingDetailBinding implements ViewBinding {
  /**
   * Layout root, cast from the bound view, so the layout's root must be a ConstraintLayout.
   */
  public final ConstraintLayout rootView;

  public final TextView addCustomizedRing;

  public final RecyclerView rv;

  public final ThemeToolbar toolbar;

  public ActivityA1310RingDetailBinding(ConstraintLayout rootView,
      TextView addCustomizedRing, RecyclerView rv,
      ThemeToolbar toolbar) {
    this.rootView = rootView;
    this.addCustomizedRing = addCustomizedRing;
    this.rv = rv;
    this.toolbar = toolbar;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ActivityA1310RingDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null; the view is inflated detached and then
   * added with addView.
   */
  public static ActivityA1310RingDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_a1310_ring_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityA1310RingDetailBinding bind(View rootView) {
    // Looks up every required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.add_customized_ring;
      TextView addCustomizedRing = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addCustomizedRing == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The title text must be present for binding to succeed, but it is not kept in a field.
      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ThemeToolbar toolbar = (ThemeToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityA1310RingDetailBinding((ConstraintLayout) rootView, addCustomizedRing, rv,
          toolbar);
    }
    // On failure id holds the first absent view's id, which is turned into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
