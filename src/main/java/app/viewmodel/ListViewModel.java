package app.viewmodel;

import java.util.List;

public class ListViewModel<T> extends n.p.h0 {

    /**
     * page starts at 0, and nothing in this class changes it.
     */
    public int page = 0;

    public final n.p.w<Boolean> loading = new n.p.w<>();

    public final n.p.w<List<T>> items = new n.p.w<>();

    public ListViewModel() {
        // Created and discarded; nothing keeps a reference to it.
        new n.p.w<>(Boolean.FALSE);
    }
}
