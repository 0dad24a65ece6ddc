/*
 * Binds a layout whose root is a ShadowLayout from the com.lihang library and exposes its four
 * text views. inflate optionally attaches the layout to a parent and requires the four text views
 * plus two plain views by id. A missing view leads to a NullPointerException naming its resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lihang.ShadowLayout;

public final class ShadowCardBinding2 {
  @NonNull
  public final ShadowLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  /**
   * The two trailing View arguments are accepted so inflate can demand them, but only the
   * ShadowLayout and the text views are stored.
   */
  public ShadowCardBinding2(@NonNull ShadowLayout rootView, @NonNull TextView firstText,
      @NonNull TextView fourthText, @NonNull TextView secondText, @NonNull TextView thirdText,
      @NonNull View view, @NonNull View view2) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.fourthText = fourthText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @NonNull
  public static ShadowCardBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root must be a ShadowLayout for the cast in the return. Adding to the parent
    // after inflating keeps the returned root the layout's own.
    View root = inflater.inflate(2131558488, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      id = 2131361926;
      TextView firstText = root.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      id = 2131361931;
      TextView fourthText = root.findViewById(id);
      if (fourthText == null) {
        break missingId;
      }

      id = 2131362626;
      TextView secondText = root.findViewById(id);
      if (secondText == null) {
        break missingId;
      }

      id = 2131362655;
      TextView thirdText = root.findViewById(id);
      if (thirdText == null) {
        break missingId;
      }

      // These two are looked up as plain View, so any view type carrying these ids passes the
      // check.
      id = 2131362681;
      View vBg = root.findViewById(id);
      if (vBg == null) {
        break missingId;
      }

      id = 2131362682;
      View vTop = root.findViewById(id);
      if (vTop == null) {
        break missingId;
      }

      return new ShadowCardBinding2((ShadowLayout) root, firstText, fourthText, secondText,
          thirdText, vBg, vTop);
    }
    // Reached only after a break; id names the first view that was absent.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
