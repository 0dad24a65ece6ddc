/*
 * Binds a variable-free layout with a FrameLayout root, a ShapeableImageView and an ImageView. The
 * private constructor receives the slots filled by mapBindings, passes them to ImageShapeBase,
 * tags the root with this binding and sets the dirty flag to 1 so that the first rebind pass runs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public class ImageShapeBinding extends ImageShapeBase
{

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();


    // dirty flags
    public long mDirtyFlags = -1L;


    // views
    public final FrameLayout mboundView0;


    // layout view ids mapped to their index in the bindings array
    static
    {
        // Slot 1 receives the view with this id and becomes avatarView; slot 2, filled from the
        // next id, becomes iconView.
        sViewsWithIds.put(2131362220, 1);
        sViewsWithIds.put(2131362217, 2);
    }


    public ImageShapeBinding(androidx.databinding.DataBindingComponent bindingComponent, View rootView)
    {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 3, null, sViewsWithIds));
    }

    private ImageShapeBinding(androidx.databinding.DataBindingComponent bindingComponent, View rootView, Object[] bindings)
    {
        // The slots are passed out of numeric order because the base takes the ImageView first:
        // slot 2 goes to iconView and slot 1 to avatarView.
        super(bindingComponent, rootView, 0, (ImageView) bindings[ 2 ], (ShapeableImageView) bindings[ 1 ]);

        mboundView0 = (FrameLayout) bindings[ 0 ];
        mboundView0.setTag(null);

        // tag the root view with this binding
        rootView.setTag(2131362006, this);

        synchronized (this)
        {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }


    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            return mDirtyFlags != 0;
        }
    }


    public void executeBindings()
    {
        synchronized (this)
        {
            mDirtyFlags = 0;
        }
    }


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


    /**
     * Returning false means that no field change ever triggers a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

}
