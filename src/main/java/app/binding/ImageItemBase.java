/*
 * Abstract binding that keeps a SquareImageView and an ImageView, in that constructor order, and
 * passes the remaining arguments to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.landarix.yxslib.widget.imageview.SquareImageView;

public abstract class ImageItemBase extends ViewDataBinding
{

    /**
     * ImageItemBinding's constructor passes this as the layout id argument.
     */
    public static final int noId = 0;

    // views
    public final SquareImageView imageView;
    public final ImageView iconView;


    public ImageItemBase(Object obj, View view, int i, SquareImageView squareImageView2, ImageView imageView)
    {
        super(obj, view, i);
        this.imageView = squareImageView2;
        this.iconView = imageView;
    }

}
