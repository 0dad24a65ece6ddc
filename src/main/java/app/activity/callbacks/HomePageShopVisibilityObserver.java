package app.activity.callbacks;

import android.view.View;

import com.talmevia.pillcalendar.homepage.activity.HomePageActivity;

import e.w.c.j;
import k.a.c1;
import n.p.x;

// 首页商城标签可见性观察者
public final class HomePageShopVisibilityObserver implements x {
    public final HomePageActivity activity;

    public HomePageShopVisibilityObserver(HomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object obj) {
        HomePageActivity activity = this.activity;
        Boolean bool = (Boolean) obj;
        c1 companion = HomePageActivity.companion;
        j.e(activity, "this$0");
        j.d(bool, "it");
        // A false value changes nothing, so a shown shop tab stays visible. Tabs are refreshed
        // only after the tab is made visible.
        if (bool.booleanValue()) {
            View shopTab = activity.getBinding().rbHomeShop;
            j.d(shopTab, "_binding.rbHomeShop");
            shopTab.setVisibility(bool.booleanValue() ? 0 : 8);
            activity.refreshTabs();
        }
    }
}
