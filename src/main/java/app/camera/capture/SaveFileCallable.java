/*
 * Writes the picture bytes to the activity's file path and returns the absolute path as the
 * stream's single item. An existing file is deleted first; otherwise the parent directories are
 * created.
 */
package app.camera.capture;

import app.camera.util.AppUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;

public final class SaveFileCallable implements Callable {
    public final PictureCallback owner;
    public final byte[] data;

    @Override
    public final Object call() throws IOException {
        File destFile = new File(owner.activity.getFilePath());
        boolean dirReady;
        if (destFile.exists()) {
            AppUtils.deleteFile(destFile);
            dirReady = true;
        } else {
            File destDir = destFile.getParentFile();
            dirReady = (destDir != null) && (destDir.exists() || destDir.mkdirs());
        }
        // A failure in createNewFile is only printed. The write below still runs, and an
        // IOException thrown there reaches ErrorConsumer.
        if (dirReady) {
            try {
                //noinspection ResultOfMethodCallIgnored
                destFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // try-with-resources closes the stream even when the write throws.
        try (FileOutputStream os = new FileOutputStream(destFile)) {
            os.write(data, 0, data.length);
            os.flush();
        }
        return destFile.getAbsolutePath();
    }

    public SaveFileCallable(PictureCallback owner, byte[] data) {
        this.owner = owner;
        this.data = data;
    }
}
