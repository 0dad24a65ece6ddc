/*
 * Joins path segments and keeps the image paths that decode to a bitmap.
 */
package com.talmevia.commonkit.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FileUtil {

    /**
     * The separator goes only between segments, so ["a", "b", "c"] gives "a/b/c". A single segment
     * is returned as it is, and an empty array throws.
     */
    public static String joinPath(String... paths){
        StringBuilder sb = new StringBuilder();
        sb.append(paths[0]);
        for(int i = 1; i < paths.length; i++){
            sb.append(File.separator);
            sb.append(paths[i]);
        }
        return sb.toString();
    }

    /**
     * Each path is fully decoded. Paths that decode to null or that throw are dropped, and order
     * and duplicates are kept.
     */
    public static List<String> filterValidImages(List<String> imagePaths){
        List<String> results = new ArrayList<>();
        for(String imagePath : imagePaths){
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            boolean success = false;
            try {
                Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
                if(bitmap != null){
                    success = true;
                }
            } catch (Exception e) { }
            if(success){
                results.add(imagePath);
            }
        }
        return results;
    }

}
