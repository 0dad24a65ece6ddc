/*
 * Inflates the picker layout, optionally adds it to a parent, and binds a number picker plus three
 * text views, checked in a fixed order. Any view that is absent produces a NullPointerException
 * that names it. When all four are found, the root is cast to ConstraintLayout and the views are
 * stored as fields.
 */
package app.ui.binding;

import com.talmevia.pillcalendar.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.talmevia.common.uikit.view.picker.NumberPickerView;

public final class PickerBinding {
    public final ConstraintLayout root;

    public final NumberPickerView picker;

    public final TextView titleText;

    public final TextView leftText;

    public final TextView rightText;

    public PickerBinding(ConstraintLayout root, NumberPickerView picker, TextView title,
                                  TextView leftText, TextView rightText) {
        this.root = root;
        this.picker = picker;
        this.titleText = title;
        this.leftText = leftText;
        this.rightText = rightText;
    }

    /**
     * parent may be null only when attachToRoot is false.
     */
    public static PickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        // Inflating against parent without attaching lets its LayoutParams apply, while adding the
        // view stays under this method's control.
        View root = inflater.inflate(R.layout.layout_picker, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }

        // If picker_view and tv_picker_title exist but tv_left does not, id is R.id.tv_left at the
        // throw.
        int id = R.id.picker_view;
        NumberPickerView picker = root.findViewById(R.id.picker_view);
        if (picker != null) {
            id = R.id.tv_picker_title;
            TextView title = root.findViewById(R.id.tv_picker_title);
            if (title != null) {
                id = R.id.tv_left;
                TextView leftText = root.findViewById(R.id.tv_left);
                if (leftText != null) {
                    id = R.id.tv_right;
                    TextView rightText = root.findViewById(R.id.tv_right);
                    if (rightText != null) {
                        // Throws ClassCastException if the layout's root element is not a
                        // ConstraintLayout.
                        return new PickerBinding((ConstraintLayout) root, picker, title, leftText, rightText);
                    }
                }
            }
        }
        // getResourceName turns the failing integer ID into its package:type/entry name.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
