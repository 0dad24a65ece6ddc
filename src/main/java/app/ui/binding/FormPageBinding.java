/*
 * Inflates the form page layout with no parent and checks, one by one and in a fixed order, that
 * seventeen child views exist. The checks cover a submit button, five text inputs, two images, a
 * group container with five texts, and three more texts. The first view that is absent stops the
 * chain, and its resource name goes into a NullPointerException. When every view is present, the
 * root is cast to NestedScrollView and the binding keeps typed fields for the inputs, images and
 * main texts, which callers read directly.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.core.widget.NestedScrollView;

import com.talmevia.pillcalendar.R;

public final class FormPageBinding {
  public final NestedScrollView root;

  public final Button submitButton;

  /**
   * Bound to the et_username view.
   */
  public final EditText nameInput;

  public final EditText phoneInput;

  public final EditText emailInput;

  public final EditText codeInput;

  public final EditText passwordInput;

  /**
   * Bound to iv_avatar, which must be an ImageFilterView in the layout.
   */
  public final ImageFilterView avatarView;

  /**
   * Bound to the tv_icon view, looked up as an ImageView despite its ID.
   */
  public final ImageView iconView;

  public final TextView titleText;

  public final TextView hintText;

  /**
   * Bound to tv_submit, typed as AppCompatTextView.
   */
  public final AppCompatTextView submitText;

  /**
   * Has no field for groupTopItem or for groupText1 to groupText5. Those views count only in the
   * presence check done by inflate, so code that needs them must find them again from root.
   */
  public FormPageBinding(NestedScrollView root, Button submitButton, EditText name,
      EditText phone, EditText email, EditText code, EditText password, ImageFilterView avatarView,
      ImageView iconView, LinearLayoutCompat groupTopItem1, TextView groupText1,
      TextView groupText2, TextView groupText3, TextView groupText4, TextView groupText5,
      TextView titleText, TextView hintText, AppCompatTextView submitText) {
    this.root = root;
    this.submitButton = submitButton;
    this.nameInput = name;
    this.phoneInput = phone;
    this.emailInput = email;
    this.codeInput = code;
    this.passwordInput = password;
    this.avatarView = avatarView;
    this.iconView = iconView;
    this.titleText = titleText;
    this.hintText = hintText;
    this.submitText = submitText;
  }

  /**
   * Returns the NestedScrollView root, the view a caller attaches to a window or container.
   */
  public View getRoot() {
    return root;
  }
  public static FormPageBinding inflate(LayoutInflater inflater){
    // A null parent means the root's layout_ attributes get no parent LayoutParams until a caller
    // attaches it.
    View root = inflater.inflate(R.layout.layout_form_page, null,false);

    // id is reassigned before each lookup, so after any failed check it holds the first missing
    // ID. For example, if every view through tv_hint is found but tv_submit is not, id ends as
    // R.id.tv_submit.
    int id = R.id.btn_submit;
    Button submitButton = root.findViewById(R.id.btn_submit);

    if (submitButton != null) {
      id = R.id.et_username;
      EditText usernameInput = root.findViewById(R.id.et_username);
      if (usernameInput != null) {
        id = R.id.et_phone;
        EditText phoneInput = root.findViewById(R.id.et_phone);
        if (phoneInput != null) {
          id = R.id.et_email;
          EditText emailInput = root.findViewById(R.id.et_email);

          if (emailInput != null) {
            id = R.id.et_code;
            EditText codeInput = root.findViewById(R.id.et_code);

            if (codeInput != null) {
              id = R.id.et_password;
              EditText passwordInput = root.findViewById(R.id.et_password);

              if (passwordInput != null) {
                id = R.id.iv_avatar;

                ImageFilterView avatarView = root.findViewById(R.id.iv_avatar);
                if (avatarView != null) {
                  id = R.id.tv_icon;
                  ImageView iconView = root.findViewById(R.id.tv_icon);

                  if (iconView != null) {
                    // The group container and its five texts must exist even though the binding
                    // keeps no field for them.
                    id = R.id.group_top_item;
                    LinearLayoutCompat groupTopItem = root.findViewById(R.id.group_top_item);

                    if (groupTopItem != null) {
                      id = R.id.group_text1;
                      TextView groupText1 = root.findViewById(R.id.group_text1);

                      if (groupText1 != null) {
                        id = R.id.group_text2;
                        TextView groupText2 = root.findViewById(R.id.group_text2);

                        if (groupText2 != null) {
                          id = R.id.group_text3;
                          TextView groupText3 = root.findViewById(R.id.group_text3);

                          if (groupText3 != null) {
                            id = R.id.group_text4;
                            TextView groupText4 = root.findViewById(R.id.group_text4);

                            if (groupText4 != null) {
                              id = R.id.group_text5;
                              TextView groupText5 = root.findViewById(R.id.group_text5);

                              if (groupText5 != null) {
                                id = R.id.tv_form_title;
                                TextView titleText = root.findViewById(R.id.tv_form_title);

                                if (titleText != null) {
                                  id = R.id.tv_hint;
                                  TextView hintText = root.findViewById(R.id.tv_hint);

                                  if (hintText != null) {
                                    id = R.id.tv_submit;
                                    AppCompatTextView submitText = root.findViewById(R.id.tv_submit);

                                    if (submitText != null) {
                                      // Throws ClassCastException if the layout's root element is
                                      // not a NestedScrollView.
                                      return new FormPageBinding((NestedScrollView) root,
                                          submitButton, usernameInput, phoneInput, emailInput, codeInput, passwordInput, avatarView,
                                          iconView, groupTopItem, groupText1, groupText2, groupText3, groupText4, groupText5,
                                          titleText, hintText, submitText);
                                    }

                                  }

                                }

                              }

                            }

                          }

                        }

                      }

                    }

                  }

                }

              }

            }

          }

        }

      }

    }


    // Reached only when a lookup returned null. getResourceName turns id into its
    // package:type/entry name for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
