/*
 * Binds a row layout rooted at a ConstraintLayout and exposes its text input, an image and two
 * text views as final fields. inflate inflates the row, adds it to the parent when asked, and
 * requires each child by id before constructing the binding. A missing child ends in a
 * NullPointerException naming its resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class InputRowBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText edtPswd;

  @NonNull
  public final ImageView ivEyes;

  @NonNull
  public final TextView tvPswd;

  @NonNull
  public final TextView tvTile;

  public InputRowBinding(@NonNull ConstraintLayout rootView, @NonNull EditText edtPswd,
      @NonNull ImageView ivEyes, @NonNull TextView tvForgetPswd, @NonNull TextView tvPswd,
      @NonNull TextView tvTile) {
    this.rootView = rootView;
    this.edtPswd = edtPswd;
    this.ivEyes = ivEyes;
    this.tvPswd = tvPswd;
    this.tvTile = tvTile;
  }

  @NonNull
  public static InputRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView lets the parent provide layout params while the
    // row's own root, not the parent, is returned.
    View root = inflater.inflate(2131558490, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // All five lookups must succeed, including one view not kept as a field. The first null breaks
    // to the throw below.
    missingId: {
      id = 2131362055;
      EditText edtPswd = root.findViewById(id);
      if (edtPswd == null) {
        break missingId;
      }

      id = 2131362202;
      ImageView ivEyes = root.findViewById(id);
      if (ivEyes == null) {
        break missingId;
      }

      id = 2131362543;
      TextView tvForgetPswd = root.findViewById(id);
      if (tvForgetPswd == null) {
        break missingId;
      }

      id = 2131362590;
      TextView tvPswd = root.findViewById(id);
      if (tvPswd == null) {
        break missingId;
      }

      id = 2131362601;
      TextView tvTile = root.findViewById(id);
      if (tvTile == null) {
        break missingId;
      }

      return new InputRowBinding((ConstraintLayout) root, edtPswd, ivEyes, tvForgetPswd, tvPswd,
          tvTile);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
