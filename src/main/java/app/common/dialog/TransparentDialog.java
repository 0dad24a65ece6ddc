/*
 * A base dialog whose constructors both make the window background transparent, so only the
 * content layout's own drawing shows.
 */
package app.common.dialog;

import android.app.Dialog;
import android.content.Context;

public class TransparentDialog extends Dialog {

    public TransparentDialog(Context context) {
        super(context);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    public TransparentDialog(Context context, int themeResId) {
        super(context, themeResId);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

}
