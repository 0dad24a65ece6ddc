/*
 * Gathers the item_filter_text layout, a ConstraintLayout with an ImageFilterView and text views,
 * into final fields. inflate creates the tree, using the parent for layout params and attaching
 * the root itself only when asked. It then passes the root to bind. bind looks up the children by
 * id in order and returns a binding only when all are found; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talmevia.pillcalendar.R;

public final class FilterTextBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView filterImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;

  /**
   * likeCountText is taken as an argument but stored in no field, so it can only be reached
   * through rootView.
   */
  public FilterTextBinding(@NonNull ConstraintLayout rootView, @NonNull ImageFilterView filterImage,
      @NonNull TextView titleText, @NonNull TextView contentText, @NonNull TextView likeCountText) {
    this.rootView = rootView;
    this.filterImage = filterImage;
    this.titleText = titleText;
    this.contentText = contentText;
  }

  @NonNull
  public static FilterTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root, not the parent, is returned. Attaching is done below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_filter_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  private static FilterTextBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.filter_image;
      ImageFilterView filterImage = rootView.findViewById(id);
      if (filterImage == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      // like_count_text must exist in the layout for bind to succeed, although the binding exposes
      // no field for it.
      id = R.id.like_count_text;
      TextView likeCountText = rootView.findViewById(id);
      if (likeCountText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FilterTextBinding((ConstraintLayout) rootView, filterImage, titleText,
          contentText, likeCountText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
