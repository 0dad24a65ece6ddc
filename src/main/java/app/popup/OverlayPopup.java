/*
 * Dims everything below an anchor while the popup shows. showAsDropDown stretches the popup across
 * the window's root view and adds a half-transparent black drawable to the root's overlay, and
 * dismiss clears that overlay.
 */
package app.popup;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public abstract class OverlayPopup extends PopupWindow {
    public Activity activity;
    public View rootView;

    public OverlayPopup(Activity activity) {
        super(activity);
        this.activity = activity;
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
    }

    @Override
    public void dismiss() {
        // rootView is assigned only in showAsDropDown(View), so this path relies on the popup
        // having been shown through it; clear() removes every drawable on the root overlay, not
        // just the dim.
        if (isShowing()) {
            rootView.getOverlay().clear();
            super.dismiss();
        }
    }

    @Override
    public void showAsDropDown(View anchor) {
        // 获取最外层视图大小
        rootView = activity.getWindow().getDecorView().getRootView();
        setWidth(rootView.getWidth());
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // 最外层的左上角坐标
        int[] rootLocation = new int[2];
        rootView.getLocationOnScreen(rootLocation);

        // 计算锚视图的底边坐标
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // The anchor's bottom edge relative to the root: anchor at screen y 300, root at y 0 and
        // anchor height 48 give top 348, where the dim starts.
        int top = (location[1] - rootLocation[1]) + anchor.getHeight();

        // 覆盖层对象
        Drawable drawable = new ColorDrawable(Color.BLACK);
        // Alpha 127 out of 255 is about half opacity.
        drawable.setAlpha(127);
        drawable.setBounds(0, top, rootView.getWidth(), rootView.getHeight());
        rootView.getOverlay().add(drawable);

        super.showAsDropDown(anchor);
    }
}
