/*
 * Builds the ShapeTextItemBase views from a LinearLayout root that declares no variables. The
 * constructor maps three slots, passes slots 1 and 2 to the base in order, keeps slot 0 as the
 * root and sets the dirty flag to 1 before the first rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public class ShapeTextItemBinding extends ShapeTextItemBase
{

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();


    // dirty flags
    public long mDirtyFlags = -1L;


    // views
    public final LinearLayout mboundView0;


    // layout view ids mapped to their index in the bindings array
    static
    {
        // The view with this id lands in slot 1 and becomes avatarView; the one with the next id
        // lands in slot 2 and becomes labelView.
        sViewsWithIds.put(2131362191, 1);
        sViewsWithIds.put(2131362583, 2);
    }


    public ShapeTextItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View rootView)
    {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 3, null, sViewsWithIds));
    }

    private ShapeTextItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View rootView, Object[] bindings)
    {
        super(bindingComponent, rootView, 0, (ShapeableImageView) bindings[ 1 ], (TextView) bindings[ 2 ]);

        mboundView0 = (LinearLayout) bindings[ 0 ];
        mboundView0.setTag(null);

        // tag the root view with this binding
        rootView.setTag(2131362006, this);

        synchronized (this)
        {
            // A non-zero value makes hasPendingBindings return true until executeBindings resets
            // it to zero.
            mDirtyFlags = 1L;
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }


    public boolean setVariable(int variableId, Object variable)
    {
        // The layout declares no variables.
        return true;
    }


    /**
     * Returning false tells the base class that no observed field change needs a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

}
