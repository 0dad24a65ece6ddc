/*
 * Inflates the toolbar list layout with no parent and checks thirteen child views in a fixed
 * order: an app bar, three buttons, three images, two lists and four texts. The first view that is
 * absent stops the nested checks, and its resource name is reported in a NullPointerException.
 * When every view exists, the root is cast to LinearLayoutCompat and the constructor stores twelve
 * of them as typed fields. Callers then reach the whole tree through getRoot. Field names often
 * differ from layout IDs, so the lookup in inflate shows which view each field really holds.
 */
package app.ui.binding;

import com.talmevia.pillcalendar.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUIAppBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ToolbarListBinding {
    public final LinearLayoutCompat root;
    /**
     * Bound to the button_left view.
     */
    public final Button confirmButton;
    /**
     * Bound to the button_right view.
     */
    public final Button cancelButton;
    /**
     * Bound to the round_button view.
     */
    public final QMUIRoundButton btnConn;
    public final ImageView avatarView;
    /**
     * Bound to the banner_view view.
     */
    public final ImageFilterView ivDeviceImg;
    public final ImageView closeView;
    public final RecyclerView listView;
    public final RecyclerView gridView;
    /**
     * Bound to the title_text view.
     */
    public final TextView tvConnectState;
    public final TextView subtitleText;
    public final TextView timeText;
    public final TextView countText;

    /**
     * appBarLayout must exist for inflate to succeed, but no field keeps it.
     */
    public ToolbarListBinding(LinearLayoutCompat root, QMUIAppBarLayout appBarLayout,
                               Button confirmButton, Button cancel, QMUIRoundButton actionButton,
                               ImageView avatarView, ImageFilterView bannerView, ImageView closeView,
                               RecyclerView listView, RecyclerView gridView, TextView titleText,
                               TextView subtitleText, TextView timeText, TextView countText) {

        this.root = root;
        this.confirmButton = confirmButton;
        this.cancelButton = cancel;
        this.btnConn = actionButton;
        this.avatarView = avatarView;
        this.ivDeviceImg = bannerView;
        this.closeView = closeView;
        this.listView = listView;
        this.gridView = gridView;
        this.tvConnectState = titleText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.countText = countText;
    }

    /**
     * Returns the LinearLayoutCompat root as a View, for setting as content or adding to a
     * container.
     */
    public View getRoot() {
        return this.root;
    }

    public static ToolbarListBinding inflate(LayoutInflater inflater) {
        // A null parent leaves the root detached and without parent LayoutParams until it is
        // attached.
        View root = inflater.inflate(R.layout.layout_toolbar_list, null, false);

        // id always holds the ID of the lookup in progress. For example, if the checks from appbar
        // through time_text all pass but count_text is absent, id ends as R.id.count_text and the
        // message names that view.
        int id = R.id.appbar;
        QMUIAppBarLayout appBarLayout = root.findViewById(R.id.appbar);
        if (appBarLayout != null) {
            id = R.id.button_left;
            Button confirmButton = root.findViewById(R.id.button_left);
            if (confirmButton != null) {
                id = R.id.button_right;
                Button cancelButton = root.findViewById(R.id.button_right);
                if (cancelButton != null) {
                    id = R.id.round_button;
                    QMUIRoundButton actionButton = root.findViewById(R.id.round_button);
                    if (actionButton != null) {
                        id = R.id.avatar_view;
                        ImageView avatarView = root.findViewById(R.id.avatar_view);
                        if (avatarView != null) {
                            id = R.id.banner_view;
                            ImageFilterView bannerView = root.findViewById(R.id.banner_view);
                            if (bannerView != null) {
                                id = R.id.close_view;
                                ImageView closeView = root.findViewById(R.id.close_view);
                                if (closeView != null) {
                                    id = R.id.list_view;
                                    RecyclerView listView = root.findViewById(R.id.list_view);
                                    if (listView != null) {
                                        id = R.id.grid_view;
                                        RecyclerView gridView = root.findViewById(R.id.grid_view);
                                        if (gridView != null) {
                                            id = R.id.title_text;
                                            TextView titleText = root.findViewById(R.id.title_text);
                                            if (titleText != null) {
                                                id = R.id.subtitle_text;
                                                TextView subtitleText = root.findViewById(R.id.subtitle_text);
                                                if (subtitleText != null) {
                                                    id = R.id.time_text;
                                                    TextView timeText = root.findViewById(R.id.time_text);
                                                    if (timeText != null) {
                                                        id = R.id.count_text;
                                                        TextView countText = root.findViewById(R.id.count_text);
                                                        if (countText != null) {
                                                            // Throws ClassCastException if the layout's root
                                                            // element is not a LinearLayoutCompat.
                                                            return new ToolbarListBinding((LinearLayoutCompat) root, appBarLayout,
                                                                    confirmButton, cancelButton, actionButton, avatarView,
                                                                    bannerView, closeView, listView, gridView, titleText,
                                                                    subtitleText, timeText, countText);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null. getResourceName turns id into the
        // package:type/entry name used in the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
