/*
 * Binds one FAQ list row: an arrow image, a content text and a title text inside a
 * ConstraintLayout root. inflate loads R.layout.faqs_recycle_item and passes the root to bind.
 * bind finds the three children in order and either builds the holder or throws naming the first
 * missing ID. The content and title fields hold the views whose IDs are tv_c and tv_t.
 */
package com.talmevia.fl_mine.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talmevia.pillcalendar.R;


public final class FaqsRecycleItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView ivUp;

  public final TextView tvContent;

  public final AppCompatTextView tvTitle;

  /**
   * Stores references only. Direct callers must pass views taken from one inflated row.
   */
  public FaqsRecycleItemBinding(ConstraintLayout rootView, ImageView ivUp,
      TextView tvContent, AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivUp = ivUp;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static FaqsRecycleItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * For list rows, passing the row container with attach false gives the root that container's
   * layout params without adding it. Adding is the caller's job.
   */
  public static FaqsRecycleItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the row root rather than the parent. attachToParent true
    // with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.faqs_recycle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FaqsRecycleItemBinding bind(View rootView) {
    // Required views are looked up in order; the first missing one is reported.
    int id;
    // Before each search the ID goes into id, so a break reports the failing view. For example, a
    // row without tv_t fails on the third step with that ID's name.
    missingId: {
      id = R.id.iv_up;
      ImageView ivUp = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUp == null) {
        break missingId;
      }

      id = R.id.tv_c;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_t;
      // The title must be an AppCompatTextView; a plain TextView with this ID makes the cast
      // throw.
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All three children were found, so only a non-ConstraintLayout root can still make this
      // fail.
      return new FaqsRecycleItemBinding((ConstraintLayout) rootView, ivUp, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
