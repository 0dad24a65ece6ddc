package com.photo.app;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

/**
 * View model of the photo screens; the saved-state factory hands it the screen's state handle.
 */
public class BaseViewModel extends ViewModel {
    public final SavedStateHandle handle;

    public BaseViewModel(SavedStateHandle handle) {
        this.handle = handle;
    }
}
