package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUIAppBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

/**
 * View binding for a profile-header layout; it has no inflate helper.
 */
public final class ProfileHeaderBinding {

    /** The root view. */
    public final CoordinatorLayout root;

    public final ImageFilterView cover;

    public final ImageFilterView avatar;

    public final ImageView icon;

    public final LinearLayout footer;

    public final RecyclerView list;

    public final TextView heading;

    public final TextView subheading;

    public final TextView caption;

    public final TextView badge;

    public final QMUISpanTouchFixTextView content;

    public final TextView actionText;

    /**
     * appBarLayout and actionButton are accepted but not kept, and photo is stored as icon.
     * Nothing checks for null, and there is no bind here, so the caller must supply every view.
     */
    public ProfileHeaderBinding(CoordinatorLayout root, QMUIAppBarLayout appBarLayout,
            QMUIRoundButton actionButton, ImageFilterView cover, ImageFilterView avatar,
            ImageView photo, LinearLayout footer, RecyclerView list, TextView heading,
            TextView subheading, TextView caption, TextView badge,
            QMUISpanTouchFixTextView content, TextView actionText) {
        this.root = root;
        this.cover = cover;
        this.avatar = avatar;
        this.icon = photo;
        this.footer = footer;
        this.list = list;
        this.heading = heading;
        this.subheading = subheading;
        this.caption = caption;
        this.badge = badge;
        this.content = content;
        this.actionText = actionText;
    }
}
