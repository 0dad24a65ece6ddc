/*
 * Wraps the dialog_lottieanimtion_view layout: inflate builds it, and bind requires img_close and
 * the LottieAnimationView lv_play under a ConstraintLayout root. When a view is absent, bind
 * throws a NullPointerException naming whichever one is missing first.
 */
package com.talmevia.fl_firstconnect.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.talmevia.pillcalendar.R;

import androidx.viewbinding.ViewBinding;

public final class DialogLottieanimtionViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LottieAnimationView lvPlay;

  public DialogLottieanimtionViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgClose, @NonNull LottieAnimationView lvPlay) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.lvPlay = lvPlay;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLottieanimtionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so inflation produces no layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLottieanimtionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root; attaching happens below only
    // when asked.
    View root = inflater.inflate(R.layout.dialog_lottieanimtion_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLottieanimtionViewBinding bind(@NonNull View rootView) {
    int id;
    // img_close is looked up first, so if both views are missing the message names img_close.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.lv_play;
      LottieAnimationView lvPlay = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lvPlay == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout; any other root type throws ClassCastException.
      return new DialogLottieanimtionViewBinding((ConstraintLayout) rootView, imgClose, lvPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
