/*
 * Gathers the fragment_settings_form layout into final fields. Its root is a NestedScrollView
 * holding two buttons, two check boxes, two inputs, labels, a hint and two span-aware text views.
 * inflate builds the tree without a parent and passes the root to bind. bind resolves eleven ids
 * in a fixed order and constructs the binding only when every one is found. The first id that
 * finds nothing is reported by resource name in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import com.talmevia.pillcalendar.R;

public final class SettingsFormBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final CheckBox firstCheckBox;

  @NonNull
  public final CheckBox secondCheckBox;

  @NonNull
  public final EditText usernameInput;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final QMUISpanTouchFixTextView agreementText;

  @NonNull
  public final QMUISpanTouchFixTextView privacyText;

  /**
   * usernameText and passwordText are accepted but stored in no field. Ten fields are set,
   * including rootView.
   */
  public SettingsFormBinding(@NonNull NestedScrollView rootView, @NonNull Button confirmButton,
      @NonNull CheckBox firstCheckBox, @NonNull CheckBox secondCheckBox,
      @NonNull EditText usernameInput, @NonNull EditText passwordInput,
      @NonNull TextView usernameText, @NonNull TextView passwordText, @NonNull TextView hintText,
      @NonNull Button submitButton, @NonNull QMUISpanTouchFixTextView agreementText,
      @NonNull QMUISpanTouchFixTextView privacyText) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.firstCheckBox = firstCheckBox;
    this.secondCheckBox = secondCheckBox;
    this.usernameInput = usernameInput;
    this.passwordInput = passwordInput;
    this.hintText = hintText;
    this.submitButton = submitButton;
    this.agreementText = agreementText;
    this.privacyText = privacyText;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsFormBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the caller must attach getRoot() itself, and no container layout params are
    // applied.
    View root = inflater.inflate(R.layout.fragment_settings_form, null, false);
    return bind(root);
  }

  @NonNull
  private static SettingsFormBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id".
    int id;
    missingId: {
      // confirmButton comes from form_confirm_button and submitButton from submit_button, so the
      // two fields refer to different views.
      id = R.id.form_confirm_button;
      Button confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      // firstCheckBox is bound to checkbox_popup, and secondCheckBox to checkbox_agreement below.
      id = R.id.checkbox_popup;
      CheckBox firstCheckBox = rootView.findViewById(id);
      if (firstCheckBox == null) {
        break missingId;
      }

      id = R.id.checkbox_agreement;
      CheckBox secondCheckBox = rootView.findViewById(id);
      if (secondCheckBox == null) {
        break missingId;
      }

      id = R.id.username_input;
      EditText usernameInput = rootView.findViewById(id);
      if (usernameInput == null) {
        break missingId;
      }

      id = R.id.password_input;
      EditText passwordInput = rootView.findViewById(id);
      if (passwordInput == null) {
        break missingId;
      }

      // username_text and password_text must both exist for bind to succeed, although no field
      // keeps either view.
      id = R.id.username_text;
      TextView usernameText = rootView.findViewById(id);
      if (usernameText == null) {
        break missingId;
      }

      id = R.id.password_text;
      TextView passwordText = rootView.findViewById(id);
      if (passwordText == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = rootView.findViewById(id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.submit_button;
      Button submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.agreement_text;
      // The cast on assignment means a view under agreement_text that is not a
      // QMUISpanTouchFixTextView throws ClassCastException; the same holds for privacy_text.
      QMUISpanTouchFixTextView agreementText = rootView.findViewById(id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.privacy_text;
      QMUISpanTouchFixTextView privacyText = rootView.findViewById(id);
      if (privacyText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a NestedScrollView.
      return new SettingsFormBinding((NestedScrollView) rootView, confirmButton, firstCheckBox,
          secondCheckBox, usernameInput, passwordInput, usernameText, passwordText, hintText,
          submitButton, agreementText, privacyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
