/*
 * Holds the picker state that AlbumQuery fills: the album list, the current and capture albums,
 * the selected paths and a selection limit. loadAlbums runs AlbumQuery on the io scheduler and
 * observes on the main thread. Its item callback is empty and errors are only printed, so results
 * reach the UI only through albumLiveData.
 */
package app.album.model;

import android.content.Context;

import com.photo.app.BaseViewModel;
import app.album.data.entity.Album;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class AlbumViewModel extends BaseViewModel {

    public int maxSelect;
    public boolean captureEnabled;
    public List<Album> albums = new ArrayList<>();
    public Album currentAlbum;
    public Album captureAlbum;
    public MutableLiveData<Album> albumLiveData = new MutableLiveData<>();
    public ArrayList<String> selectedPaths = new ArrayList<>();

    public AlbumViewModel(SavedStateHandle handle) {
        super(handle);
    }

    /**
     * Returns true once selectedPaths reaches maxSelect; with maxSelect left at 0 it is already
     * true for an empty selection.
     */
    public boolean isSelectionFull() {
        return selectedPaths.size() >= maxSelect;
    }

    public void loadAlbums(Context context) {
        AlbumQuery source = new AlbumQuery(this, context);
        Observable.create(source).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(item -> { }, Throwable::printStackTrace);
    }

}
