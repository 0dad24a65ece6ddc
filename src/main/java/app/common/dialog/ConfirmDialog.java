/*
 * Builds a two-button confirmation dialog on a transparent window and wires its buttons to
 * listeners that read the public callback at click time. Confirm dismisses the dialog and finishes
 * the callback's activity. Cancel dismisses it and opens this app's system settings page. Both
 * listeners cast callback to ActivityCallback, so any other Callback implementation throws there.
 * Titles hide themselves when given empty text.
 */
package app.common.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.talmevia.common.uikit.R;

public class ConfirmDialog extends TransparentDialog {

    public TextView titleView;
    public TextView messageView;
    public Button confirmButton;
    public Button cancelButton;

    public Callback callback;

    public ConfirmDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_confirm);

        titleView = findViewById(R.id.tvTitle);
        messageView = findViewById(R.id.tvMessage);
        confirmButton = findViewById(R.id.btnConfirm);
        cancelButton = findViewById(R.id.btnCancel);
        // Puts cancel in the selected state, so selector drawables or colors in the layout draw it
        // that way.
        cancelButton.setSelected(true);

        confirmButton.setOnClickListener(new FinishClickListener(this));
        cancelButton.setOnClickListener(new OpenSettingsClickListener(this));
    }

    @Override
    public void setTitle(int resId) {
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(resId);
    }

    @Override
    public void setTitle(CharSequence title) {
        if (TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
        }
        titleView.setText(title);
    }


    public interface Callback {
    }
}
