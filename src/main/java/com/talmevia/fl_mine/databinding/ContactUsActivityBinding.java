/*
 * Binds the contact-us layout. Callers get a button, a back image and an email text view next to
 * the root. inflate loads R.layout.contact_us_activity and hands the root to bind, which checks
 * seven IDs in a fixed order. Each check must pass before the holder is built; otherwise bind
 * throws with the first missing ID's name. textView5, tv_title, view and view2 are among the
 * required IDs.
 */
package com.talmevia.fl_mine.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talmevia.pillcalendar.R;


public final class ContactUsActivityBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final Button button;

  public final ImageView ivContactBack;

  public final TextView tvEmail;

  /**
   * Only stores the views passed in. bind is the path that guarantees none of them is null.
   */
  public ContactUsActivityBinding(ConstraintLayout rootView, Button button,
      ImageView ivContactBack, TextView tvEmail) {
    this.rootView = rootView;
    this.button = button;
    this.ivContactBack = ivContactBack;
    this.tvEmail = tvEmail;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with no parent and no attach, so the root has no container layout params
   * until the caller adds it somewhere.
   */
  public static ContactUsActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ContactUsActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the layout root rather than the parent. The manual attach
    // below then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.contact_us_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ContactUsActivityBinding bind(View rootView) {
    // Required views are looked up in order; the first missing one is reported.
    int id;
    // id tracks the lookup in progress, so a break carries the failing ID to the error path. For
    // example, if tv_email is absent, the first three checks pass and the message names tv_email.
    missingId: {
      id = R.id.button;
      Button button = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.iv_contact_back;
      ImageView ivContactBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivContactBack == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      // This lookup and the next use plain View with no cast, so any view type with this ID
      // passes. Only absence makes bind fail here.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed. A root of another type then throws
      // ClassCastException.
      return new ContactUsActivityBinding((ConstraintLayout) rootView, button, ivContactBack,
          tvEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
