/*
 * Binds a fixed layout with a CoordinatorLayout root to typed fields: an ImageFilterView, an
 * ImageView and eleven text views. inflate builds the tree against the optional parent without
 * attaching it, adds the root when asked, and then calls bind. bind looks up thirteen ids in order
 * and throws on the first absent one. The constructor makes one more lookup of its own, for
 * layoutUserInfo, and that view is not required.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * View binding for a layout with a coordinator root, an image filter view, an
 * image view and a set of text views.
 */
public final class ItemPageBinding {

    /** The root view. */
    public final CoordinatorLayout root;

    public final ImageFilterView avatar;

    public final ImageView ivEdit;

    public final TextView tvEmail;

    public final TextView itemMyInfo;

    public final TextView itemAbout;

    public final TextView itemPrivacyPolicy;

    public final TextView itemTerms;

    public final TextView itemContactUs;

    public final TextView itemFaq;

    public final TextView tvLogout;

    public final TextView itemTutorial;

    public final TextView itemFeedback;

    public final TextView tvUsername;

    /** The row holding the avatar, name and e-mail. */
    public final View layoutUserInfo;

    /**
     * Parameters are positional and their names differ from the fields: name fills tvEmail, detail
     * itemMyInfo, time itemAbout, count itemPrivacyPolicy, label itemTerms, status itemContactUs,
     * note itemFaq, tag tvLogout, summary itemTutorial, value itemFeedback and footer tvUsername.
     */
    public ItemPageBinding(CoordinatorLayout root, ImageFilterView avatar, ImageView image,
            TextView name, TextView detail, TextView time, TextView count, TextView label,
            TextView status, TextView note, TextView tag, TextView summary, TextView value,
            TextView footer) {
        this.root = root;
        this.avatar = avatar;
        this.ivEdit = image;
        this.tvEmail = name;
        this.itemMyInfo = detail;
        this.itemAbout = time;
        this.itemPrivacyPolicy = count;
        this.itemTerms = label;
        this.itemContactUs = status;
        this.itemFaq = note;
        this.tvLogout = tag;
        this.itemTutorial = summary;
        this.itemFeedback = value;
        this.tvUsername = footer;
        // This lookup has no null check, unlike those in bind, so layoutUserInfo is null when the
        // layout lacks the id. root must be non-null here, or the call throws
        // NullPointerException.
        this.layoutUserInfo = root.findViewById(com.talmevia.pillcalendar.R.id.my_user_info);
    }

    @NonNull
    public static ItemPageBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The root gets layout params from parent but is not attached. If attachToParent is true,
        // parent must not be null.
        View root = inflater.inflate(2131558515, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    private static ItemPageBinding bind(@NonNull View rootView) {
        int id;
        // A break skips the return and lands on the error path, with id still holding the failed
        // lookup's id.
        missingId: {
            id = 2131362195;
            // findViewById searches the whole tree under rootView and returns null when nothing
            // matches, and each check below relies on that.
            ImageFilterView avatar = rootView.findViewById(id);
            if (avatar == null) {
                break missingId;
            }

            id = 2131362207;
            ImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = 2131362602;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            id = 2131362607;
            TextView detail = rootView.findViewById(id);
            if (detail == null) {
                break missingId;
            }

            id = 2131362608;
            TextView time = rootView.findViewById(id);
            if (time == null) {
                break missingId;
            }

            id = 2131362611;
            TextView count = rootView.findViewById(id);
            if (count == null) {
                break missingId;
            }

            id = 2131362612;
            TextView label = rootView.findViewById(id);
            if (label == null) {
                break missingId;
            }

            id = 2131362613;
            TextView status = rootView.findViewById(id);
            if (status == null) {
                break missingId;
            }

            id = 2131362614;
            TextView note = rootView.findViewById(id);
            if (note == null) {
                break missingId;
            }

            id = 2131362615;
            TextView tag = rootView.findViewById(id);
            if (tag == null) {
                break missingId;
            }

            id = 2131362616;
            TextView summary = rootView.findViewById(id);
            if (summary == null) {
                break missingId;
            }

            id = 2131362642;
            TextView value = rootView.findViewById(id);
            if (value == null) {
                break missingId;
            }

            id = 2131362659;
            TextView footer = rootView.findViewById(id);
            if (footer == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root element is not a CoordinatorLayout.
            return new ItemPageBinding((CoordinatorLayout) rootView, avatar, image, name, detail,
                    time, count, label, status, note, tag, summary, value, footer);
        }
        // getResourceName gives the id's full package:type/entry name for the message. An unknown
        // id would make it throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
