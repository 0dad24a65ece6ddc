package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

public class ListViewModel<T> extends ViewModel {
    /**
     * pageIndex starts at 0, and nothing in this class changes it.
     */
    public int pageIndex = 0;
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<List<T>> items = new MutableLiveData<>();
}
