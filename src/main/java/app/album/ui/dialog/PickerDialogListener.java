/*
 * Holds its ImagePickerDialog so that the album adapter's selection callbacks can reach that
 * dialog.
 */
package app.album.ui.dialog;

import app.recycler.click.SingleSelectAdapter;

/**
 * 相册列表的选中回调
 */
public final class PickerDialogListener implements SingleSelectAdapter.SelectionCallback {

    public final ImagePickerDialog owner;

    public PickerDialogListener(ImagePickerDialog owner) {
        this.owner = owner;
    }
}
