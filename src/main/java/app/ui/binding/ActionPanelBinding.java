/*
 * Wraps an inflated layout whose root is a ConstraintLayout and exposes two buttons, two nested
 * ConstraintLayouts and three ImageViews as final fields. The static inflate methods inflate the
 * layout and look up each required child by resource id in a fixed order. When every child is
 * found they pass the views to the constructor. The first child that findViewById cannot find
 * stops the lookup and becomes a NullPointerException naming that resource. Callers use getRoot to
 * place or show the whole tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Typed view holder for a layout with two buttons, two constraint sections (steps 1 and 2) and
 * three images: the connect-tips dialog.
 */
public final class ActionPanelBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final ConstraintLayout clStep2;

  @NonNull
  public final ConstraintLayout clStep1;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ImageView thirdIcon;

  /**
   * The constructor only assigns what it is given and does no lookup or null check of its own. Its
   * parameter names differ from the field names (clBottom goes to clStep2, clTop to clStep1), so
   * the argument order in inflate must stay in step with this list.
   */
  public ActionPanelBinding(@NonNull ConstraintLayout rootView, @NonNull Button btn01,
      @NonNull Button btn02, @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clTop,
      @NonNull ImageView iv, @NonNull ImageView ivAdd, @NonNull ImageView ivRotation,
      @NonNull TextView tv, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.firstButton = btn01;
    this.secondButton = btn02;
    this.clStep2 = clBottom;
    this.clStep1 = clTop;
    this.firstIcon = iv;
    this.secondIcon = ivAdd;
    this.thirdIcon = ivRotation;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and the caller
    // must add getRoot to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then adding the view explicitly lets the parent
    // supply layout params while the method still returns the layout's own root rather than the
    // parent. The root must be a ConstraintLayout for the cast in the return to succeed.
    View root = inflater.inflate(2131558489, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Holds the id currently being looked up, so that after a break the exception can name exactly
    // the view that was not found.
    int id;
    // Each break leaves this labeled block early, skipping the return and falling through to the
    // throw. The method returns a binding only when every lookup succeeds.
    missingId: {
      id = 2131361927;
      Button btn01 = root.findViewById(id);
      if (btn01 == null) {
        break missingId;
      }

      id = 2131361929;
      Button btn02 = root.findViewById(id);
      if (btn02 == null) {
        break missingId;
      }

      id = 2131361977;
      ConstraintLayout clBottom = root.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      id = 2131361978;
      ConstraintLayout clTop = root.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      id = 2131362203;
      ImageView iv = root.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = 2131362223;
      ImageView ivAdd = root.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = 2131362224;
      ImageView ivRotation = root.findViewById(id);
      if (ivRotation == null) {
        break missingId;
      }

      id = 2131362540;
      TextView tv = root.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = 2131362541;
      TextView tv2 = root.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      return new ActionPanelBinding((ConstraintLayout) root, btn01, btn02, clBottom, clTop, iv,
          ivAdd, ivRotation, tv, tv2);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
