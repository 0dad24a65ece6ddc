/*
 * Wraps a card view tree inflated from a fixed layout, giving typed access to an image, a row
 * container, a RecyclerView, an inner ShadowLayout and four text views. inflate builds the tree
 * against the given parent without attaching it, optionally adds the root afterwards, and then
 * calls bind. bind looks up eight views by id and throws on the first one that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;

/**
 * View binding for a card-style layout with a {@link ShadowLayout} root, a
 * list and text views.
 */
public final class FeedCardBinding {

    /** The root view. */
    public final ShadowLayout root;

    public final ImageView icon;

    public final LinearLayoutCompat llNextTime;

    public final RecyclerView recyclerView;

    public final ShadowLayout card;

    public final TextView titleText;

    public final TextView subtitle;

    public final TextView tvOverTime;

    public final TextView footer;

    /**
     * Arguments map by position to differently named fields: avatar to icon, actions to
     * llNextTime, content to recyclerView, contentDecoration to card, label to titleText, hint to
     * subtitle, period to tvOverTime and counter to footer.
     */
    public FeedCardBinding(ShadowLayout root, ImageView avatar, LinearLayoutCompat actions,
            RecyclerView content, ShadowLayout contentDecoration, TextView label, TextView hint,
            TextView period, TextView counter) {
        this.root = root;
        this.icon = avatar;
        this.llNextTime = actions;
        this.recyclerView = content;
        this.card = contentDecoration;
        this.titleText = label;
        this.subtitle = hint;
        this.tvOverTime = period;
        this.footer = counter;
    }

    @NonNull
    public static FeedCardBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater build layout params from the parent's
        // type without adding the view. When attachToParent is true, parent must be non-null or
        // addView throws NullPointerException.
        View root = inflater.inflate(2131558521, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    private static FeedCardBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block, leaving id set to the missing view's id for
        // the message below.
        missingId: {
            id = 2131362225;
            ImageView avatar = rootView.findViewById(id);
            if (avatar == null) {
                break missingId;
            }

            id = 2131362253;
            LinearLayoutCompat actions = rootView.findViewById(id);
            if (actions == null) {
                break missingId;
            }

            id = 2131362396;
            RecyclerView content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            id = 2131362454;
            ShadowLayout contentDecoration = rootView.findViewById(id);
            if (contentDecoration == null) {
                break missingId;
            }

            id = 2131362585;
            TextView label = rootView.findViewById(id);
            if (label == null) {
                break missingId;
            }

            id = 2131362618;
            TextView hint = rootView.findViewById(id);
            if (hint == null) {
                break missingId;
            }

            id = 2131362629;
            TextView period = rootView.findViewById(id);
            if (period == null) {
                break missingId;
            }

            id = 2131362640;
            TextView counter = rootView.findViewById(id);
            if (counter == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root element is not a ShadowLayout.
            return new FeedCardBinding((ShadowLayout) rootView, avatar, actions, content,
                    contentDecoration, label, hint, period, counter);
        }
        // Converts the failing id to its resource name so the exception identifies which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
