/*
 * Makes the toolbar's back click act like the system back button by calling onBackPressed on its
 * context. That context must itself be an Activity, or the cast throws.
 */
package app.common.grid.listeners;

import android.app.Activity;
import android.view.View;

import com.talmevia.common.uikit.view.ThemeToolbar;

public final class ToolbarBackClickListener implements View.OnClickListener {
    public final ThemeToolbar toolbar;

    @Override
    public final void onClick(View v) {
        ((Activity) toolbar.getContext()).onBackPressed();
    }

    public ToolbarBackClickListener(ThemeToolbar themeToolbar) {
        toolbar = themeToolbar;
    }
}
