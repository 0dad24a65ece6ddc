/*
 * Observes the tutorial records and replaces the adapter's contents with them. A null list is
 * ignored, while an empty list clears the adapter.
 */
package app.device.task;

import com.talmevia.pillcalendar.personpage.activity.TutorialListActivity;

import app.device.adapter.TutorialAdapter;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;
import com.talmevia.pillcalendar.model.TutorialListModel;

public final class TutorialListObserver implements Observer<List<TutorialListModel.DataBean.RecordsBean>> {
    public final TutorialListActivity activity;

    @Override
    public final void onChanged(List<TutorialListModel.DataBean.RecordsBean> list) {
        if (list != null) {
            TutorialAdapter adapter = this.activity.getAdapter();
            Objects.requireNonNull(adapter);
            Intrinsics.checkNotNullParameter(list, "list");
            // Clearing and then adding all leaves the adapter holding exactly the new records.
            // notifyDataSetChanged then redraws every row, since no finer-grained change is
            // reported.
            adapter.getTutorials().clear();
            adapter.getTutorials().addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    public TutorialListObserver(TutorialListActivity tutorialListActivity) {
        this.activity = tutorialListActivity;
    }
}
