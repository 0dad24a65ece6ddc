/*
 * Gathers the item_round_button layout, a ConstraintLayout with a QMUIRoundButton and two text
 * views, into final fields. inflate creates the tree, using the parent only for layout params, and
 * attaches it when asked. bind then resolves the three ids in order and builds the binding only
 * when all are found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.talmevia.pillcalendar.R;

public final class RoundButtonBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final QMUIRoundButton button;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  public RoundButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRoundButton button, @NonNull TextView titleText,
      @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.button = button;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RoundButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not the parent, reaches bind. The addView below
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_round_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  private static RoundButtonBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.round_button;
      // The result is cast to QMUIRoundButton on assignment, so a plain view under round_button
      // throws ClassCastException.
      QMUIRoundButton button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      // titleText comes from dialog_title_text, not from an id named title_text.
      id = R.id.dialog_title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new RoundButtonBinding((ConstraintLayout) rootView, button, titleText, subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
