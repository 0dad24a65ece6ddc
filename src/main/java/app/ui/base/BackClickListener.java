/*
 * Click handler that sends any click to the host activity's onBackPressed, giving a view the same
 * effect as the back key.
 */
package app.ui.base;

import android.view.View;

/**
 * <ul>
 * Back click listener
 * </ul>
 */

public final class BackClickListener implements View.OnClickListener {

    public final BasePermissionActivity activity;

    public BackClickListener(BasePermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
