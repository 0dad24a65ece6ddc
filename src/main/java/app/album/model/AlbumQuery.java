/*
 * Builds the picker's album list when subscribed. It queries the media store for non-empty images,
 * newest first, and groups each row by bucket id into albums. Each path is also added to a
 * combined album that stays first. Results are written straight into the shared view model's
 * albums, currentAlbum and, when capture is enabled, captureAlbum. The current album is then
 * posted through albumLiveData. No item is emitted, only completion, and the view model subscribes
 * it on the io scheduler, so this state is written off the main thread.
 */
package app.album.model;

import android.content.Context;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.photo.app.album.data.ImageQuery;
import app.album.data.entity.Album;
import com.photo.app.album.data.storage.StoragePaths;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public final class AlbumQuery implements ObservableOnSubscribe<Object> {
    public final AlbumViewModel viewModel;
    public final Context context;

    @Override
    public final void subscribe(ObservableEmitter<Object> emitter) {
        // The list is emptied first so a reload does not duplicate albums; resultAlbums is the
        // same list object, so the later addAll refills it.
        viewModel.albums.clear();
        List<Album> resultAlbums = viewModel.albums;
        final String CAPTURE_DIR_PATH = StoragePaths.CAPTURE_DIR;
        final Uri uri = ImageQuery.URI;
        ArrayList<Album> albums = new ArrayList<>();
        // The four mime types come from ImageQuery.SELECTION_ARGS, and _size > 0 drops zero-length
        // entries. Sorting by date_added descending makes every album's paths newest first.
        Cursor query = context.getContentResolver().query(ImageQuery.URI, ImageQuery.PROJECTION,
                "(mime_type = ? OR mime_type = ? OR mime_type = ? OR mime_type = ?) AND _size > 0",
                ImageQuery.SELECTION_ARGS, "date_added desc");
        // The combined album, with id 0, always sits first and collects every path in date_added
        // order.
        Album allAlbum = new Album(0L, context.getString(2131886123));
        albums.add(allAlbum);
        if (query != null) {
            while (query.moveToNext()) {
                long bucketId = query.getLong(query.getColumnIndex("bucket_id"));
                Album albumEntity = null;
                // A linear search over the albums built so far finds the one for this row's
                // bucket.
                for (Album album : albums) {
                    if (album.id == bucketId) {
                        albumEntity = album;
                        break;
                    }
                }
                if (albumEntity == null) {
                    String name = query.getString(query.getColumnIndex("bucket_display_name"));
                    // A missing bucket name becomes a single space.
                    albumEntity = new Album(bucketId, name == null ? " " : name);
                    albums.add(albumEntity);
                }
                final String path = query.getString(query.getColumnIndex("_data"));
                // A row with a null _data path adds nothing to either album, but an album created
                // for that row is kept even if it stays empty.
                if (path != null) {
                    albumEntity.paths.add(path);
                    allAlbum.paths.add(path);
                }
            }
            query.close();
        }
        resultAlbums.addAll(albums);
        // Index 0 is always the combined album, because it was added before any bucket.
        viewModel.currentAlbum = viewModel.albums.get(0);
        if (viewModel.captureEnabled) {
            Album captureAlbum = new Album(-1L, "Capture");
            File imageDir = new File(CAPTURE_DIR_PATH);
            File[] files = imageDir.listFiles();
            if (imageDir.exists() && files != null && files.length != 0) {
                // The files are walked from last to first and each is inserted at index 0, so the
                // original listFiles order is kept: files a, b, c insert c, then b before it, then
                // a, giving a, b, c.
                for (int i = files.length - 1; i > -1; i--) {
                    String path = files[i].getPath();
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // Only the bounds are decoded, so no pixels are allocated. A file that cannot
                    // be decoded leaves outWidth and outHeight at -1 and is skipped.
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(path, options);
                    if ((options.outWidth != -1 && options.outHeight != -1)) {
                        captureAlbum.paths.add(0, path);
                    }
                }
            }
            viewModel.captureAlbum = captureAlbum;
            if (!viewModel.captureAlbum.paths.isEmpty()) {
                // Captured paths go ahead of the media store paths in the combined album. The
                // capture album is appended last to the list, and only when it has paths.
                viewModel.currentAlbum.paths.addAll(0, viewModel.captureAlbum.paths);
                viewModel.albums.add(viewModel.captureAlbum);
            }
        }
        // postValue is used because this runs on an io thread.
        viewModel.albumLiveData.postValue(viewModel.currentAlbum);
        // onComplete is skipped once the emitter is disposed, and disposes it afterwards.
        emitter.onComplete();
    }

    public AlbumQuery(AlbumViewModel viewModel, Context context) {
        this.viewModel = viewModel;
        this.context = context;
    }

}
