/*
 * Inflates the web view layout, optionally adds it to a parent, and binds its single WebView. If
 * that view is absent, a NullPointerException names the missing ID; otherwise the root is cast to
 * FrameLayout and both are stored.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import com.talmevia.pillcalendar.R;

public final class WebViewBinding2 {
  public final FrameLayout root;
  public final WebView webView;

  public WebViewBinding2(FrameLayout root, WebView webView) {
    this.root = root;
    this.webView = webView;
  }

  /**
   * parent must be non-null when attachToParent is true.
   */
  public static WebViewBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives LayoutParams that suit parent.
    View view = inflater.inflate(R.layout.layout_webview, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    int id2 = R.id.webview;
    WebView webView = view.findViewById(R.id.webview);

    // Attachment has already happened, so on this failure the view stays in parent.
    if (webView == null) {
      String missingId = view.getResources().getResourceName(id2);
      throw new NullPointerException("Missing required view with ID: " + missingId);
    }
    // Throws ClassCastException if the layout's root element is not a FrameLayout.
    return new WebViewBinding2((FrameLayout) view, webView);
  }
}
