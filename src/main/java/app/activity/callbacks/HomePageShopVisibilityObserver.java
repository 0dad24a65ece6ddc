/*
 * On a `true` value, makes the shop tab visible and calls the activity's `setupPager`. A `false`
 * value changes nothing, so this observer never hides the tab.
 */
package app.activity.callbacks;

import android.view.View;

import com.talmevia.pillcalendar.homepage.activity.HomePageActivity;

import kotlin.jvm.internal.Intrinsics;

// 首页商城标签可见性观察者
public final class HomePageShopVisibilityObserver implements androidx.lifecycle.Observer<Object> {
    public final HomePageActivity activity;

    public HomePageShopVisibilityObserver(HomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        // A non-`Boolean` value fails the cast, and a null one fails the null check below.
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        if (bool.booleanValue()) {
            View shopTab = activity.getBinding().rbHomeShop;
            Intrinsics.checkNotNullExpressionValue(shopTab, "_binding.rbHomeShop");
            // Inside this branch the value is `true`, so this yields VISIBLE (0).
            shopTab.setVisibility(bool.booleanValue() ? 0 : 8);
            activity.setupPager();
        }
    }
}
