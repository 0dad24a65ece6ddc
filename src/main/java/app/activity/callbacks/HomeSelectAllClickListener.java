package app.activity.callbacks;

import android.view.View;

import app.ui.binding.OptionsPagerBinding;

import com.talmevia.pillcalendar.homepage.activity.HomePageActivity;

public final class HomeSelectAllClickListener implements View.OnClickListener {
    public final OptionsPagerBinding binding;
    public final HomePageActivity activity;

    public HomeSelectAllClickListener(OptionsPagerBinding optionsPagerBinding, HomePageActivity homePageActivity) {
        this.binding = optionsPagerBinding;
        this.activity = homePageActivity;
    }

    @Override
    public final void onClick(View view) {
        OptionsPagerBinding optionsPagerBinding = this.binding;
        HomePageActivity homePageActivity = this.activity;
        // The page index is computed from the page list on every tap, so it follows the list's
        // current contents rather than a value fixed at setup.
        optionsPagerBinding.pager.setCurrentItem(kotlin.collections.CollectionsKt.getLastIndex(homePageActivity.getFragments()), true);
    }
}
