/*
 * Finishes a successful device connection. It dismisses the loading dialog, sets the
 * clear-connected-config flag to false, and sets the shared device-list LiveData to true so
 * observers refresh. It then opens ConnectedSuccessActivity.
 */
package app.device.task;

import android.content.Intent;

import com.talmevia.pillcalendar.homepage.activity.ConnectedSuccessActivity;
import com.talmevia.pillcalendar.personpage.activity.SearchDeviceActivity;
import com.talmevia.pillcalendar.publicplace.PublicHolder;

public final class SearchDeviceConnectedSuccessRunnable implements Runnable {
    public final SearchDeviceActivity activity;

    @Override
    public final void run() {
        SearchDeviceActivity activity = this.activity;
        activity.getLoadingDialog().dismiss();
        PublicHolder.INSTANCE.setNeed2ClearConnectedConfig(false);
        // LiveData.setValue must be called on the main thread, so this runnable has to be posted
        // there.
        PublicHolder.INSTANCE.getRefreshDeviceListLiveData().setValue(Boolean.TRUE);
        // CLEAR_TASK together with NEW_TASK makes the success screen the only activity in a fresh
        // task, removing the search screens beneath it.
        Intent intent = new Intent(activity, ConnectedSuccessActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    public SearchDeviceConnectedSuccessRunnable(SearchDeviceActivity activity) {
        this.activity = activity;
    }
}
