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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmevia.pillcalendar.R;

/** A view binding for {@code R.layout.about_activity} resources. */
public final class AboutActivityBinding implements ViewBinding {
  /** the root view */
  public final @NonNull ConstraintLayout rootView;

  /**
   * Four children are exposed. imageView3, textView11 and tv_title are required by bind() but not
   * stored.
   */
  public final @NonNull Button btnCheckVersion;

  public final @NonNull ImageView ivAboutBack;

  public final @NonNull TextView textView14;

  public final @NonNull TextView tvVersion;

  public AboutActivityBinding(final @NonNull ConstraintLayout rootView,
      final @NonNull Button btnCheckVersion, final @NonNull ImageView ivAboutBack,
      final @NonNull TextView textView14, final @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnCheckVersion = btnCheckVersion;
    this.ivAboutBack = ivAboutBack;
    this.textView14 = textView14;
    this.tvVersion = tvVersion;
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
  public static @NonNull AboutActivityBinding inflate(final @NonNull LayoutInflater inflater) {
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
  public static @NonNull AboutActivityBinding inflate(final @NonNull LayoutInflater inflater,
      final @Nullable ViewGroup parent, final boolean attachToParent) {
    // Never attaches during inflation. The root is added to parent below only when requested, and
    // parent is still used to build layout params.
    final @NonNull View root = inflater.inflate(R.layout.about_activity, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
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
  public static @NonNull AboutActivityBinding bind(final @NonNull View root) {
    // The ID of the view being looked up; named in the error if that view is missing.
    int id;
    // id always holds the ID currently being looked up, so after a break it names the first
    // missing view. Views after it are not checked.
    missingId: {
      id = R.id.btn_check_version;
      // A view under this ID of another type fails on assignment with ClassCastException rather
      // than with the missing-view error.
      Button btnCheckVersion = ViewBindings.findChildViewById(root, id);
      if (btnCheckVersion == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(root, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.iv_about_back;
      ImageView ivAboutBack = ViewBindings.findChildViewById(root, id);
      if (ivAboutBack == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(root, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(root, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(root, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(root, id);
      if (tvVersion == null) {
        break missingId;
      }

      // root must be a ConstraintLayout or this cast throws ClassCastException.
      return new AboutActivityBinding((ConstraintLayout) root, btnCheckVersion, ivAboutBack, textView14, tvVersion);
    }

    // The message carries the resource name in package:type/entry form instead of the integer ID.
    final @NonNull String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
