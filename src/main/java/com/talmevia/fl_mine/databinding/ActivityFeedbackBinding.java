package com.talmevia.fl_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmevia.pillcalendar.R;
import com.talmevia.common.uikit.view.ImageGridView;

/** A view binding for {@code R.layout.activity_feedback} resources. */
public final class ActivityFeedbackBinding implements ViewBinding {
  /** the root view */
  public final @NonNull ConstraintLayout rootView;

  /**
   * Nine children are kept. rg_tab, textView12, textView18, textView24 and textView25 are still
   * required by bind() but not stored.
   */
  public final @NonNull Button btnSubmit;

  public final @NonNull EditText etFeedback;

  public final @NonNull EditText etQq;

  public final @NonNull ImageGridView imgGirdView;

  public final @NonNull ImageView ivBack;

  public final @NonNull RadioButton rbTab1;

  public final @NonNull RadioButton rbTab2;

  public final @NonNull TextView tvImgCount;

  public final @NonNull TextView tvWordCount;

  public ActivityFeedbackBinding(final @NonNull ConstraintLayout rootView,
      final @NonNull Button btnSubmit, final @NonNull EditText etFeedback,
      final @NonNull EditText etQq, final @NonNull ImageGridView imgGirdView,
      final @NonNull ImageView ivBack, final @NonNull RadioButton rbTab1,
      final @NonNull RadioButton rbTab2, final @NonNull TextView tvImgCount,
      final @NonNull TextView tvWordCount) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etFeedback = etFeedback;
    this.etQq = etQq;
    this.imgGirdView = imgGirdView;
    this.ivBack = ivBack;
    this.rbTab1 = rbTab1;
    this.rbTab2 = rbTab2;
    this.tvImgCount = tvImgCount;
    this.tvWordCount = tvWordCount;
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
  public static @NonNull ActivityFeedbackBinding inflate(final @NonNull LayoutInflater inflater) {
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
  public static @NonNull ActivityFeedbackBinding inflate(final @NonNull LayoutInflater inflater,
      final @Nullable ViewGroup parent, final boolean attachToParent) {
    // The root is always inflated unattached. Passing parent only gives it matching layout params,
    // and attaching happens below when requested.
    final @NonNull View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      // Only runs for attachToParent true, and then a null parent throws NullPointerException.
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
  public static @NonNull ActivityFeedbackBinding bind(final @NonNull View root) {
    // The ID of the view being looked up; named in the error if that view is missing.
    int id;
    // Each lookup first stores its ID in id, so a break leaves id at the first view that was not
    // found. Checking follows this order and ends at the first gap.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(root, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_feedback;
      EditText etFeedback = ViewBindings.findChildViewById(root, id);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.et_qq;
      EditText etQq = ViewBindings.findChildViewById(root, id);
      if (etQq == null) {
        break missingId;
      }

      id = R.id.img_gird_view;
      // If a view with this ID exists but is not an ImageGridView, the assignment throws
      // ClassCastException instead of the missing-view error.
      ImageGridView imgGirdView = ViewBindings.findChildViewById(root, id);
      if (imgGirdView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(root, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rb_tab1;
      RadioButton rbTab1 = ViewBindings.findChildViewById(root, id);
      if (rbTab1 == null) {
        break missingId;
      }

      id = R.id.rb_tab2;
      RadioButton rbTab2 = ViewBindings.findChildViewById(root, id);
      if (rbTab2 == null) {
        break missingId;
      }

      // The group must exist, but only its two buttons are exposed. Callers reach the group
      // through the buttons' parent or the root.
      id = R.id.rg_tab;
      RadioGroup rgTab = ViewBindings.findChildViewById(root, id);
      if (rgTab == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(root, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(root, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(root, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(root, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.tv_img_count;
      TextView tvImgCount = ViewBindings.findChildViewById(root, id);
      if (tvImgCount == null) {
        break missingId;
      }

      id = R.id.tv_word_count;
      TextView tvWordCount = ViewBindings.findChildViewById(root, id);
      if (tvWordCount == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new ActivityFeedbackBinding((ConstraintLayout) root, btnSubmit, etFeedback, etQq,
          imgGirdView, ivBack, rbTab1, rbTab2, tvImgCount, tvWordCount);
    }

    // The resource name, in package:type/entry form, makes the message identify the missing view.
    final @NonNull String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
