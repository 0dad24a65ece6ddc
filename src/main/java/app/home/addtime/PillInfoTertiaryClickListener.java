/*
 * On click, passes the row position and bound pill to PillListAdapter's onPickerNumClick, the same
 * callback PillInfoSecondaryClickListener uses.
 */
package app.home.addtime;

import android.view.View;

import com.talmevia.pillcalendar.model.TimeSetupModel;

public final class PillInfoTertiaryClickListener implements View.OnClickListener {

    public final PillListAdapter adapter;

    public final int position;
    public final TimeSetupModel.PillInfo pillInfo;

    public PillInfoTertiaryClickListener(PillListAdapter pillListAdapter, int position, TimeSetupModel.PillInfo pillInfo) {
        this.adapter = pillListAdapter;
        this.position = position;
        this.pillInfo = pillInfo;
    }

    @Override
    public final void onClick(View view) {
        // Throws if the pill is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pillInfo, "$pillInfo");
        // The position is autoboxed; the callback must be set.
        adapter.onPickerNumClick.invoke(position, pillInfo);
    }
}
