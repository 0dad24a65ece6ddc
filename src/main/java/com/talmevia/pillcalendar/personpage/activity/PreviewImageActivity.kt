/*
 * Shows one image file whose path comes in an intent extra, and wires back and delete click
 * listeners that receive this activity.
 */
package com.talmevia.pillcalendar.personpage.activity

import android.os.Bundle
import com.talmevia.common.uikit.base.BaseActivity
import app.device.task.PreviewImageBackClickListener
import app.device.task.PreviewImageDeleteClickListener
import app.ui.binding.GestureImageBinding
import com.talmevia.common.uikit.loadImageFile
import com.talmevia.common.uikit.setTopPaddingForStatusBar

class PreviewImageActivity : BaseActivity() {
    /**
     * The first access, inside the setContentView call in onCreate, inflates the layout and sets
     * its root as the content view. That call then sets the same root again.
     */
    private val _binding: GestureImageBinding by lazy {
        GestureImageBinding.inflate(layoutInflater).apply {
            setContentView(this.root)
        }
    }

    var imagePath:String?=null;
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(
          _binding.root
        )

        imagePath= intent.getStringExtra("BUNDLE_KEY_IMAGE_PATH");
        if (imagePath.isNullOrEmpty())
            this.finish();

        _binding.root.setTopPaddingForStatusBar(this);

        _binding.imageView.setOnClickListener(PreviewImageBackClickListener(this));
        // The image is loaded only when a path is present.
        imagePath?.let { _binding.ivPreview.loadImageFile(it) };
        _binding.captionText.setOnClickListener(PreviewImageDeleteClickListener(this));
    }
}
