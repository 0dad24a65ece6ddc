/*
 * Abstract binding that keeps a ShapeableImageView as avatarView and a TextView as labelView, and
 * passes the first three constructor arguments to ViewDataBinding unchanged.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ShapeTextItemBase extends ViewDataBinding
{

    public static final int noId = 0;

    // views
    public final ShapeableImageView avatarView;
    public final TextView labelView;


    public ShapeTextItemBase(Object obj, View view, int i, ShapeableImageView shapeableImageView, TextView textView)
    {
        super(obj, view, i);
        this.avatarView = shapeableImageView;
        this.labelView = textView;
    }

}
