/*
 * On click, hands the row position and the bound pill to PillListAdapter2's onNameClick, read at
 * click time so a callback set after binding still applies.
 */
package app.home.addtime;

import android.view.View;

import com.talmevia.pillcalendar.model.TimeSetupModel;

public final class PillInfoThirdListener implements View.OnClickListener {

    public final PillListAdapter2 adapter;

    public final int position;
    public final TimeSetupModel.PillInfo pillInfo;

    public PillInfoThirdListener(PillListAdapter2 pillListAdapter2, int position, TimeSetupModel.PillInfo pillInfo) {
        this.adapter = pillListAdapter2;
        this.position = position;
        this.pillInfo = pillInfo;
    }

    @Override
    public final void onClick(View view) {
        // Throws if the listener was built with a null pill.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pillInfo, "$pillInfo");
        kotlin.jvm.functions.Function2<? super Integer, ? super TimeSetupModel.PillInfo, kotlin.Unit> callback = adapter.onNameClick;
        // An unset onNameClick leaves the click without effect.
        if (callback != null) {
            callback.invoke(position, pillInfo);
        }
    }
}
