/*
 * Wraps the activity_first_time_connect layout in typed fields. inflate builds the tree and passes
 * it to bind, which requires eleven children by ID and keeps eight of them, with the root, in
 * fields. A layout lacking any of the eleven makes both inflate and bind throw
 * NullPointerException naming that view.
 */
package com.talmevia.fl_firstconnect.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.talmevia.pillcalendar.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityFirstTimeConnectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnBottomOpen;

  @NonNull
  public final Button btnBottomStartSearch;

  /**
   * A ConstraintLayout Group; its visibility is applied to every view it references, so the search
   * views can be shown or hidden together.
   */
  @NonNull
  public final Group gpSearch;

  @NonNull
  public final Group gpSearchFailed;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final LottieAnimationView searchAnimationView;

  @NonNull
  public final TextView tvCantFindHint;

  @NonNull
  public final MaterialTextView tvSearchTips;

  /**
   * Arguments are stored as given, with no null checks; bind is the path that guarantees each one
   * is non-null.
   */
  public ActivityFirstTimeConnectBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBottomOpen, @NonNull Button btnBottomStartSearch, @NonNull Group gpSearch,
      @NonNull Group gpSearchFailed, @NonNull ImageView ivTips,
      @NonNull LottieAnimationView searchAnimationView, @NonNull TextView tvCantFindHint,
      @NonNull MaterialTextView tvSearchTips) {
    this.rootView = rootView;
    this.btnBottomOpen = btnBottomOpen;
    this.btnBottomStartSearch = btnBottomStartSearch;
    this.gpSearch = gpSearch;
    this.gpSearchFailed = gpSearchFailed;
    this.ivTips = ivTips;
    this.searchAnimationView = searchAnimationView;
    this.tvCantFindHint = tvCantFindHint;
    this.tvSearchTips = tvSearchTips;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirstTimeConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller must place getRoot() in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirstTimeConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the return value is the layout's own root, which bind casts;
    // the parent only lends layout params.
    View root = inflater.inflate(R.layout.activity_first_time_connect, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirstTimeConnectBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, so the throw after the block names the
    // first view found missing; e.g. a layout without gp_search_failed stops at the fourth lookup
    // and reports gp_search_failed.
    missingId: {
      id = R.id.btn_bottom_open;
      Button btnBottomOpen = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnBottomOpen == null) {
        break missingId;
      }

      id = R.id.btn_bottom_start_search;
      Button btnBottomStartSearch = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnBottomStartSearch == null) {
        break missingId;
      }

      id = R.id.gp_search;
      Group gpSearch = (Group) ViewBindings.findChildViewById(rootView, id);
      if (gpSearch == null) {
        break missingId;
      }

      id = R.id.gp_search_failed;
      Group gpSearchFailed = (Group) ViewBindings.findChildViewById(rootView, id);
      if (gpSearchFailed == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      ImageView ivTips = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.search_animation_view;
      // The cast assumes the view under search_animation_view is a LottieAnimationView; another
      // type throws ClassCastException.
      LottieAnimationView searchAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (searchAnimationView == null) {
        break missingId;
      }

      // textView29, textView31 and tv_search_hint are required like the others but are not kept in
      // the binding.
      id = R.id.textView29;
      TextView textView29 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.tv_cant_find_hint;
      TextView tvCantFindHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCantFindHint == null) {
        break missingId;
      }

      id = R.id.tv_search_hint;
      // Declared as MaterialTextView, so the layout must use that class or a subclass for
      // tv_search_hint and tv_search_tips.
      MaterialTextView tvSearchHint = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHint == null) {
        break missingId;
      }

      id = R.id.tv_search_tips;
      MaterialTextView tvSearchTips = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTips == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout.
      return new ActivityFirstTimeConnectBinding((ConstraintLayout) rootView, btnBottomOpen,
          btnBottomStartSearch, gpSearch, gpSearchFailed, ivTips, searchAnimationView,
          tvCantFindHint, tvSearchTips);
    }
    // Reached only by a break; the label and this local share the name missingId but live in
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
