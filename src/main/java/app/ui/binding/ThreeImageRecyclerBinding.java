/*
 * Gathers the item_three_image_recyclerview layout, a ConstraintLayout with three images, a
 * RecyclerView and two text views, into final fields. inflate builds the tree without a parent and
 * hands the root to bind. bind first casts the root, then resolves six ids in order. It builds the
 * binding only when all are found; otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.talmevia.pillcalendar.R;

public final class ThreeImageRecyclerBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView centerImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  /**
   * imageLayout and menuButton are accepted but not stored. imageLayout is the same object as
   * rootView, as passed by bind.
   */
  public ThreeImageRecyclerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout imageLayout, @NonNull ImageView leftImage,
      @NonNull ImageView centerImage, @NonNull ImageView rightImage,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleText,
      @NonNull TextView menuButton) {
    this.rootView = rootView;
    this.leftImage = leftImage;
    this.centerImage = centerImage;
    this.rightImage = rightImage;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ThreeImageRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches getRoot() itself and no container layout params
    // are applied.
    View root = inflater.inflate(R.layout.item_three_image_recyclerview, null, false);
    return bind(root);
  }

  @NonNull
  private static ThreeImageRecyclerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id".
    int id;
    missingId: {
      // imageLayout is the root itself, not a looked-up child. A root that is not a
      // ConstraintLayout throws ClassCastException here, before any missing-view check runs.
      ConstraintLayout imageLayout = (ConstraintLayout) rootView;

      id = R.id.left_image;
      ImageView leftImage = rootView.findViewById(id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.center_image;
      ImageView centerImage = rootView.findViewById(id);
      if (centerImage == null) {
        break missingId;
      }

      id = R.id.right_image;
      ImageView rightImage = rootView.findViewById(id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.list_recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // titleText comes from header_title_text, not from an id named title_text.
      id = R.id.header_title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // menu_button must resolve to a TextView for bind to succeed, although no field keeps it.
      id = R.id.menu_button;
      TextView menuButton = rootView.findViewById(id);
      if (menuButton == null) {
        break missingId;
      }

      // Both the rootView and imageLayout arguments refer to the same root object.
      return new ThreeImageRecyclerBinding((ConstraintLayout) rootView, imageLayout, leftImage,
          centerImage, rightImage, recyclerView, titleText, menuButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
