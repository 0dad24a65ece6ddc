package com.landarix.photograph.album;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.util.Consumer;

import com.landarix.photograph.album.view.activity.AlbumActivity;

import java.util.ArrayList;

/**
 * Opens the album screen and hands the picked paths ("selectedList") to the consumer. Callers put
 * maxSelectCount, captureEnable and selectedList into intent before start(). The result launcher
 * is registered here, so it must be built while the activity is created.
 */
public class AlbumStarter implements ActivityResultCallback<ActivityResult> {
    public final Intent intent;
    public final Consumer<ArrayList<String>> consumer;
    public final ActivityResultLauncher<Intent> launcher;

    public AlbumStarter(ComponentActivity activity, Consumer<ArrayList<String>> consumer) {
        this.consumer = consumer;
        this.intent = new Intent(activity, AlbumActivity.class);
        this.launcher = activity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this);
    }

    public void start() {
        launcher.launch(intent);
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // A cancelled pick (back, close) hands nothing on.
        Intent data = result.getData();
        if (result.getResultCode() != Activity.RESULT_OK || data == null) {
            return;
        }
        ArrayList<String> paths = data.getStringArrayListExtra("selectedList");
        if (paths != null) {
            consumer.accept(paths);
        }
    }
}
