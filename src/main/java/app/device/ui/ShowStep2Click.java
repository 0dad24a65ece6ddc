/*
 * Switches the action panel from its first step to its second when clicked.
 */
package app.device.ui;

import android.view.View;

import app.ui.binding.ActionPanelBinding;

public final class ShowStep2Click implements View.OnClickListener {
    public final ActionPanelBinding binding;

    public ShowStep2Click(ActionPanelBinding actionPanelBinding) {
        this.binding = actionPanelBinding;
    }

    @Override
    public final void onClick(View view) {
        ActionPanelBinding actionPanelBinding = this.binding;
        View view2 = actionPanelBinding.clStep2;
        view2.setVisibility(0);
        // Step 2 becomes VISIBLE (0), while step 1 becomes INVISIBLE (4), which hides it but keeps
        // its space in the layout.
        actionPanelBinding.clStep1.setVisibility(4);
    }
}
