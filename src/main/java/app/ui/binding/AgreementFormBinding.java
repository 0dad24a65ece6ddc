/*
 * Holds typed references to the views of a scrollable form: a submit button, a check box, four
 * text inputs, an image, a caption and three QMUISpanTouchFixTextView link texts. The single
 * inflate method inflates the layout with no parent and finds each required child by resource id
 * in a fixed order. It then builds the binding, or throws a NullPointerException naming the first
 * id that is not found. Because no parent is given, the returned root has no container layout
 * params until the caller adds it somewhere.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the single view
 * tree it was built from.
 */
public final class AgreementFormBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final QMUISpanTouchFixTextView firstLinkText;

  @NonNull
  public final QMUISpanTouchFixTextView secondLinkText;

  @NonNull
  public final QMUISpanTouchFixTextView thirdLinkText;

  /**
   * Several parameters share a type (four EditTexts, three link texts), so swapping two arguments
   * in inflate's return would still compile but wire fields to the wrong views. Keep the argument
   * order aligned with this list.
   */
  public AgreementFormBinding(@NonNull NestedScrollView rootView, @NonNull Button submitButton,
      @NonNull CheckBox agreeCheckBox, @NonNull EditText emailInput, @NonNull EditText nameInput,
      @NonNull EditText phoneInput, @NonNull EditText passwordInput, @NonNull ImageView avatarImage,
      @NonNull TextView tvAgreeHint, @NonNull TextView tvEmail, @NonNull TextView captionText,
      @NonNull QMUISpanTouchFixTextView firstLinkText, @NonNull QMUISpanTouchFixTextView secondLinkText,
      @NonNull QMUISpanTouchFixTextView thirdLinkText) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.agreeCheckBox = agreeCheckBox;
    this.emailInput = emailInput;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.passwordInput = passwordInput;
    this.avatarImage = avatarImage;
    this.captionText = captionText;
    this.firstLinkText = firstLinkText;
    this.secondLinkText = secondLinkText;
    this.thirdLinkText = thirdLinkText;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AgreementFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false for attach gives a detached tree. Its root must be a
    // NestedScrollView for the cast in the return to succeed.
    View root = inflater.inflate(2131558615, null, false);
    int id;
    // Lookups stop at the first miss, so only one absent view is ever reported. For example, if
    // both the check box and the caption are absent, the break after the check box lookup fires
    // and the message names the check box id.
    missingId: {
      id = 2131361936;
      Button submitButton = root.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = 2131361951;
      CheckBox agreeCheckBox = root.findViewById(id);
      if (agreeCheckBox == null) {
        break missingId;
      }

      id = 2131362051;
      EditText emailInput = root.findViewById(id);
      if (emailInput == null) {
        break missingId;
      }

      id = 2131362052;
      EditText nameInput = root.findViewById(id);
      if (nameInput == null) {
        break missingId;
      }

      id = 2131362055;
      EditText phoneInput = root.findViewById(id);
      if (phoneInput == null) {
        break missingId;
      }

      id = 2131362057;
      EditText passwordInput = root.findViewById(id);
      if (passwordInput == null) {
        break missingId;
      }

      id = 2131362222;
      ImageView avatarImage = root.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      // These two text views are required like the others: if either is absent, inflate throws
      // even though no field is kept for them.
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

      id = 2131362604;
      TextView captionText = root.findViewById(id);
      if (captionText == null) {
        break missingId;
      }

      id = 2131362633;
      QMUISpanTouchFixTextView firstLinkText = root.findViewById(id);
      if (firstLinkText == null) {
        break missingId;
      }

      id = 2131362643;
      QMUISpanTouchFixTextView secondLinkText = root.findViewById(id);
      if (secondLinkText == null) {
        break missingId;
      }

      id = 2131362648;
      QMUISpanTouchFixTextView thirdLinkText = root.findViewById(id);
      if (thirdLinkText == null) {
        break missingId;
      }

      return new AgreementFormBinding((NestedScrollView) root, submitButton, agreeCheckBox, emailInput,
          nameInput, phoneInput, passwordInput, avatarImage, tvAgreeHint, tvEmail, captionText, firstLinkText, secondLinkText,
          thirdLinkText);
    }
    // Reached only through a break, with id still holding the id whose lookup returned null.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
