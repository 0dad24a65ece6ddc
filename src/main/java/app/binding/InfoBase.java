/*
 * Abstract binding that stores an ImageView and two TextViews as iconView, titleView and
 * subtitleView, and hands the first three constructor arguments to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InfoBase extends ViewDataBinding
{

    // views
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView subtitleView;


    public InfoBase(Object obj, View view, int i, ImageView imageView, TextView textView, TextView textView2, View view2)
    {
        super(obj, view, i);
        this.iconView = imageView;
        this.titleView = textView;
        this.subtitleView = textView2;
    }

}
