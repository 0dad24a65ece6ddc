/*
 * Sends the bound pager back to its first page with a smooth scroll on each click, whatever page
 * it was showing.
 */
package app.activity.callbacks;

import android.view.View;

import com.talmevia.pillcalendar.homepage.activity.HomePageActivity;
import app.ui.binding.OptionsPagerBinding;

import kotlin.jvm.internal.Intrinsics;

// 点击后切回第一页
public final class ApplyCheckClickListener implements View.OnClickListener {
    public final OptionsPagerBinding target;

    public ApplyCheckClickListener(OptionsPagerBinding target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        OptionsPagerBinding target = this.target;
        // Throws if the binding given to the constructor was null.
        Intrinsics.checkNotNullParameter(target, "$this_apply");
        target.pager.setCurrentItem(0, true);
    }
}
