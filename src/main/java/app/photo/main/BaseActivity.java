package app.photo.main;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the album, preview and camera screens: runs the window hook, the view model, the intent
 * extras and the result launchers in that order, then inflates getLayoutId() into binding.
 */
public abstract class BaseActivity<B extends ViewDataBinding> extends AppCompatActivity {
    public B binding;

    public abstract int getLayoutId();

    public void setupWindow() {
    }

    public void initViewModel() {
    }

    public void readIntentExtras(Intent intent) {
    }

    public void registerPickLauncher() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupWindow();
        initViewModel();
        readIntentExtras(getIntent());
        registerPickLauncher();
        binding = DataBindingUtil.setContentView(this, getLayoutId());
    }
}
