/*
 * Holds typed references to a round button, an image view and three text views under a
 * ConstraintLayout root. This class has no inflate method, so a caller must find the views and
 * pass them to the constructor, which stores each one as given.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class RoundButtonBinding2 {
    public final ConstraintLayout root;
    public final QMUIRoundButton actionButton;
    public final ImageFilterView avatarView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView detailText;

    public RoundButtonBinding2(ConstraintLayout root, QMUIRoundButton actionButton, ImageFilterView avatar, TextView titleText, TextView subtitleText, TextView detailText) {
        this.root = root;


        this.actionButton = actionButton;
        this.avatarView = avatar;

        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }
}
