/*
 * Starts the firmware download. It shows the loading dialog, hides the shadow card, and asks the
 * shared downloader to fetch the firmware URL into the external cache directory with the "bin"
 * argument.
 */
package app.activity.callbacks;

import android.view.View;

import androidx.lifecycle.LiveData;

import app.downloader.DownloadManager;
import app.downloader.service.Downloader;
import app.ui.binding.ShadowCardBinding;
import com.talmevia.pillcalendar.homepage.activity.UpdateFirmwareActivity;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateFirmwareDownloadClick implements View.OnClickListener {
    public final UpdateFirmwareActivity activity;
    public final ShadowCardBinding holder;

    public UpdateFirmwareDownloadClick(UpdateFirmwareActivity activity, ShadowCardBinding binding) {
        this.activity = activity;
        holder = binding;
    }

    @Override
    public final void onClick(View it) {
        activity.getLoadingDialog().show();
        View view2 = holder.shadowLayout;
        view2.setVisibility(View.GONE);
        // Downloads the firmware file into the external cache directory
        String url = (String) ((LiveData) activity.getViewModel().firmwareUrl.getValue()).getValue();
        // The URL and the directory both fall back to an empty string; with no external cache
        // directory, the path passed is "".
        String filePath = "";
        if (url == null) {
            url = "";
        }
        File externalCacheDir = activity.getExternalCacheDir();
        // getExternalCacheDir returns null when shared storage is unavailable, which leaves the
        // path at its empty default.
        if (externalCacheDir != null) {
            String absolutePath = externalCacheDir.getAbsolutePath();
            if (absolutePath != null) {
                filePath = absolutePath;
            }
        }
        Downloader downloader = DownloadManager.realDownloader;
        // If the downloader was never set, Intrinsics throws and no download starts, though the
        // dialog is already showing and the card is already hidden.
        if (downloader == null) {
            Intrinsics.throwUninitializedPropertyAccessException("realDownloader");
            throw null;
        }
        downloader.download(url, filePath, "bin");
    }
}
