/*
 * Gathers the item_image_recyclerview layout, a ConstraintLayout with an image, a RecyclerView and
 * a TextView under menu_button, into final fields. inflate builds the tree without a parent and
 * hands the root to bind. bind resolves each id in order and builds the binding only when all are
 * found; otherwise it throws a NullPointerException naming the first missing id.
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

public final class ImageRecyclerBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * menuButton is accepted but not stored, so only imageView and recyclerView are reachable as
   * fields.
   */
  public ImageRecyclerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull RecyclerView recyclerView, @NonNull TextView menuButton) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches getRoot() itself and no container layout params
    // are applied.
    View root = inflater.inflate(R.layout.item_image_recyclerview, null, false);
    return bind(root);
  }

  @NonNull
  private static ImageRecyclerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.bar_image;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.list_recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // menu_button must resolve to a TextView for bind to succeed, even though the binding keeps
      // no field for it.
      id = R.id.menu_button;
      TextView menuButton = rootView.findViewById(id);
      if (menuButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ImageRecyclerBinding((ConstraintLayout) rootView, imageView, recyclerView,
          menuButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
