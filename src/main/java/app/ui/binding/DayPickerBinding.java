/*
 * Gathers the item_picker_day layout into final fields: a ConstraintLayout root holding a confirm
 * button, a PickerDayView and an included header bar. inflate creates the tree without a parent
 * and passes the root to bind. bind finds each view by id and wraps the included bar's root in its
 * own HeaderBinding before building this object. If any id finds no view, bind throws a
 * NullPointerException naming that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talmevia.pillcalendar.R;
import com.talmevia.pillcalendar.base.PickerDayView;

public final class DayPickerBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final PickerDayView dayPicker;

  @NonNull
  public final HeaderBinding includedBar;

  public DayPickerBinding(@NonNull ConstraintLayout rootView, @NonNull Button confirmButton,
      @NonNull PickerDayView dayPicker, @NonNull HeaderBinding includedBar) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.dayPicker = dayPicker;
    this.includedBar = includedBar;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DayPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container. The caller must add
    // getRoot() to a parent itself.
    View root = inflater.inflate(R.layout.item_picker_day, null, false);
    return bind(root);
  }

  @NonNull
  private static DayPickerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.confirm_button;
      Button confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.day_picker;
      PickerDayView dayPicker = rootView.findViewById(id);
      if (dayPicker == null) {
        break missingId;
      }

      // The include is looked up as a plain View. HeaderBinding.bind then receives that included
      // root, not this layout's root.
      id = R.id.included_bar;
      View includedBar = rootView.findViewById(id);
      if (includedBar == null) {
        break missingId;
      }
      HeaderBinding binding_includedBar = HeaderBinding.bind(includedBar);

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new DayPickerBinding((ConstraintLayout) rootView, confirmButton, dayPicker,
          binding_includedBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
