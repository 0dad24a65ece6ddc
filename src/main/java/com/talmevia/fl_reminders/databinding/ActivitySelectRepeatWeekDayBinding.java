/*
 * Gives typed access to the back icon, list and done button of the repeat-weekday selection
 * layout. bind walks a fixed list of required IDs and breaks out of the labelled block at the
 * first one not found, so the exception can name it. It builds the instance only when all of them
 * are found. inflate creates the view tree and delegates to bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.talmevia.pillcalendar.R;

import androidx.viewbinding.ViewBinding;

public final class ActivitySelectRepeatWeekDayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvDone;

  public ActivitySelectRepeatWeekDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull RecyclerView rv, @NonNull TextView tvDone) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rv = rv;
    this.tvDone = tvDone;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectRepeatWeekDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent with a null parent fails at addView with NullPointerException;
   * false leaves the root detached for the caller to add.
   */
  @NonNull
  public static ActivitySelectRepeatWeekDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_repeat_week_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectRepeatWeekDayBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its ID in id.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the ID whose view was
    // missing.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // toolbar and tv_title must also be present for bind to succeed.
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

      // Casting rootView requires the layout's top view to be a ConstraintLayout.
      return new ActivitySelectRepeatWeekDayBinding((ConstraintLayout) rootView, ivBack, rv,
          tvDone);
    }
    // The message carries the resource name rather than the number, for example one ending in
    // id/tv_done when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
