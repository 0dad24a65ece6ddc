/*
 * Binds the activity_connected_success layout: inflate builds the tree and passes it to bind,
 * which requires nine children by ID and keeps seven of them in fields. Several fields are named
 * differently from their IDs. The pairing of view to field is fixed only by the argument order of
 * the constructor call at the end of bind.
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

import com.talmevia.pillcalendar.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityConnectedSuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the view found under ID bt_skip.
   */
  @NonNull
  public final Button btnSkip;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnAddFinger;

  /**
   * Holds the view found under ID gp_a1310; setting a ConstraintLayout Group's visibility applies
   * it to every view the group references.
   */
  @NonNull
  public final Group group;

  /**
   * Holds the view found under ID imageView7.
   */
  @NonNull
  public final ImageView image;

  /**
   * Holds the view found under ID textView20.
   */
  @NonNull
  public final TextView primaryText;

  /**
   * Holds the view found under ID textView28, not textView26 or textView27.
   */
  @NonNull
  public final TextView secondaryText;

  public ActivityConnectedSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSkip, @NonNull Button btnAdd, @NonNull Button btnAddFinger,
      @NonNull Group group, @NonNull ImageView image, @NonNull TextView primaryText,
      @NonNull TextView secondaryText) {
    this.rootView = rootView;
    this.btnSkip = btnSkip;
    this.btnAdd = btnAdd;
    this.btnAddFinger = btnAddFinger;
    this.group = group;
    this.image = image;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectedSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the returned binding's root is not in any
    // hierarchy yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectedSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself, which bind expects; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_connected_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectedSuccessBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block to the throw below, with id still set to that view's
    // ID.
    missingId: {
      id = R.id.bt_skip;
      Button btSkip = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btSkip == null) {
        break missingId;
      }

      id = R.id.btn_add;
      Button btnAdd = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_add_finger;
      Button btnAddFinger = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnAddFinger == null) {
        break missingId;
      }

      id = R.id.gp_a1310;
      Group gpA1310 = (Group) ViewBindings.findChildViewById(rootView, id);
      if (gpA1310 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      // textView26 and textView27 must exist or bind throws, yet neither is passed to the
      // constructor.
      id = R.id.textView26;
      TextView textView26 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout; arguments map by
      // position, so for example the imageView7 lookup becomes the image field.
      return new ActivityConnectedSuccessBinding((ConstraintLayout) rootView, btSkip, btnAdd,
          btnAddFinger, gpA1310, imageView7, textView20, textView28);
    }
    // getResourceName yields the full name, such as <package>:id/bt_skip when the first lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
