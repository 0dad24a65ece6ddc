/*
 * Gathers the item_gesture_image layout, a ConstraintLayout with an image, a GestureImageView and
 * text views, into final fields. inflate builds the tree with no parent and passes the root to
 * bind. bind looks up four ids in order and returns a binding only when all resolve. The first id
 * that finds nothing is reported by resource name in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talmevia.pillcalendar.R;
import com.landarix.photograph.GestureImageView;

public final class GestureImageBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * Holds the view found under R.id.gesture_image. The constructor receives it under the parameter
   * name gestureImage.
   */
  @NonNull
  public final GestureImageView ivPreview;

  @NonNull
  public final TextView captionText;

  public GestureImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull GestureImageView gestureImage, @NonNull TextView captionText,
      @NonNull TextView progressText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivPreview = gestureImage;
    this.captionText = captionText;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GestureImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no container layout params are applied, and the caller must attach
    // getRoot() itself.
    View root = inflater.inflate(R.layout.item_gesture_image, null, false);
    return bind(root);
  }

  @NonNull
  private static GestureImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.header_image;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.gesture_image;
      GestureImageView gestureImage = rootView.findViewById(id);
      if (gestureImage == null) {
        break missingId;
      }

      id = R.id.caption_text;
      TextView captionText = rootView.findViewById(id);
      if (captionText == null) {
        break missingId;
      }

      // The view under R.id.menu_button is read as a TextView and passed on as progressText. It
      // must exist for bind to succeed, but no field keeps it.
      id = R.id.menu_button;
      TextView progressText = rootView.findViewById(id);
      if (progressText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new GestureImageBinding((ConstraintLayout) rootView, imageView, gestureImage,
          captionText, progressText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
