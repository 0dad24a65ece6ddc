/*
 * Gathers the item_shadow_image_button layout, rooted in a ShadowLayout, into a binding that
 * exposes its Button. inflate builds the tree, using the parent only for layout params, attaches
 * it on request, and passes the root to bind. bind needs both button and image_view to resolve.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lihang.ShadowLayout;
import com.talmevia.pillcalendar.R;

public final class ShadowImageButtonBinding {
  @NonNull
  public final ShadowLayout rootView;

  @NonNull
  public final Button button;

  /**
   * imageView is taken as an argument but stored in no field.
   */
  public ShadowImageButtonBinding(@NonNull ShadowLayout rootView, @NonNull Button button,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.button = button;
  }

  @NonNull
  public static ShadowImageButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating so that bind receives the layout root. A null
    // parent fails when attachToParent is true.
    View root = inflater.inflate(R.layout.item_shadow_image_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  private static ShadowImageButtonBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      // image_view must be present for bind to succeed, even though no field holds it.
      id = R.id.image_view;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ShadowLayout.
      return new ShadowImageButtonBinding((ShadowLayout) rootView, button, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
