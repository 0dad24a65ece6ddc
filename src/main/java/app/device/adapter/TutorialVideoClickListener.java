/*
 * On click, hands the captured record's tutorialVideo string to the adapter's onTutorialSelected
 * function. The record is fixed when the listener is built, while the function is fetched on each
 * click, so the adapter can swap handlers without rebinding rows.
 */
package app.device.adapter;

import android.view.View;

import com.talmevia.pillcalendar.model.TutorialListModel;

import kotlin.jvm.functions.Function1;

public final class TutorialVideoClickListener implements View.OnClickListener {
    public final TutorialAdapter owner;
    public final TutorialListModel.DataBean.RecordsBean dataBean;

    @Override
    public final void onClick(View v) {
        TutorialAdapter adapter = owner;
        TutorialListModel.DataBean.RecordsBean record = dataBean;
        Function1<String, kotlin.Unit> listener = adapter.getOnTutorialSelected();
        String str = record.tutorialVideo;
        listener.invoke(str);
    }

    public TutorialVideoClickListener(TutorialAdapter tutorialAdapter, TutorialListModel.DataBean.RecordsBean recordsBean) {
        owner = tutorialAdapter;
        dataBean = recordsBean;
    }
}
