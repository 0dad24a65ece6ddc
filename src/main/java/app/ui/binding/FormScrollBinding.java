package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

/**
 * Typed view holder for a scrolling form. This variant takes no parent and exposes its root
 * through getRoot.
 */
public final class FormScrollBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final ImageView ivAvatar;

  public FormScrollBinding(@NonNull NestedScrollView rootView, @NonNull Button btnSubmit,
      @NonNull EditText edtEmail, @NonNull EditText edtName, @NonNull EditText edtPhone,
      @NonNull ImageView ivAvatar, @NonNull TextView tvAgreeHint, @NonNull TextView tvEmail) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edtEmail = edtEmail;
    this.edtName = edtName;
    this.edtPhone = edtPhone;
    this.ivAvatar = ivAvatar;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FormScrollBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no LayoutParams are built from the root's layout_ attributes. The
    // container sets them when the view is added.
    View root = inflater.inflate(2131558611, null, false);
    int id;
    // id is reassigned before every lookup, so after a break it names the missing view in the
    // exception message.
    missingId: {
      id = 2131361925;
      Button btnSubmit = root.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = 2131362050;
      EditText edtEmail = root.findViewById(id);
      if (edtEmail == null) {
        break missingId;
      }

      id = 2131362052;
      EditText edtName = root.findViewById(id);
      if (edtName == null) {
        break missingId;
      }

      id = 2131362056;
      EditText edtPhone = root.findViewById(id);
      if (edtPhone == null) {
        break missingId;
      }

      id = 2131362222;
      ImageView ivAvatar = root.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      // Both text views are required by inflate, though no field keeps them.
      id = 2131362547;
      TextView tvAgreeHint = root.findViewById(id);
      if (tvAgreeHint == null) {
        break missingId;
      }

      id = 2131362549;
      TextView tvEmail = root.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      // The layout root must be a NestedScrollView, or this cast throws.
      return new FormScrollBinding((NestedScrollView) root, btnSubmit, edtEmail, edtName,
          edtPhone, ivAvatar, tvAgreeHint, tvEmail);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
