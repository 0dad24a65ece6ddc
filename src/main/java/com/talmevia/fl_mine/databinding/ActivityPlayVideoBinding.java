package com.talmevia.fl_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.talmevia.pillcalendar.R;

/** A view binding for {@code R.layout.activity_play_video} resources. */
public final class ActivityPlayVideoBinding implements ViewBinding {
  /** the root view */
  public final @NonNull ConstraintLayout rootView;

  /**
   * iv_pause must exist for bind() to succeed but is not stored. Only ivClose, ivPlay and
   * playerView are exposed.
   */
  public final @NonNull ImageView ivClose;

  public final @NonNull ImageView ivPlay;

  public final @NonNull PlayerView playerView;

  public ActivityPlayVideoBinding(final @NonNull ConstraintLayout rootView,
      final @NonNull ImageView ivClose, final @NonNull ImageView ivPlay,
      final @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivPlay = ivPlay;
    this.playerView = playerView;
  }

  /** {@inheritDoc} */
  @Override
  public final @NonNull View getRoot() {
    return rootView;
  }

  /**
   * Inflates a new view hierarchy from the given layout inflater.
   *
   * @param inflater the layout inflater
   *
   * @return a new view binding instance
   */
  public static @NonNull ActivityPlayVideoBinding inflate(final @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy from the given layout inflater and adds
   * it as a child to the given view parent.
   *
   * @param inflater the layout inflater
   * @param parent the view parent
   * @param attachToParent {@code true} to attach the inflated hierarchy
   *      as a child to the parent
   *
   * @return a new view binding instance
   */
  public static @NonNull ActivityPlayVideoBinding inflate(final @NonNull LayoutInflater inflater,
      final @Nullable ViewGroup parent, final boolean attachToParent) {
    // Always inflated detached. parent, if given, only shapes the layout params until the root is
    // added below.
    final @NonNull View root = inflater.inflate(R.layout.activity_play_video, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an inflated view hierarchy to a new binding instance.
   *
   * @param root the inflated view hierarchy
   *
   * @return a new view binding instance
   */
  public static @NonNull ActivityPlayVideoBinding bind(final @NonNull View root) {
    // The ID of the view being looked up; named in the error if that view is missing.
    int id;
    // id tracks the lookup in progress, so a break leaves it naming the first missing view. Later
    // IDs are never checked.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(root, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_pause;
      ImageView ivPause = ViewBindings.findChildViewById(root, id);
      if (ivPause == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(root, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.playerView;
      // A view under this ID that is not an ExoPlayer PlayerView fails on this assignment with
      // ClassCastException.
      PlayerView playerView = ViewBindings.findChildViewById(root, id);
      if (playerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityPlayVideoBinding((ConstraintLayout) root, ivClose, ivPlay, playerView);
    }

    // Builds the message from the resource name rather than the numeric ID.
    final @NonNull String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
