/*
 * Writes the bottom sheet's `selectedValue` into the view model's selected pill. It then refreshes
 * the adapter row that `findSelectedIndex` returns and dismisses the sheet. With no selected pill,
 * no count is stored, but the row refresh and the dismissal still happen.
 */
package app.activity.callbacks;

import com.talmevia.pillcalendar.homepage.activity.SetRemindersLimitedTimesActivity;
import com.talmevia.pillcalendar.model.TimeSetupModel;

// 把选择器中的数量写入当前药丸，刷新后关闭选择对话框
public final class SaveTimeSetupRunnable implements Runnable {
    public final SetRemindersLimitedTimesActivity activity;

    public SaveTimeSetupRunnable(SetRemindersLimitedTimesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        TimeSetupModel.PillInfo pillInfo = activity.getViewModel().getSelectedPill();
        if (pillInfo != null) {
            pillInfo.setNum(activity.getBottomSheetDialog().selectedValue);
        }
        activity.getAdapter().notifyItemChanged(activity.getAdapter().findSelectedIndex());
        activity.getBottomSheetDialog().dismiss();
    }
}
