package app.activity.callbacks;

import android.widget.CompoundButton;

import com.talmevia.pillcalendar.homepage.activity.HomePageActivity;

import e.w.c.j;
import k.a.c1;

// 首页主标签勾选状态变化时切换图标
public final class HomePageRbCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final HomePageActivity activity;

    public HomePageRbCheckedListener(HomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        HomePageActivity activity = this.activity;
        c1 companion = HomePageActivity.companion;
        j.e(activity, "this$0");
        // Only the top drawable changes, and zero leaves the other sides without one. The checked
        // state picks between the two resource ids.
        activity.getBinding().rbHomeMain.setCompoundDrawablesWithIntrinsicBounds(0, isChecked ? 2131230988 : 2131230987, 0, 0);
    }
}
