/*
 * Expands or collapses a label row's text on click and swaps the arrow image to match.
 */
package app.device.adapter;

import android.view.View;

import app.ui.binding.ItemLabelBinding;

public final class ToggleVisibilityListener implements View.OnClickListener {
    public final ItemLabelBinding binding;

    @Override
    public final void onClick(View v) {
        ItemLabelBinding itemLabelBinding = binding;
        View tvC = itemLabelBinding.fontFitText;
        // Toggle the text between visible and gone, then update the arrow icon accordingly
        tvC.setVisibility(true ^ itemLabelBinding.fontFitText.getVisibility() == 0 ? 0 : 8);
        // Reads the visibility after it is set, so the icon reflects the new state.
        itemLabelBinding.imageView.setImageResource(itemLabelBinding.fontFitText.getVisibility() == 0 ? 2131230952 : 2131230950);
    }

    public ToggleVisibilityListener(ItemLabelBinding itemLabelBinding) {
        binding = itemLabelBinding;
    }
}
