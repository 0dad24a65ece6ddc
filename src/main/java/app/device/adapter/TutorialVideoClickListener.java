package app.device.adapter;

import android.view.View;

import com.talmevia.pillcalendar.model.TutorialListModel;

import e.w.b.l;

public final class TutorialVideoClickListener implements View.OnClickListener {
    public final TutorialAdapter owner;
    public final TutorialListModel.DataBean.RecordsBean dataBean;

    @Override
    public final void onClick(View v) {
        TutorialAdapter adapter = owner;
        TutorialListModel.DataBean.RecordsBean record = dataBean;
        // The adapter's callback must be set before any click, as it is called without a null
        // check; the video string is passed as-is.
        l listener = adapter.onTutorialSelected;
        String str = record.tutorialVideo;
        listener.b(str);
    }

    public TutorialVideoClickListener(TutorialAdapter tutorialAdapter, TutorialListModel.DataBean.RecordsBean recordsBean) {
        owner = tutorialAdapter;
        dataBean = recordsBean;
    }
}
