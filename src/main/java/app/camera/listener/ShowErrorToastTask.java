/*
 * Stateless task, shared through one instance, that shows a fixed string resource as a toast
 * through AppUtils.showToast.
 */
package app.camera.listener;

import app.camera.util.AppUtils;

/**
 * <ul>
 * Show error toast
 * </ul>
 */

public final class ShowErrorToastTask implements Runnable {

    public static final ShowErrorToastTask INSTANCE = new ShowErrorToastTask();

    @Override
    public void run() {
        AppUtils.showToast(2131886486);
    }
}
