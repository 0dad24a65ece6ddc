/*
 * Binds the views of one layout to typed fields with no presence checks. inflate builds the tree
 * against the optional parent without attaching it and adds the root when asked. It then passes
 * eleven findViewById results straight to the constructor, which stores them under differently
 * named fields. A lookup that finds nothing leaves its field null instead of throwing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.talmevia.pillcalendar.R;

import com.qmuiteam.qmui.widget.QMUIAppBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

/**
 * View binding for a profile-header layout; it has no inflate helper.
 */
public final class ProfileHeaderBinding {

    /** The root view. */
    public final CoordinatorLayout root;

    public final ImageFilterView ivDeviceImg;

    public final ImageFilterView avatar;

    public final ImageView icon;

    public final LinearLayout footer;

    public final RecyclerView list;

    public final TextView heading;

    public final TextView tvModelNum;

    public final TextView caption;

    public final TextView tvConnectState;

    public final QMUISpanTouchFixTextView content;

    public final TextView actionText;

    /**
     * Positional mapping: cover becomes ivDeviceImg, photo becomes icon, subheading becomes
     * tvModelNum and badge becomes tvConnectState. appBarLayout and actionButton are not stored,
     * so the nulls passed for them reach no field.
     */
    public ProfileHeaderBinding(CoordinatorLayout root, QMUIAppBarLayout appBarLayout,
            QMUIRoundButton actionButton, ImageFilterView cover, ImageFilterView avatar,
            ImageView photo, LinearLayout footer, RecyclerView list, TextView heading,
            TextView subheading, TextView caption, TextView badge,
            QMUISpanTouchFixTextView content, TextView actionText) {
        this.root = root;
        this.ivDeviceImg = cover;
        this.avatar = avatar;
        this.icon = photo;
        this.footer = footer;
        this.list = list;
        this.heading = heading;
        this.tvModelNum = subheading;
        this.caption = caption;
        this.tvConnectState = badge;
        this.content = content;
        this.actionText = actionText;
    }

    /** Inflates the reminders tab's layout; the app bar and the round button are not part of it. */
    public static ProfileHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_reminders, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Each findViewById result is cast to the type of its parameter, so a view of the wrong
        // class throws ClassCastException here. Arguments go in order; for example,
        // reminders_box_mac becomes tvModelNum and reminders_switch_box becomes icon. The root
        // cast requires a CoordinatorLayout root element.
        return new ProfileHeaderBinding((CoordinatorLayout) root, null, null,
                root.findViewById(R.id.reminders_box_image), root.findViewById(R.id.reminders_menu),
                root.findViewById(R.id.reminders_switch_box), root.findViewById(R.id.reminders_empty),
                root.findViewById(R.id.reminders_list), root.findViewById(R.id.reminders_heading),
                root.findViewById(R.id.reminders_box_mac), root.findViewById(R.id.reminders_box_name),
                root.findViewById(R.id.reminders_connect_state),
                root.findViewById(R.id.reminders_bluetooth_tip), root.findViewById(R.id.reminders_manage));
    }
}
