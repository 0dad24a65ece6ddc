package com.photo.app;

import android.graphics.Bitmap;

import androidx.core.util.Consumer;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Passes the loaded bitmap, or null when loading failed, to the consumer; Glide still sets the
 * bitmap on its target.
 */
public final class ImageLoadListener implements RequestListener<Bitmap> {
    public final Consumer<Bitmap> consumer;

    public ImageLoadListener(Consumer<Bitmap> consumer) {
        this.consumer = consumer;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        consumer.accept(null);
        return false;
    }

    @Override
    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        consumer.accept(resource);
        return false;
    }
}
