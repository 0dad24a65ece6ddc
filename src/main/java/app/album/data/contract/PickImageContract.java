package app.album.data.contract;

import com.photo.app.album.data.storage.StoragePaths;

/**
 * Input of the album's camera launcher: the folder the camera saves into, the one AlbumQuery lists.
 */
public final class PickImageContract {
    public static final String DEFAULT = StoragePaths.CAPTURE_DIR;
}
