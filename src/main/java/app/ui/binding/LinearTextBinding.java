/*
 * Binds a LinearLayout-rooted layout holding three text views. inflate optionally attaches it to a
 * parent and throws a NullPointerException naming the first text view it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LinearTextBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView endText;

  @NonNull
  public final TextView titlText;

  public LinearTextBinding(@NonNull LinearLayout rootView, @NonNull TextView descText,
      @NonNull TextView endText, @NonNull TextView titlText) {
    this.rootView = rootView;
    this.descText = descText;
    this.endText = endText;
    this.titlText = titlText;
  }

  @NonNull
  public static LinearTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is done by addView afterwards, so the LinearLayout root, not the parent, is cast and
    // returned.
    View root = inflater.inflate(2131558610, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Lookups run in this order and the first miss skips the return.
    missingId: {
      id = 2131362590;
      TextView descText = root.findViewById(id);
      if (descText == null) {
        break missingId;
      }

      id = 2131362637;
      TextView endText = root.findViewById(id);
      if (endText == null) {
        break missingId;
      }

      id = 2131362647;
      TextView titlText = root.findViewById(id);
      if (titlText == null) {
        break missingId;
      }

      return new LinearTextBinding((LinearLayout) root, descText, endText, titlText);
    }
    // id identifies the lookup that returned null.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
