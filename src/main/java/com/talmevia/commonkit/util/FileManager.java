/*
 * Builds file paths under the app's external files directory and saves bitmaps there as PNG files
 * named by timestamp. getImageFile creates the parent directory that saveBitmap writes into.
 */
package com.talmevia.commonkit.util;

import android.graphics.Bitmap;

import com.talmevia.common.uikit.UtilKt;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Objects;

public class FileManager {

    /**
     * Evaluated when the class loads; requireNonNull throws if external storage gives no
     * directory.
     */
    public static final String externalDir = Objects.requireNonNull(UtilKt.getApplicationContext().getExternalFilesDir(null)).getAbsolutePath();

    public static String getFilePath(String... paths){
        // For example, ("a", "b.png") gives externalDir/images/image/a/b.png. With no arguments,
        // joinPath throws.
        return FileUtil.joinPath(externalDir, "images", "image", FileUtil.joinPath(paths));
    }

    public static File getImageFile(long timestamp, String ext){
        // Only the parent directory is created here; the file itself is not.
        File file = new File(buildImagePath(timestamp, ext));
        if(!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        return file;
    }

    public static String buildImagePath(long timestamp, String ext){
        // ext must include its dot: 1700 and ".png" give externalDir/images/1700.png.
        return FileUtil.joinPath(externalDir, "images", timestamp + ext);
    }

    /**
     * An existing file with the same timestamp is overwritten. A failed encoding or any exception
     * returns false.
     */
    public static boolean saveBitmap(long timestamp, Bitmap bitmap){
        File imageFile = getImageFile(timestamp, ".png");
        // try-with-resources closes the stream on every path. PNG is lossless, so the quality
        // value 100 has no effect.
        try (FileOutputStream fos = new FileOutputStream(imageFile)) {
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }catch (Exception e){
            return false;
        }
    }

}
