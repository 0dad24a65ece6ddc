/*
 * Binds a variable-free layout whose root view is itself the GestureImageView. The constructor
 * maps that one view, tags it with this binding and sets the dirty flag; the other methods only
 * set, read or clear that flag.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.landarix.photograph.GestureImageView;

public class GestureImageBinding extends GestureImageBase
{

    // dirty flags
    public long mDirtyFlags = -1L;


    public GestureImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View rootView)
    {
        // An array size of 1 and no id table mean mapBindings fills only slot 0 with the root
        // view, which the private constructor casts to GestureImageView.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 1, null, null));
    }

    private GestureImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View rootView, Object[] bindings)
    {
        super(bindingComponent, rootView, 0, (GestureImageView) bindings[ 0 ]);

        // Here gestureImage and the root are the same view; this clears its plain tag, while the
        // keyed binding tag set below is stored separately.
        gestureImage.setTag(null);

        // tag the root view with this binding
        rootView.setTag(2131362006, this);

        synchronized (this)
        {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            return mDirtyFlags != 0;
        }
    }


    @Override
    public void executeBindings()
    {
        synchronized (this)
        {
            mDirtyFlags = 0x0L;
        }
    }


    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }


    public boolean setVariable(int variableId, Object variable)
    {
        // The layout declares no variables.
        return true;
    }


    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

}
