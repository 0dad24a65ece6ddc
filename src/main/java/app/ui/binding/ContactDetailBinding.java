/*
 * Wraps one inflated contact-detail view tree so callers reach its child views through typed final
 * fields instead of repeated lookups. inflate creates the tree with no parent and passes it to
 * bind. bind looks up thirty views by fixed ids in a set order and stops at the first one that is
 * absent. On success, bind passes every found view by position to the constructor, which keeps
 * seventeen of them alongside the root. On failure, bind throws an exception naming the missing
 * id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding for the contact-detail layout. Some looked-up views are only
 * checked for presence and not kept.
 */
public final class ContactDetailBinding {

    /** The root view. */
    public final ConstraintLayout root;

    public final ConstraintLayout heroBanner;

    public final ConstraintLayout infoRow;

    public final ConstraintLayout detailsSection;

    public final ConstraintLayout actionRow;

    public final ConstraintLayout footerBanner;

    public final ImageView icon;

    public final ImageFilterView photo;

    public final TextView sectionTitle;

    public final TextView sectionBody;

    public final TextView sectionLabel;

    public final TextView sectionValue;

    public final TextView sectionNote;

    public final TextView actionText;

    public final TextView statusLabel;

    public final TextView name;

    public final TextView score;

    public final TextView status;

    /**
     * Stores the root and seventeen of the thirty views that bind finds. The six hero, exchange
     * and helper text views and line1 to line7 are accepted but not assigned. There are no null
     * checks here, so a direct caller must supply every stored view itself.
     */
    public ContactDetailBinding(ConstraintLayout root, ConstraintLayout heroBanner,
            ConstraintLayout infoRow, ConstraintLayout detailsSection, ConstraintLayout actionRow,
            ConstraintLayout footerBanner, ImageView icon, ImageFilterView photo,
            TextView heroTitle, TextView heroBody, TextView exchangeLabel, TextView exchangeValue,
            TextView exchangeNote, TextView helperText, TextView sectionTitle,
            TextView sectionBody, TextView sectionLabel, TextView sectionValue,
            TextView sectionNote, TextView actionText, TextView statusLabel, TextView name,
            TextView score, TextView status, View line1, View line2, View line3, View line4,
            View line5, View line6, View line7) {
        this.root = root;
        this.heroBanner = heroBanner;
        this.infoRow = infoRow;
        this.detailsSection = detailsSection;
        this.actionRow = actionRow;
        this.footerBanner = footerBanner;
        this.icon = icon;
        this.photo = photo;
        this.sectionTitle = sectionTitle;
        this.sectionBody = sectionBody;
        this.sectionLabel = sectionLabel;
        this.sectionValue = sectionValue;
        this.sectionNote = sectionNote;
        this.actionText = actionText;
        this.statusLabel = statusLabel;
        this.name = name;
        this.score = score;
        this.status = status;
    }

    @NonNull
    public static ContactDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the returned root is detached and the root element's layout_ attributes
        // have no parent to build params from. The caller must add getRoot() to a container
        // itself.
        View root = inflater.inflate(2131558443, null, false);
        // Any missing child makes this throw, so a layout edit that drops a required id fails at
        // inflate time rather than when a field is first used.
        return bind(root);
    }

    @NonNull
    private static ContactDetailBinding bind(@NonNull View rootView) {
        // Holds the id of the most recent lookup, so after a failed check it names exactly the
        // view that was not found.
        int id;
        // Labeled block: each break skips the return and lands on the exception code below, which
        // gives a single failure path without nested ifs.
        missingId: {
            id = 2131361973;
            // findViewById searches rootView and all its descendants and returns null when nothing
            // matches. Its result is cast to the declared type, so a view of another class under
            // this id throws ClassCastException instead of breaking.
            ConstraintLayout header = rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }

            id = 2131361974;
            ConstraintLayout body = rootView.findViewById(id);
            if (body == null) {
                break missingId;
            }

            id = 2131361976;
            ConstraintLayout form = rootView.findViewById(id);
            if (form == null) {
                break missingId;
            }

            id = 2131361979;
            ConstraintLayout footer = rootView.findViewById(id);
            if (footer == null) {
                break missingId;
            }

            id = 2131361980;
            ConstraintLayout action = rootView.findViewById(id);
            if (action == null) {
                break missingId;
            }

            // Found under the local name decor but stored in the icon field.
            id = 2131362189;
            ImageView decor = rootView.findViewById(id);
            if (decor == null) {
                break missingId;
            }

            id = 2131362206;
            ImageFilterView photo = rootView.findViewById(id);
            if (photo == null) {
                break missingId;
            }

            // This view and the next five text views must be present for bind to succeed, yet no
            // field keeps them.
            id = 2131362527;
            TextView heroTitle = rootView.findViewById(id);
            if (heroTitle == null) {
                break missingId;
            }

            id = 2131362530;
            TextView heroBody = rootView.findViewById(id);
            if (heroBody == null) {
                break missingId;
            }

            id = 2131362531;
            TextView exchangeLabel = rootView.findViewById(id);
            if (exchangeLabel == null) {
                break missingId;
            }

            id = 2131362532;
            TextView exchangeValue = rootView.findViewById(id);
            if (exchangeValue == null) {
                break missingId;
            }

            id = 2131362533;
            TextView exchangeNote = rootView.findViewById(id);
            if (exchangeNote == null) {
                break missingId;
            }

            id = 2131362548;
            TextView helperText = rootView.findViewById(id);
            if (helperText == null) {
                break missingId;
            }

            id = 2131362586;
            TextView sectionTitle = rootView.findViewById(id);
            if (sectionTitle == null) {
                break missingId;
            }

            id = 2131362587;
            TextView sectionBody = rootView.findViewById(id);
            if (sectionBody == null) {
                break missingId;
            }

            id = 2131362588;
            TextView sectionLabel = rootView.findViewById(id);
            if (sectionLabel == null) {
                break missingId;
            }

            id = 2131362595;
            TextView sectionValue = rootView.findViewById(id);
            if (sectionValue == null) {
                break missingId;
            }

            id = 2131362598;
            TextView sectionNote = rootView.findViewById(id);
            if (sectionNote == null) {
                break missingId;
            }

            id = 2131362600;
            TextView actionText = rootView.findViewById(id);
            if (actionText == null) {
                break missingId;
            }

            id = 2131362636;
            TextView statusLabel = rootView.findViewById(id);
            if (statusLabel == null) {
                break missingId;
            }

            id = 2131362655;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            id = 2131362660;
            TextView score = rootView.findViewById(id);
            if (score == null) {
                break missingId;
            }

            id = 2131362662;
            TextView status = rootView.findViewById(id);
            if (status == null) {
                break missingId;
            }

            // line1 to line7 are looked up as plain View, so any widget type satisfies them; only
            // their presence is checked.
            id = 2131362684;
            View line1 = rootView.findViewById(id);
            if (line1 == null) {
                break missingId;
            }

            id = 2131362685;
            View line2 = rootView.findViewById(id);
            if (line2 == null) {
                break missingId;
            }

            id = 2131362686;
            View line3 = rootView.findViewById(id);
            if (line3 == null) {
                break missingId;
            }

            id = 2131362687;
            View line4 = rootView.findViewById(id);
            if (line4 == null) {
                break missingId;
            }

            id = 2131362688;
            View line5 = rootView.findViewById(id);
            if (line5 == null) {
                break missingId;
            }

            id = 2131362689;
            View line6 = rootView.findViewById(id);
            if (line6 == null) {
                break missingId;
            }

            id = 2131362690;
            View line7 = rootView.findViewById(id);
            if (line7 == null) {
                break missingId;
            }

            // Arguments are positional: header fills heroBanner, body fills infoRow, form fills
            // detailsSection, footer fills actionRow and action fills footerBanner. Reordering one
            // list without the other puts views in the wrong fields. The cast throws
            // ClassCastException if the layout's root element is not a ConstraintLayout.
            return new ContactDetailBinding((ConstraintLayout) rootView, header, body, form, footer,
                    action, decor, photo, heroTitle, heroBody, exchangeLabel, exchangeValue,
                    exchangeNote, helperText, sectionTitle, sectionBody, sectionLabel,
                    sectionValue, sectionNote, actionText, statusLabel, name, score, status,
                    line1, line2, line3, line4, line5, line6, line7);
        }
        // Reached only through a break, so id is the first required id that was not found.
        // getResourceName gives its package:type/entry name and throws Resources.NotFoundException
        // for an unknown id.
        String missingId = rootView.getResources().getResourceName(id);
        // When several views are absent, the order of the checks above decides which one the
        // message reports.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public View getRoot() {
        return root;
    }
}
