/*
 * Builds the ImageItemBase views from an inflated FrameLayout root that has no variables or
 * observable fields. mapBindings fills a three-slot array using the id table, and the private
 * constructor casts each slot, tags the root with this binding and sets the dirty flag before
 * requesting a rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.landarix.yxslib.widget.imageview.SquareImageView;

public class ImageItemBinding extends ImageItemBase
{

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // dirty flags
    public long mDirtyFlags = -1L;


    // views
    public final FrameLayout mboundView0;


    // layout view ids mapped to their index in the bindings array
    static
    {
        // Each put maps a view id to an array slot: the view with this id lands in slot 1 and
        // becomes imageView, and the one with the next id lands in slot 2 and becomes iconView.
        sViewsWithIds.put(2131362192, 1);
        sViewsWithIds.put(2131362194, 2);
    }

    public ImageItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View rootView)
    {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 3, null, sViewsWithIds));
    }

    private ImageItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View rootView, Object[] bindings)
    {
        super(bindingComponent, rootView, noId, (SquareImageView) bindings[ 1 ], (ImageView) bindings[ 2 ]);

        mboundView0 = (FrameLayout) bindings[ 0 ];
        mboundView0.setTag(null);

        // tag the root view with this binding
        rootView.setTag(2131362006, this);

        synchronized (this)
        {
            mDirtyFlags = 0x1L;
        }

        // The rebind is requested only after the flag is set, so the scheduled pass sees pending
        // work; executeBindings then just clears the flag.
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
