/*
 * Calls PillListAdapter's onPicClick with the row position and the pill captured when the listener
 * was built.
 */
package app.home.addtime;

import android.view.View;

import com.talmevia.pillcalendar.model.TimeSetupModel;

public final class PillInfoGroupClickListener implements View.OnClickListener {

    public final PillListAdapter adapter;

    public final int position;
    public final TimeSetupModel.PillInfo pillInfo;

    public PillInfoGroupClickListener(PillListAdapter pillListAdapter, int position, TimeSetupModel.PillInfo pillInfo) {
        this.adapter = pillListAdapter;
        this.position = position;
        this.pillInfo = pillInfo;
    }

    @Override
    public final void onClick(View view) {
        // Throws if built with a null pill, before onPicClick is reached.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pillInfo, "$pillInfo");
        // onPicClick is called without a null check, so it must be set.
        adapter.onPicClick.invoke(Integer.valueOf(position), pillInfo);
    }
}
