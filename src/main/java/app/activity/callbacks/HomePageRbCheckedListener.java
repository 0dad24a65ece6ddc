/*
 * Swaps the top drawable of the binding's `secondOption` view between the checked and unchecked
 * main icons. The button passed in is ignored, so `secondOption` is the one changed whichever
 * button reports the change; 0 leaves the other three slots empty.
 */
package app.activity.callbacks;

import android.widget.CompoundButton;

import com.talmevia.pillcalendar.R;
import com.talmevia.pillcalendar.homepage.activity.HomePageActivity;

// 首页主标签勾选状态变化时切换图标
public final class HomePageRbCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final HomePageActivity activity;

    public HomePageRbCheckedListener(HomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        activity.getBinding().secondOption.setCompoundDrawablesWithIntrinsicBounds(0, isChecked ? R.drawable.ic_home_main_checked : R.drawable.ic_home_main_unchecked, 0, 0);
    }
}
