package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.cameraview.CameraView;

/**
 * Concrete camera binding. Beyond its own dirty bit, it also runs the stub proxy's nested binding.
 */
public class CameraBinding extends CameraBase
{

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();


    // views
    public final ConstraintLayout mboundView0;

    // dirty flags
    public long mDirtyFlags = -1L;


    // layout view ids mapped to their index in the bindings array
    static
    {
        // Indexes must stay below the array size of 8. Index 0 is the root ConstraintLayout.
        sViewsWithIds.put(2131362005, 1);
        sViewsWithIds.put(2131362198, 2);
        sViewsWithIds.put(2131362675, 3);
        sViewsWithIds.put(2131362200, 4);
        sViewsWithIds.put(2131362201, 5);
        sViewsWithIds.put(2131362199, 6);
        sViewsWithIds.put(2131362699, 7);
    }


    public CameraBinding(androidx.databinding.DataBindingComponent bindingComponent, View rootView)
    {
        // 8 slots hold the root at 0 plus the seven mapped ids.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 8, null, sViewsWithIds));
    }


    private CameraBinding(androidx.databinding.DataBindingComponent bindingComponent, View rootView, Object[] bindings)
    {
        // Image slots go in the order close 2, flash 6, switch 4, capture 5. Slot 3 is passed as
        // a plain View, and slot 7 must be a ViewStub or the cast fails.
        super(bindingComponent, rootView, 0, (CameraView) bindings[ 1 ], (ImageView) bindings[ 2 ], (ImageView) bindings[ 6 ], (ImageView) bindings[ 4 ], (ImageView) bindings[ 5 ], (View) bindings[ 3 ], new androidx.databinding.ViewStubProxy((ViewStub) bindings[ 7 ]));

        mboundView0 = (ConstraintLayout) bindings[ 0 ];
        // Clears the plain tag. The keyed tag below is stored separately.
        mboundView0.setTag(null);

        // the stub proxy keeps a reference to the binding that contains it
        this.stubProxy.setContainingBinding(this);

        // tag the root view with this binding
        rootView.setTag(2131362006, this);

        synchronized (this)
        {
            // Replaces the initial -1 before the first rebind is requested.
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
        // The nested binding runs after this binding's bit is cleared. A null nested binding
        // leaves nothing more to do.
        ViewDataBinding stubBinding = this.stubProxy.getBinding();
        if (stubBinding != null)
        {
            stubBinding.executePendingBindings();
        }
    }


    public void invalidateAll()
    {
        synchronized (this)
        {
            // Set before requestRebind so the rebind sees pending work.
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
