/*
 * Handles a tap on the grid's add tile. After the click debounce it does nothing if the grid has
 * no listener. If the view model reports the selection full, it shows a toast with the maximum
 * count. Otherwise it launches the activity's image pick contract with PickImageContract.DEFAULT.
 */
package app.album.ui.list;

import android.view.View;

import app.album.data.contract.PickImageContract;
import app.album.ui.callback.AlbumImageListener;
import app.common.util.ClickableRunnable;

import com.talmevia.common.uikit.UtilKt;

/**
 * 添加图片监听器
 */
public final class AddClickListener implements View.OnClickListener {
    public final ImageGridAdapter adapter;

    public AddClickListener(ImageGridAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        ImageGridAdapter adapter = this.adapter;
        // Disabling the view first blocks repeated taps until the delayed task runs.
        v.setClickable(false);
        v.postDelayed(new ClickableRunnable(v), 320);  // 延迟设置可点击状态

        ImageGridAdapter.ImageGridListener listener = adapter.listener;
        if (listener == null) {
            return;
        }

        // The listener must be an AlbumImageListener, because it provides the activity; any other
        // type throws ClassCastException here.
        AlbumImageListener imageListener = (AlbumImageListener) listener;

        if (imageListener.activity.viewModel.isSelectionFull()) {
            UtilKt.showToast(imageListener.activity.getString(2131886406, imageListener.activity.viewModel.maxSelect));
            return;
        }

        imageListener.activity.pickLauncher.launch(PickImageContract.DEFAULT);
    }
}
