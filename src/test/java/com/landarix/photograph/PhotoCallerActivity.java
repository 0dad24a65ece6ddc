package com.landarix.photograph;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.landarix.photograph.album.AlbumStarter;
import com.landarix.photograph.album.view.AlbumPictureCropActivity;

import java.util.ArrayList;

/**
 * A screen that picks pictures the way the app's screens do: the avatar and box screens build the
 * select-and-crop starter with request code 4 and read "key_image_path"; the feedback screen builds
 * a starter for up to three pictures with the camera tile.
 */
public class PhotoCallerActivity extends AppCompatActivity {
    public AlbumStarter cropRequest;
    public AlbumStarter imagePicker;
    public ArrayList<String> picked;
    public String croppedPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new FrameLayout(this));
        cropRequest = AlbumPictureCropActivity.forSelectAndCropResult(this, 4);
        imagePicker = new AlbumStarter(this, paths -> picked = paths);
        imagePicker.intent.putExtra("maxSelectCount", 3);
        imagePicker.intent.putExtra("captureEnable", true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 4 && resultCode == Activity.RESULT_OK && data != null) {
            croppedPath = data.getStringExtra("key_image_path");
        }
    }
}
