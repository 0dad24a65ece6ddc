package app.album.model;

import android.content.Context;

import com.photo.app.BaseViewModel;
import com.photo.app.album.data.entity.Album;

import java.util.ArrayList;
import java.util.List;

import n.p.e0;
import n.p.w;

public class AlbumViewModel extends BaseViewModel {

    public int maxSelect;
    public boolean captureEnabled;
    public List<Album> albums = new ArrayList<>();
    public Album currentAlbum;
    public Album captureAlbum;
    public w<Album> albumLiveData = new w<>();
    public ArrayList<String> selectedPaths = new ArrayList<>();

    public AlbumViewModel(e0 handle) {
        super(handle);
    }

    /**
     * True once selections reach maxSelect; with maxSelect 0 it is always true.
     */
    public boolean isSelectionFull() {
        return selectedPaths.size() >= maxSelect;
    }

    /**
     * Builds a fresh pipeline around AlbumQuery on every call; results surface through
     * albumLiveData.
     */
    public void loadAlbums(Context context) {
        AlbumQuery source = new AlbumQuery(this, context);
        new o.a.m.f.e.a.b<>(source).e(o.a.m.g.a.a_4)
            .a(o.a.m.a.a.b.a())
            .b(o.a.m.f.b.a.c, o.a.m.f.b.a.d, o.a.m.f.b.a.b);
    }

}
