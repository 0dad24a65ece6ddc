/*
 * Gathers the views of the item_picker_calendar layout into one object, with a final field for
 * each, under a ShadowLayout root. inflate builds the view tree, adds it to a parent if asked, and
 * passes the root to bind. bind looks up each child by id in a fixed order and calls the
 * constructor only when every lookup has found a view. Otherwise it throws a NullPointerException
 * carrying the resource name of the first id that found nothing. A caller therefore gets either a
 * fully filled binding or an exception, never a partial one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.talmevia.pillcalendar.R;
import com.talmevia.pillcalendar.base.PickerTimeView;

public final class CalendarPickerBinding {
  /**
   * Top of the inflated tree. bind casts the inflated root to ShadowLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  public final ShadowLayout rootView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageFilterView filterImage;

  @NonNull
  public final LinearLayoutCompat startContainer;

  @NonNull
  public final LinearLayoutCompat endContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PickerTimeView timePicker;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView weekText;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final TextView hourText;

  @NonNull
  public final TextView minuteText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView confirmText;

  /**
   * Stores each argument as given. barContainer is taken as an argument, but no field is set from
   * it, so code that needs that view must look it up under rootView.
   */
  public CalendarPickerBinding(@NonNull ShadowLayout rootView, @NonNull ImageView avatarImage,
      @NonNull ImageFilterView filterImage, @NonNull LinearLayoutCompat startContainer,
      @NonNull LinearLayoutCompat endContainer, @NonNull RecyclerView recyclerView,
      @NonNull ShadowLayout barContainer, @NonNull PickerTimeView timePicker,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView dateText,
      @NonNull TextView weekText, @NonNull TextView dayText, @NonNull TextView hourText,
      @NonNull TextView minuteText, @NonNull TextView secondText,
      @NonNull TextView confirmText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.filterImage = filterImage;
    this.startContainer = startContainer;
    this.endContainer = endContainer;
    this.recyclerView = recyclerView;
    this.timePicker = timePicker;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
    this.weekText = weekText;
    this.dayText = dayText;
    this.hourText = hourText;
    this.minuteText = minuteText;
    this.secondText = secondText;
    this.confirmText = confirmText;
  }

  @NonNull
  public static CalendarPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent then only supplies layout
    // params for the root. Attaching is done below, so bind always gets the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.item_picker_calendar, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  private static CalendarPickerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id".
    int id;
    // Lookups run in the order shown, and id is set before each one. When several views are
    // missing, the first in this order is the one reported, so reordering the lookups changes the
    // error.
    missingId: {
      id = R.id.avatar_image;
      ImageView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.picker_filter_image;
      ImageFilterView filterImage = rootView.findViewById(id);
      if (filterImage == null) {
        break missingId;
      }

      id = R.id.start_container;
      LinearLayoutCompat startContainer = rootView.findViewById(id);
      if (startContainer == null) {
        break missingId;
      }

      id = R.id.end_container;
      LinearLayoutCompat endContainer = rootView.findViewById(id);
      if (endContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // bar_container must be present for bind to succeed, even though only the constructor
      // argument receives it.
      id = R.id.bar_container;
      ShadowLayout barContainer = rootView.findViewById(id);
      if (barContainer == null) {
        break missingId;
      }

      id = R.id.time_picker;
      // findViewById is generic, so the assignment casts the result. A view of another class under
      // this id ends in a ClassCastException, not the missing-view message.
      PickerTimeView timePicker = rootView.findViewById(id);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.picker_title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.picker_subtitle_text;
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.week_text;
      TextView weekText = rootView.findViewById(id);
      if (weekText == null) {
        break missingId;
      }

      id = R.id.day_text;
      TextView dayText = rootView.findViewById(id);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.hour_text;
      TextView hourText = rootView.findViewById(id);
      if (hourText == null) {
        break missingId;
      }

      id = R.id.minute_text;
      TextView minuteText = rootView.findViewById(id);
      if (minuteText == null) {
        break missingId;
      }

      id = R.id.second_text;
      TextView secondText = rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.confirm_text;
      TextView confirmText = rootView.findViewById(id);
      if (confirmText == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view. The cast throws ClassCastException if
      // the layout root is not a ShadowLayout.
      return new CalendarPickerBinding((ShadowLayout) rootView, avatarImage, filterImage,
          startContainer, endContainer, recyclerView, barContainer, timePicker, titleText,
          subtitleText, dateText, weekText, dayText, hourText, minuteText, secondText,
          confirmText);
    }
    // Reached only through a break, with id still holding the failed lookup. For example, a layout
    // lacking week_text gives a message ending in a name of the form package:id/week_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
