/*
 * Swaps the top drawable of the `rbHomeShop` tab between the checked and unchecked shop icons as
 * the checked state changes. Passing 0 for the left, right and bottom slots leaves those slots
 * without a drawable.
 */
package app.activity.callbacks;

import android.widget.CompoundButton;

import com.talmevia.pillcalendar.R;
import com.talmevia.pillcalendar.homepage.activity.HomePageActivity;

// 首页商城标签勾选状态变化时切换图标
public final class HomePageCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final HomePageActivity activity;

    public HomePageCheckedListener(HomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        activity.getBinding().rbHomeShop.setCompoundDrawablesWithIntrinsicBounds(0, isChecked ? R.drawable.ic_home_shop_checked : R.drawable.ic_home_shop_unchecked, 0, 0);
    }
}
