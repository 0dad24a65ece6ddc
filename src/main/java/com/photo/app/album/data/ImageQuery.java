package com.photo.app.album.data;

import android.net.Uri;
import android.provider.MediaStore;

/**
 * The media-store query behind the album list: external images, with the bucket and file columns
 * AlbumQuery reads, limited to four image types.
 */
public final class ImageQuery {
    public static final Uri URI = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    public static final String[] PROJECTION = {"bucket_id", "bucket_display_name", "_data"};
    public static final String[] SELECTION_ARGS = {"image/jpeg", "image/png", "image/jpg", "image/gif"};
}
