/*
 * Binds the views of the fragment_home_mine layout to typed final fields, with a CoordinatorLayout
 * as the root. The two-argument inflate builds the view tree, attaches it to a parent if asked,
 * and passes the root to bind. bind looks up each id in a fixed order and casts it to its widget
 * type, and every id it looks up is kept as a field. The first id that cannot be found stops
 * binding with a NullPointerException that names it.
 */
package com.talmevia.pillcalendar.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.talmevia.pillcalendar.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentHomeMineBinding implements ViewBinding {
  /**
   * The layout's top view; bind casts the view it is given to CoordinatorLayout, so any other root
   * type throws ClassCastException.
   */
  public final CoordinatorLayout rootView;

  /**
   * Bound from iv_ava as an ImageFilterView.
   */
  public final ImageFilterView avatarImage;

  /**
   * Bound from iv_edit.
   */
  public final ImageView editImage;

  public final TextView emailText;

  public final TextView aboutText;

  public final TextView contactText;

  public final TextView faqsText;

  public final TextView feedbackText;

  public final TextView instructionsText;

  public final TextView privacyText;

  public final TextView termText;

  public final TextView remindSettingText;

  public final TextView signOutText;

  public final TextView usernameText;

  /**
   * Stores each argument unchecked; bind guarantees non-null values. Most parameters are TextView,
   * so a reordered call would compile yet wire text fields to the wrong views.
   */
  public FragmentHomeMineBinding(CoordinatorLayout rootView,
      ImageFilterView avatarImage, ImageView editImage,
      TextView emailText, TextView aboutText, TextView contactText,
      TextView faqsText, TextView feedbackText,
      TextView instructionsText, TextView privacyText, TextView termText,
      TextView remindSettingText, TextView signOutText,
      TextView usernameText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.editImage = editImage;
    this.emailText = emailText;
    this.aboutText = aboutText;
    this.contactText = contactText;
    this.faqsText = faqsText;
    this.feedbackText = feedbackText;
    this.instructionsText = instructionsText;
    this.privacyText = privacyText;
    this.termText = termText;
    this.remindSettingText = remindSettingText;
    this.signOutText = signOutText;
    this.usernameText = usernameText;
  }

  @Override
  public final View getRoot() {
    // Returns the root view as given to the constructor.
    return rootView;
  }

  public static FragmentHomeMineBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  public static FragmentHomeMineBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout's own top view; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_home_mine, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentHomeMineBinding bind(View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    // A failed lookup breaks to the throw after this block; only the return at its end avoids it.
    missingId: {
      id = R.id.iv_ava;
      // A view of another type under this id throws ClassCastException rather than the
      // missing-view error.
      ImageFilterView avatarImage = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView editImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (editImage == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView emailText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.tv_home_about;
      TextView aboutText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (aboutText == null) {
        break missingId;
      }

      id = R.id.tv_home_contact;
      TextView contactText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contactText == null) {
        break missingId;
      }

      id = R.id.tv_home_faqs;
      TextView faqsText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (faqsText == null) {
        break missingId;
      }

      id = R.id.tv_home_feedback;
      TextView feedbackText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (feedbackText == null) {
        break missingId;
      }

      id = R.id.tv_home_instructions;
      TextView instructionsText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (instructionsText == null) {
        break missingId;
      }

      id = R.id.tv_home_privacy;
      TextView privacyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (privacyText == null) {
        break missingId;
      }

      id = R.id.tv_home_term;
      TextView termText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (termText == null) {
        break missingId;
      }

      id = R.id.tv_remind_setting;
      TextView remindSettingText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (remindSettingText == null) {
        break missingId;
      }

      id = R.id.tv_sign_out;
      TextView signOutText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (signOutText == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView usernameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (usernameText == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the order of the arguments must match the
      // constructor's parameters.
      return new FragmentHomeMineBinding((CoordinatorLayout) rootView, avatarImage, editImage,
          emailText, aboutText, contactText, faqsText, feedbackText, instructionsText, privacyText,
          termText, remindSettingText, signOutText, usernameText);
    }
    // id holds the id whose lookup failed; for example, a missing tv_sign_out means all earlier
    // ids were found, and the message names tv_sign_out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
