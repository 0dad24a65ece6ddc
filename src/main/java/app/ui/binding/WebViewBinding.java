/*
 * Gathers the ui_fragment_web_view layout, a ConstraintLayout with an included header and a
 * WebView, into final fields. inflate builds the tree without a parent and passes the root to
 * bind. bind wraps the included header in a HeaderBinding and then resolves web_view. A missing id
 * ends in a NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talmevia.pillcalendar.R;

public final class WebViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final HeaderBinding includedBar;

  @NonNull
  public final WebView webView;

  public WebViewBinding(@NonNull ConstraintLayout rootView, @NonNull HeaderBinding includedBar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.includedBar = includedBar;
    this.webView = webView;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the caller must add getRoot() to a container itself.
    View root = inflater.inflate(R.layout.ui_fragment_web_view, null, false);
    return bind(root);
  }

  @NonNull
  private static WebViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id".
    int id;
    missingId: {
      // The header is bound before web_view is checked. HeaderBinding.bind therefore runs even
      // when the later lookup then fails.
      id = R.id.included_bar;
      View includedBar = rootView.findViewById(id);
      if (includedBar == null) {
        break missingId;
      }
      HeaderBinding binding_includedBar = HeaderBinding.bind(includedBar);

      id = R.id.web_view;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new WebViewBinding((ConstraintLayout) rootView, binding_includedBar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
