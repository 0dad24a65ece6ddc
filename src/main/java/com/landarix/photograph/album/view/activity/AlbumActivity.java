/*
 * Lists device albums in a grid and lets the user pick one picture, or several when
 * "maxSelectCount" is above 1; multiple picks collect in a preview strip with a count and a done
 * button. readIntentExtras reads and writes the view model, so initViewModel must run before it,
 * and onCreate relies on both having run during super.onCreate. Albums load in onStart only while
 * the view model holds none, and only after the storage permission is granted. The selection
 * either goes back to the caller as "selectedList" or is forwarded to the intent passed as
 * "nexIntent".
 */
package com.landarix.photograph.album.view.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.photo.main.BaseActivity;
import app.album.model.AlbumViewModel;
import app.photo.main.album.ui.activity.AlbumsObserver;
import app.photo.main.album.ui.activity.BackClickListener;
import app.photo.main.album.ui.activity.DoneClickListener;
import app.photo.main.album.ui.activity.PermissionCallback;
import app.photo.main.album.ui.activity.PickResultCallback;
import app.photo.main.album.ui.activity.TitleClickListener;
import app.album.ui.callback.AlbumImageListener;
import app.album.ui.callback.AlbumPreviewListener;
import app.album.ui.dialog.ImagePickerDialog;
import app.album.ui.list.ImageGridAdapter;
import app.album.ui.list.PreviewAdapter;
import app.binding.ToolbarListBase;
import app.permission.PermissionRequester;

import com.talmevia.common.uikit.view.ThemeToolbar;
import com.landarix.photograph.R;
import com.landarix.photograph.camera.view.activity.DefaultCameraDataBindingActivity;

import java.util.ArrayList;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.ViewModelProvider;

public class AlbumActivity extends BaseActivity<ToolbarListBase> {

    public AlbumViewModel viewModel;

    public Intent nextIntent;

    public ImagePickerDialog popupWindow;

    public ImageGridAdapter pictureAdapter;

    public PreviewAdapter selectedAdapter;

    public PermissionRequester storagePermission;

    public ActivityResultLauncher<String> pickLauncher;

    public ThemeToolbar toolbar;

    public LinearLayout backLayout;

    public TextView titleView;

    public ImageView emptyImageView;

    @Override
    public void readIntentExtras(Intent paramIntent) {
        // Capture stays off unless the caller asks for it.
        viewModel.captureEnabled = paramIntent.getBooleanExtra("captureEnable", false);
        int maxSelect = paramIntent.getIntExtra("maxSelectCount", 1);
        // Clamps bad counts, so a missing extra, 0 or -3 all become single-select.
        if (maxSelect < 1) maxSelect = 1;
        // A view model kept over a recreation already holds maxSelect and the selection.
        boolean firstRead = viewModel.maxSelect == 0;
        viewModel.maxSelect = maxSelect;
        if (maxSelect > 1) {
            ArrayList<String> arrayList = paramIntent.getStringArrayListExtra("selectedList");
            // Copies the caller's list only on the first read, so a kept view model does not get
            // the same paths appended twice.
            if (arrayList != null && firstRead) {
                viewModel.selectedPaths.addAll(arrayList);
            }
        }
        // Stays null when the extra is absent, which makes finishWithResult return to the caller
        // instead of starting another screen.
        this.nextIntent = paramIntent.getParcelableExtra("nexIntent");
    }

    @Override
    public void initViewModel() {
        // Scoped to this activity, so the same instance survives configuration changes and keeps
        // albums and selection.
        viewModel = new ViewModelProvider(this).get(AlbumViewModel.class);
    }

    @Override
    public void setupWindow() {
        getWindow().setStatusBarColor(Color.WHITE);
        getWindow().setNavigationBarColor(Color.WHITE);
        // The light status bar flag exists only from API 23 and the light navigation bar flag only
        // from API 26, hence the nested checks.
        if (Build.VERSION.SDK_INT >= 23) {
            // 取得Window的View
            View decorView = getWindow().getDecorView();
            // 取得控件预设层的SystemUI显示方式
            int option = decorView.getSystemUiVisibility();
            // 修改状态栏文字颜色（黑）
            option |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // 修改导航栏文字颜色（黑）
                option |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            }
            // 将修改过的Option再设置回控件
            decorView.setSystemUiVisibility(option);
        }
    }

    @Override
    public void registerPickLauncher() {
        // Must be registered before the activity reaches STARTED, which is why it is a lifecycle
        // hook rather than a click-time call.
        this.pickLauncher = registerForActivityResult(new PictureCaptureContract(), new PickResultCallback(this));
    }

    /**
     * Takes a save directory and opens the camera screen with preview on; the result is the saved
     * picture path, or null.
     */
    public static class PictureCaptureContract extends ActivityResultContract<String, String> {

        @Override
        public Intent createIntent(Context context, String paramString) {
            return new Intent(context, DefaultCameraDataBindingActivity.class)
                    .putExtra("SaveDir", paramString)
                    .putExtra("ShowPreview", true);
        }

        @Override
        public String parseResult(int paramInt, Intent paramIntent) {
            // The result code is ignored: a cancel with no data gives null, and so does any
            // returned intent that lacks "PicturePath".
            return paramIntent != null ? paramIntent.getStringExtra("PicturePath") : null;
        }
    }

    /**
     * Without a next intent, it sets the selection as the result and finishes. With one, it adds
     * the list and starts that screen, and this activity is not finished.
     */
    public final void finishWithResult() {
        if (this.nextIntent == null) {
            setResult(Activity.RESULT_OK, new Intent().putStringArrayListExtra("selectedList", viewModel.selectedPaths));
            finish();
        } else {
            this.nextIntent.putExtra("selectedList", viewModel.selectedPaths);
            startActivity(this.nextIntent);
        }
    }

    /**
     * In multi-select it assumes the new path was already appended to selectedPaths and notifies
     * its index; for example, a size of 3 inserts at index 2. In single-select it returns at once.
     */
    public final void handleDoneClick() {
        if (viewModel.maxSelect > 1) {
            selectedAdapter.notifyItemInserted(viewModel.selectedPaths.size() - 1);
            updateSelectionCount();
        } else {
            finishWithResult();
        }
    }

    public final void updateSelectionCount() {
        int selectedCount = viewModel.selectedPaths.size();
        // 多选模式下，未选图片时，不显示数量
        binding.subtitleView.setText(String.valueOf(selectedCount));
        binding.subtitleView.setVisibility(selectedCount > 0 ? View.VISIBLE : View.GONE);
        binding.button.setEnabled(selectedCount > 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // API 33 replaced broad storage reading with the images-only media permission.
        storagePermission = new PermissionRequester(this, Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE);
        this.toolbar = findViewById(R.id.toolbar);
        this.backLayout = (LinearLayout) findViewById(R.id.back_layout);
        this.titleView = (TextView) findViewById(R.id.title_view);
        this.emptyImageView = (ImageView) findViewById(R.id.iv_ALA_empty);

        this.pictureAdapter = new ImageGridAdapter();
        binding.listView.setAdapter(pictureAdapter);
        // maxSelect was already set from the intent, so the layout can branch on it here.
        if (viewModel.maxSelect > 1) {
            binding.titleView.setText(getString(R.string.select_n, viewModel.maxSelect));
            selectedAdapter = new PreviewAdapter(viewModel.selectedPaths);
            binding.secondaryListView.setAdapter(selectedAdapter);
        } else {
            binding.container.setVisibility(View.GONE);
        }

        this.backLayout.setOnClickListener(new BackClickListener(this));
        this.titleView.setOnClickListener(new TitleClickListener(this));

        pictureAdapter.listener = new AlbumImageListener(this);
        // selectedAdapter exists only in multi-select, so its listener and the done button are
        // wired only then.
        if (viewModel.maxSelect > 1) {
            selectedAdapter.previewListener = new AlbumPreviewListener(this);
            binding.button.setOnClickListener(new DoneClickListener(this));
        }
        viewModel.albumLiveData.observe(this, new AlbumsObserver(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        PopupWindow window = popupWindow;
        // A popup still showing when the activity dies would leak its window, so it is dismissed
        // here.
        if (window != null && window.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs on every return to the foreground; the empty check avoids reloading once
        // albums exist.
        if (viewModel.albums.isEmpty()) {
            if (storagePermission.allPermissionsGranted()) {
                viewModel.loadAlbums(this);
            } else {
                storagePermission.request(new PermissionCallback(this));
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.album_activity;
    }
}
