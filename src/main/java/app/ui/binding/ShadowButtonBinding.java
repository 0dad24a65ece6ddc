/*
 * Gathers the item_shadow_button layout, rooted in a ShadowLayout, into a binding that exposes its
 * Button. inflate creates the tree, using the parent for layout params and attaching only when
 * asked, and then calls bind. bind requires both button and image_view to be present. The first
 * one missing is reported by resource name in a NullPointerException.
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

public final class ShadowButtonBinding {
  @NonNull
  public final ShadowLayout rootView;

  @NonNull
  public final Button button;

  /**
   * imageView is accepted but not stored, so only rootView and button are fields.
   */
  public ShadowButtonBinding(@NonNull ShadowLayout rootView, @NonNull Button button,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.button = button;
  }

  @NonNull
  public static ShadowButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the layout root. The addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_shadow_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  private static ShadowButtonBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      // image_view must exist for bind to succeed, though the binding keeps no field for it.
      id = R.id.image_view;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ShadowLayout.
      return new ShadowButtonBinding((ShadowLayout) rootView, button, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
