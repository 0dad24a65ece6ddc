/*
 * Binds one tutorial-video list row. Callers get a cover image and two text views inside a
 * ConstraintLayout root. inflate loads R.layout.item_person_turoral_list and passes its root to
 * bind. bind searches four IDs in order and throws naming the first one absent. The field
 * tvVideoInfo holds the view whose ID is textView19, and tv_video_title must also exist for
 * binding to succeed.
 */
package com.talmevia.fl_mine.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talmevia.pillcalendar.R;


public final class ItemPersonTuroralListBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageFilterView ivVideoCover;

  public final TextView tvVideoInfo;

  public final TextView tvTime;

  /**
   * Stores what bind found. The second argument becomes tvVideoInfo whatever its ID; bind passes
   * the textView19 view.
   */
  public ItemPersonTuroralListBinding(ConstraintLayout rootView,
      ImageFilterView ivVideoCover, TextView tvVideoInfo,
      TextView tvTime) {
    this.rootView = rootView;
    this.ivVideoCover = ivVideoCover;
    this.tvVideoInfo = tvVideoInfo;
    this.tvTime = tvTime;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Gives an unattached row root with no parent layout params. The three-argument form is the one
   * that applies a container's params.
   */
  public static ItemPersonTuroralListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPersonTuroralListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach false returns the row root itself. The attach below requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_person_turoral_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPersonTuroralListBinding bind(View rootView) {
    // Required views are looked up in order; the first missing one is reported.
    int id;
    // id holds the ID being searched, so breaking out names the missing one. For example, if
    // tv_time is absent, the cover and textView19 pass and the message names tv_time.
    missingId: {
      id = R.id.iv_video_cover;
      // ImageFilterView is a ConstraintLayout utility view. Any other view type with this ID makes
      // the cast throw.
      ImageFilterView ivVideoCover = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCover == null) {
        break missingId;
      }

      // This view is stored as tvVideoInfo, so layout edits to textView19 change what that field
      // points to.
      id = R.id.textView19;
      TextView textView19 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      TextView tvVideoTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      // The constructor receives the views in field order, root first. The root cast fails if the
      // root is not a ConstraintLayout.
      return new ItemPersonTuroralListBinding((ConstraintLayout) rootView, ivVideoCover,
          textView19, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
