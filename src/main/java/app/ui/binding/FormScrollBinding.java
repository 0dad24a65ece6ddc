/*
 * Binds a scrollable form layout rooted at a NestedScrollView and exposes its submit button, three
 * text inputs and an image as final fields. inflate inflates the layout detached and resolves each
 * required child by id in a fixed order. It then returns a new binding, or throws a
 * NullPointerException with the resource name of the first missing view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

public final class FormScrollBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final ImageView avatarImage;

  /**
   * The three EditText parameters share a type, so their order here must match the order inflate
   * passes them in. A swap would compile but bind the wrong input.
   */
  public FormScrollBinding(@NonNull NestedScrollView rootView, @NonNull Button submitButton,
      @NonNull EditText emailInput, @NonNull EditText nameInput, @NonNull EditText phoneInput,
      @NonNull ImageView avatarImage, @NonNull TextView tvAgreeHint, @NonNull TextView tvEmail) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.emailInput = emailInput;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.avatarImage = avatarImage;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FormScrollBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach getRoot itself. The root must be a
    // NestedScrollView for the final cast.
    View root = inflater.inflate(2131558611, null, false);
    int id;
    // A null from any lookup breaks out past the return, so the first missing id in this order is
    // the one reported.
    missingId: {
      id = 2131361925;
      Button submitButton = root.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = 2131362050;
      EditText emailInput = root.findViewById(id);
      if (emailInput == null) {
        break missingId;
      }

      id = 2131362052;
      EditText nameInput = root.findViewById(id);
      if (nameInput == null) {
        break missingId;
      }

      id = 2131362056;
      EditText phoneInput = root.findViewById(id);
      if (phoneInput == null) {
        break missingId;
      }

      id = 2131362222;
      ImageView avatarImage = root.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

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

      return new FormScrollBinding((NestedScrollView) root, submitButton, emailInput, nameInput,
          phoneInput, avatarImage, tvAgreeHint, tvEmail);
    }
    // id still holds the failed lookup's id, which getResourceName renders as a readable name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
