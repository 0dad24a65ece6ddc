/*
 * Builds a popup that lists albums in a RecyclerView, with a layout manager capped at 60% of the
 * screen height and a FolderAdapter over the given folder list. The constructor wires things in a
 * fixed order: the list and its layout manager, the content view, the adapter, the initial
 * selection of row 0, and last a PickerDialogListener that carries adapter selection callbacks
 * back to this dialog. The folder list is stored by reference and handed to the adapter as is, so
 * the dialog and the adapter read the same list the caller passed in.
 */
package app.album.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import app.camera.util.AppUtils;
import app.album.data.entity.Album;
import app.album.ui.list.FolderAdapter;
import app.popup.OverlayPopup;

import com.landarix.yxslib.widget.recyclerview.MaxHeightLinearLayoutManager;

import java.util.List;

public class ImagePickerDialog extends OverlayPopup {

    /**
     * The same list object the adapter reads when it counts and binds rows.
     */
    public final List<Album> folders;
    public final RecyclerView recyclerView;
    public FolderAdapter adapter;
    public DismissListener dismissListener;
    public OnAlbumSelectedListener albumSelectedListener;

    public ImagePickerDialog(Activity activity, List<Album> folders) {
        super(activity);
        this.folders = folders;

        recyclerView = new RecyclerView(activity, null);

        MaxHeightLinearLayoutManager manager = new MaxHeightLinearLayoutManager(activity);
        DisplayMetrics metrics = new DisplayMetrics();
        // The metrics come from the app-wide context rather than the activity, and they are filled
        // in only when a window service is returned.
        WindowManager systemService = (WindowManager) AppUtils.context.getSystemService(Context.WINDOW_SERVICE);
        if (systemService != null) {
            systemService.getDefaultDisplay().getMetrics(metrics);
        }
        // Adding 0.5 before the int cast rounds to the nearest pixel: a 1001-pixel-high display
        // gives 600.6 + 0.5 = 601.1, so the cap is 601, where plain truncation would give 600.
        manager.maxHeight = (int) (metrics.heightPixels * 0.6F + 0.5F);  // 限制最大高度

        recyclerView.setLayoutManager(manager);

        setContentView(recyclerView);

        this.adapter = new FolderAdapter(this.folders);

        this.recyclerView.setAdapter(this.adapter);

        // 选中第一项，并刷新旧的和新的选中项
        FolderAdapter folderAdapter = this.adapter;
        // When 0 is already selected, row 0 is refreshed once. Otherwise selectedIndex becomes 0
        // before the old and the new rows are refreshed.
        int selected = folderAdapter.selectedIndex;
        if (selected == 0) {
            folderAdapter.notifyItemChanged(selected);
        } else {
            folderAdapter.selectedIndex = 0;
            folderAdapter.notifyItemChanged(selected);
            folderAdapter.notifyItemChanged(folderAdapter.selectedIndex);
        }
        // Selection events from the adapter go to a PickerDialogListener that holds a reference
        // back to this dialog.
        this.adapter.selectionListener = new PickerDialogListener(this);
    }

    /**
     * 关闭
     */
    public interface DismissListener {
    }

    /**
     * Receives the album picked in the list.
     */
    public interface OnAlbumSelectedListener {
    }
}
