/*
 * Binds the playback-control layout but keeps only its ConstraintLayout root. inflate loads
 * R.layout.exo_playback_control_view and passes it to bind. bind requires the exo_duration,
 * exo_position and exo_progress children, in that order, and throws naming the first missing one.
 * A successful bind therefore guarantees those three IDs exist in the tree, though callers reach
 * the views only through getRoot.
 */
package com.talmevia.fl_mine.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.talmevia.pillcalendar.R;


public final class ExoPlaybackControlViewBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Takes the root alone; no child views are held.
   */
  public ExoPlaybackControlViewBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ExoPlaybackControlViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ExoPlaybackControlViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach false returns the inflated root itself. Any attach happens afterwards and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.exo_playback_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ExoPlaybackControlViewBinding bind(View rootView) {
    // Required views are looked up in order; the first missing one is reported.
    int id;
    // Each ID is stored before its lookup, so a break leaves id on the missing view. For example,
    // an absent exo_position stops the sequence at the second step.
    missingId: {
      id = R.id.exo_duration;
      TextView exoDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      // The cast throws ClassCastException if the view with this ID is not the ExoPlayer UI
      // DefaultTimeBar.
      DefaultTimeBar exoProgress = (DefaultTimeBar) ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      // Reached only when all three children exist. It still fails if the root is not a
      // ConstraintLayout.
      return new ExoPlaybackControlViewBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
