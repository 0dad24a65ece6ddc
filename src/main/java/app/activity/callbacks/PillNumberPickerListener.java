/*
 * Copies the value chosen in a number picker into one pill's count and redraws the pill list
 * adapter.
 */
package app.activity.callbacks;

import android.util.Log;

import app.home.addtime.PillListAdapter2;
import com.talmevia.common.uikit.view.picker.NumberPickerView;
import com.talmevia.pillcalendar.model.TimeSetupModel;

public final class PillNumberPickerListener implements NumberPickerView.SelectedListener {
    public final PillListAdapter2 adapter;
    public final TimeSetupModel.PillInfo pillInfo;

    public PillNumberPickerListener(TimeSetupModel.PillInfo pillInfo, PillListAdapter2 adapter) {
        this.pillInfo = pillInfo;
        this.adapter = adapter;
    }

    @Override
    public final void onSelected(String numberPickerView) {
        TimeSetupModel.PillInfo pillInfo = this.pillInfo;
        PillListAdapter2 adapter = this.adapter;
        try {
            Log.i("TAG", "setOnSelectedData: " + numberPickerView);
            // A null pill skips the update, but the adapter is still notified.
            if (pillInfo != null) {
                // The picker passes the value as a string, so "3" sets the count to 3; a
                // non-numeric string throws NumberFormatException, which the empty catch absorbs,
                // so neither the count nor the list changes.
                pillInfo.setNum(Integer.parseInt(numberPickerView));
            }
            adapter.notifyDataSetChanged();
        } catch (Exception interrupted) {
        }
    }
}
