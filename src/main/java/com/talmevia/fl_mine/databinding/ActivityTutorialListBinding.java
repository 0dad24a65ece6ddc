/*
 * Binds the tutorial-list screen layout. Its fields are a back image, an empty-state image, a
 * SmartRefreshLayout and the RecyclerView inside the list area. inflate loads
 * R.layout.activity_tutorial_list and passes the root to bind. bind checks five IDs in order and
 * either builds the holder or throws naming the first missing one. textView2 has to exist for bind
 * to succeed.
 */
package com.talmevia.fl_mine.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talmevia.pillcalendar.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;


public final class ActivityTutorialListBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView ivContactBack;

  public final ImageView ivEmpty;

  public final SmartRefreshLayout refreshLayout;

  public final RecyclerView rv;

  /**
   * Keeps the references bind found. Nothing here checks for null, so direct callers must supply
   * real views.
   */
  public ActivityTutorialListBinding(ConstraintLayout rootView,
      ImageView ivContactBack, ImageView ivEmpty,
      SmartRefreshLayout refreshLayout, RecyclerView rv) {
    this.rootView = rootView;
    this.ivContactBack = ivContactBack;
    this.ivEmpty = ivEmpty;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Produces an unattached root with no parent layout params. The caller places it, for example
   * through setContentView(getRoot()).
   */
  public static ActivityTutorialListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityTutorialListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which bind needs. Attaching
    // afterwards means attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_tutorial_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityTutorialListBinding bind(View rootView) {
    // Required views are looked up in order; the first missing one is reported.
    int id;
    // Before each search the ID is stored in id, so breaking out leaves id on the view that was
    // absent. For example, a missing rv stops the sequence at the fourth step with id equal to
    // R.id.rv.
    missingId: {
      id = R.id.iv_contact_back;
      ImageView ivContactBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivContactBack == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The cast to the refresh library's layout class throws ClassCastException if another view
      // type carries this ID.
      SmartRefreshLayout refreshLayout =
          (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The root cast runs only after all five lookups pass, and it fails if the root is not a
      // ConstraintLayout.
      return new ActivityTutorialListBinding((ConstraintLayout) rootView, ivContactBack, ivEmpty,
          refreshLayout, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
