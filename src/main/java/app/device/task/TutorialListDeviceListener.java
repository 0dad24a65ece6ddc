package app.device.task;

import com.talmevia.pillcalendar.personpage.activity.TutorialListActivity;
import com.talmevia.pillcalendar.publicplace.PublicHolder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * On a load-more gesture, loads the next page of the tutorial list for the selected device.
 */
public final class TutorialListDeviceListener implements OnLoadMoreListener {
    public final TutorialListActivity activity;

    public TutorialListDeviceListener(TutorialListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // getSelectDeviceIndex() must fall inside the device list. An empty list or an index out
        // of range throws here, before any load.
        PublicHolder holder = PublicHolder.INSTANCE;
        // Only load when the selected device has a MAC address.
        if (!(holder.getDeviceListLiveData().getItems().get(holder.getSelectDeviceIndex()).getMacAddress().length() == 0)) {
            // The false argument and the callback go unchanged to the view model.
            this.activity.getViewModel().requestTutorialList(false, PersonEditIntErrorAction.INSTANCE);
        }
    }
}
