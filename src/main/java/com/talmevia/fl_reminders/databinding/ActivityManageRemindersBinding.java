/*
 * Holds direct references to the views of the manage-reminders screen so callers avoid repeated
 * lookups. inflate builds the view tree and hands it to bind. bind looks up every required child
 * by ID, throws on the first one that is absent, and otherwise wraps the found views in a new
 * instance. Fields are final and set once in the constructor, and getRoot returns the outer
 * ConstraintLayout.
 */
package com.talmevia.fl_reminders.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.talmevia.pillcalendar.R;

import androidx.viewbinding.ViewBinding;

/**
 * Instances come from inflate or bind; the public constructor takes views that have already been
 * found and does no checking of its own.
 */
public final class ActivityManageRemindersBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAddTime;

  @NonNull
  public final TextView btnAddTimeEmpty;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayoutCompat llEmpty;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvDone;

  public ActivityManageRemindersBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAddTime, @NonNull TextView btnAddTimeEmpty, @NonNull ImageView ivBack,
      @NonNull LinearLayoutCompat llEmpty, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView rv, @NonNull TextView tvDone) {
    this.rootView = rootView;
    this.btnAddTime = btnAddTime;
    this.btnAddTimeEmpty = btnAddTimeEmpty;
    this.ivBack = ivBack;
    this.llEmpty = llEmpty;
    this.nestedScrollView = nestedScrollView;
    this.rv = rv;
    this.tvDone = tvDone;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static ActivityManageRemindersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageRemindersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // attaching; attaching is then done by hand. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_manage_reminders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires the root to be a ConstraintLayout and each listed ID to resolve to the expected view
   * type; a view of the wrong type fails its cast with ClassCastException.
   */
  @NonNull
  public static ActivityManageRemindersBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its ID in id.
    int id;
    missingId: {
      id = R.id.btn_add_time;
      TextView btnAddTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnAddTime == null) {
        break missingId;
      }

      id = R.id.btn_add_time_empty;
      TextView btnAddTimeEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnAddTimeEmpty == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayoutCompat llEmpty = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // toolbar and, below, tv_title are required as well: if either is missing, the block breaks
      // out and bind throws.
      id = R.id.toolbar;
      ConstraintLayout toolbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityManageRemindersBinding((ConstraintLayout) rootView, btnAddTime,
          btnAddTimeEmpty, ivBack, llEmpty, nestedScrollView, rv, tvDone);
    }
    // Turns the numeric ID into its resource name, so a missing rv yields a message ending in
    // id/rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
