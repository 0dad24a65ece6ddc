/*
 * Gathers the ui_fragment_recycler_bar layout, a ConstraintLayout with a RecyclerView and an
 * included header, into final fields. inflate builds the tree without a parent and passes the root
 * to bind. bind resolves recycler_view, then wraps the view found under included_bar in a
 * HeaderBinding. A missing id ends in a NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.talmevia.pillcalendar.R;

public final class RecyclerBarBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final HeaderBinding includedBar;

  public RecyclerBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull HeaderBinding includedBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.includedBar = includedBar;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerBarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the caller must add getRoot() to a container, and no container layout
    // params are applied.
    View root = inflater.inflate(R.layout.ui_fragment_recycler_bar, null, false);
    return bind(root);
  }

  @NonNull
  private static RecyclerBarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The header's root is checked for presence before HeaderBinding.bind receives it. A missing
      // include is reported here under included_bar.
      id = R.id.included_bar;
      View includedBar = rootView.findViewById(id);
      if (includedBar == null) {
        break missingId;
      }
      HeaderBinding binding_includedBar = HeaderBinding.bind(includedBar);

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new RecyclerBarBinding((ConstraintLayout) rootView, recyclerView, binding_includedBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
