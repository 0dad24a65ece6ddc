/*
 * On click, smoothly scrolls the bound pager to the page at index 1.
 */
package app.activity.callbacks;

import android.view.View;

import app.ui.binding.OptionsPagerBinding;

import com.talmevia.pillcalendar.homepage.activity.HomePageActivity;

public final class HomeSelectFirstClickListener implements View.OnClickListener {
    public final OptionsPagerBinding binding;

    public HomeSelectFirstClickListener(OptionsPagerBinding optionsPagerBinding) {
        this.binding = optionsPagerBinding;
    }

    @Override
    public final void onClick(View view) {
        OptionsPagerBinding optionsPagerBinding = this.binding;
        // The index is fixed rather than computed from the page list, so it always targets the
        // second page, counting from 0.
        optionsPagerBinding.pager.setCurrentItem(1, true);
    }
}
