/*
 * Gathers the ui_fragment_refresh_list layout, a ConstraintLayout with an image, a
 * ThemeRefreshLayout, a RecyclerView and a text view, into final fields. inflate builds the tree
 * with no parent and passes the root to bind. bind looks up the four ids in order and constructs
 * the binding only when all resolve. The first missing id is reported by resource name in a
 * NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.talmevia.common.uikit.view.refreshlayout.ThemeRefreshLayout;
import com.talmevia.pillcalendar.R;

public final class RefreshListBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ThemeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * textView is taken as an argument but stored in no field, so it is reachable only by a lookup
   * under rootView.
   */
  public RefreshListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull ThemeRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches getRoot() itself.
    View root = inflater.inflate(R.layout.ui_fragment_refresh_list, null, false);
    return bind(root);
  }

  @NonNull
  private static RefreshListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.list_image;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // The assignment casts the generic findViewById result, so a view of another class under
      // refresh_layout throws ClassCastException instead of the missing-view message.
      ThemeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // list_text must exist for bind to succeed, although the binding exposes no field for it.
      id = R.id.list_text;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new RefreshListBinding((ConstraintLayout) rootView, imageView, refreshLayout,
          recyclerView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
