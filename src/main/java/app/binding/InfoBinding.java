/*
 * Builds the InfoBase views from a ConstraintLayout root that has no variables. mapBindings fills
 * a five-slot array from the id table, and the private constructor casts the slots into the base
 * fields, keeps the root as mboundView0, tags the root with this binding and sets the dirty flag
 * before requesting a rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class InfoBinding extends InfoBase
{

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();


    // views
    public final ConstraintLayout mboundView0;

    // dirty flags
    public long mDirtyFlags = -1L;


    // layout view ids mapped to their index in the bindings array
    static
    {
        // Each id maps to exactly one of slots 1 to 4, and mapBindings puts the root itself in
        // slot 0.
        sViewsWithIds.put(2131362215, 1);
        sViewsWithIds.put(2131362672, 2);
        sViewsWithIds.put(2131362634, 3);
        sViewsWithIds.put(2131362658, 4);
    }


    public InfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View rootView)
    {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 5, null, sViewsWithIds));
    }


    private InfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View rootView, Object[] bindings)
    {
        // Slot order differs from field order: slot 1 becomes iconView, slot 3 becomes titleView
        // and slot 4 becomes subtitleView, while slot 2 is passed last as a plain View. Slots 3
        // and 4 must hold TextViews, or the casts throw ClassCastException.
        super(bindingComponent, rootView, 0, (ImageView) bindings[ 1 ], (TextView) bindings[ 3 ], (TextView) bindings[ 4 ], (View) bindings[ 2 ]);

        mboundView0 = (ConstraintLayout) bindings[ 0 ];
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
            mDirtyFlags = 0x0L;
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


    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

}
