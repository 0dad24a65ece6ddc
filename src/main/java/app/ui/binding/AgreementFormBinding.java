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
 * Typed view holder for a scrolling form with a checkbox and three QMUISpanTouchFixTextView views.
 * All fields are non-null when it is built by inflate.
 */
public final class AgreementFormBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final EditText edtPsw;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final QMUISpanTouchFixTextView tv1Agree;

  @NonNull
  public final QMUISpanTouchFixTextView tv2Agree;

  @NonNull
  public final QMUISpanTouchFixTextView tv3Agree;

  public AgreementFormBinding(@NonNull NestedScrollView rootView, @NonNull Button btnSubmit,
      @NonNull CheckBox cbAgree, @NonNull EditText edtEmail, @NonNull EditText edtName,
      @NonNull EditText edtPhone, @NonNull EditText edtPsw, @NonNull ImageView ivAvatar,
      @NonNull TextView tvAgreeHint, @NonNull TextView tvEmail, @NonNull TextView tv1,
      @NonNull QMUISpanTouchFixTextView tv1Agree, @NonNull QMUISpanTouchFixTextView tv2Agree,
      @NonNull QMUISpanTouchFixTextView tv3Agree) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cbAgree = cbAgree;
    this.edtEmail = edtEmail;
    this.edtName = edtName;
    this.edtPhone = edtPhone;
    this.edtPsw = edtPsw;
    this.ivAvatar = ivAvatar;
    this.tv1 = tv1;
    this.tv1Agree = tv1Agree;
    this.tv2Agree = tv2Agree;
    this.tv3Agree = tv3Agree;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AgreementFormBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no LayoutParams from its layout_ attributes until the
    // caller attaches it.
    View root = inflater.inflate(2131558615, null, false);
    int id;
    // Lookups run in order and stop at the first miss. id then holds that view's id for the
    // message.
    missingId: {
      id = 2131361936;
      Button btnSubmit = root.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = 2131361951;
      CheckBox cbAgree = root.findViewById(id);
      if (cbAgree == null) {
        break missingId;
      }

      id = 2131362051;
      EditText edtEmail = root.findViewById(id);
      if (edtEmail == null) {
        break missingId;
      }

      id = 2131362052;
      EditText edtName = root.findViewById(id);
      if (edtName == null) {
        break missingId;
      }

      id = 2131362055;
      EditText edtPhone = root.findViewById(id);
      if (edtPhone == null) {
        break missingId;
      }

      id = 2131362057;
      EditText edtPsw = root.findViewById(id);
      if (edtPsw == null) {
        break missingId;
      }

      id = 2131362222;
      ImageView ivAvatar = root.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      // tvAgreeHint and tvEmail must exist in the layout, or inflate throws, though no field keeps
      // them.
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
      TextView tv1 = root.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      // The three agreement views must be QMUISpanTouchFixTextView in the layout. Another view
      // class fails at this assignment with ClassCastException.
      id = 2131362633;
      QMUISpanTouchFixTextView tv1Agree = root.findViewById(id);
      if (tv1Agree == null) {
        break missingId;
      }

      id = 2131362643;
      QMUISpanTouchFixTextView tv2Agree = root.findViewById(id);
      if (tv2Agree == null) {
        break missingId;
      }

      id = 2131362648;
      QMUISpanTouchFixTextView tv3Agree = root.findViewById(id);
      if (tv3Agree == null) {
        break missingId;
      }

      // The layout root must be a NestedScrollView, or this cast throws.
      return new AgreementFormBinding((NestedScrollView) root, btnSubmit, cbAgree, edtEmail,
          edtName, edtPhone, edtPsw, ivAvatar, tvAgreeHint, tvEmail, tv1, tv1Agree, tv2Agree,
          tv3Agree);
    }
    // Reached only after a break. The exception names the missing view's resource instead of its
    // raw id.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
