package com.talmevia.fl_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmevia.pillcalendar.R;

/** A view binding for {@code R.layout.activity_faq_list} resources. */
public final class ActivityFaqListBinding implements ViewBinding {
  /** the root view */
  public final @NonNull ConstraintLayout rootView;

  /**
   * tv_title must be present for bind() to succeed, but it is not kept as a field.
   */
  public final @NonNull Button btnFeedback;

  public final @NonNull ImageView ivAboutBack;

  public final @NonNull RecyclerView rv;

  public ActivityFaqListBinding(final @NonNull ConstraintLayout rootView,
      final @NonNull Button btnFeedback, final @NonNull ImageView ivAboutBack,
      final @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.btnFeedback = btnFeedback;
    this.ivAboutBack = ivAboutBack;
    this.rv = rv;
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
  public static @NonNull ActivityFaqListBinding inflate(final @NonNull LayoutInflater inflater) {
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
  public static @NonNull ActivityFaqListBinding inflate(final @NonNull LayoutInflater inflater,
      final @Nullable ViewGroup parent, final boolean attachToParent) {
    // Inflated detached. parent only supplies layout params unless attachToParent adds the root
    // below.
    final @NonNull View root = inflater.inflate(R.layout.activity_faq_list, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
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
  public static @NonNull ActivityFaqListBinding bind(final @NonNull View root) {
    // The ID of the view being looked up; named in the error if that view is missing.
    int id;
    // Lookups stop at the first missing ID, and id still holds that ID for the message after the
    // block.
    missingId: {
      id = R.id.btn_feedback;
      Button btnFeedback = ViewBindings.findChildViewById(root, id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.iv_about_back;
      ImageView ivAboutBack = ViewBindings.findChildViewById(root, id);
      if (ivAboutBack == null) {
        break missingId;
      }

      id = R.id.rv;
      // A view of another type under this ID throws ClassCastException on assignment instead of
      // reaching the missing-view error.
      RecyclerView rv = ViewBindings.findChildViewById(root, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(root, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityFaqListBinding((ConstraintLayout) root, btnFeedback, ivAboutBack, rv);
    }

    // Resolves the resource name so the error names the view rather than a number.
    final @NonNull String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
