/*
 * Abstract binding that keeps one GestureImageView as gestureImage and passes the root view and
 * the other constructor arguments straight to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.landarix.photograph.GestureImageView;

public abstract class GestureImageBase extends ViewDataBinding
{

    // views
    public final GestureImageView gestureImage;


    public GestureImageBase(Object obj, View view, int i, GestureImageView gestureImageView)
    {
        super(obj, view, i);
        this.gestureImage = gestureImageView;
    }

}
