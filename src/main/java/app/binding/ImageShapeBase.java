/*
 * Abstract binding that keeps an ImageView and a ShapeableImageView, taking the ImageView first in
 * its constructor, and passes the remaining arguments to ViewDataBinding unchanged.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ImageShapeBase extends ViewDataBinding
{

    public static final int noId = 0;

    // views
    public final ImageView iconView;
    public final ShapeableImageView avatarView;


    public ImageShapeBase(Object obj, View view, int i, ImageView imageView, ShapeableImageView shapeableImageView)
    {
        super(obj, view, i);
        this.iconView = imageView;
        this.avatarView = shapeableImageView;
    }

}
