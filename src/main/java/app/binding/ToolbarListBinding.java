/*
 * Builds the ToolbarListBase views from a RelativeLayout root that has no variables. mapBindings
 * fills an eight-slot array from the id table, and the private constructor casts each slot to the
 * type the base expects, keeps the root as mboundView0, tags the root with this binding and sets
 * the dirty flag before requesting a rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talmevia.common.uikit.view.ThemeToolbar;

public class ToolbarListBinding extends ToolbarListBase
{

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();


    // views
    public final RelativeLayout mboundView0;

    // dirty flags
    public long mDirtyFlags = -1L;


    // layout view ids mapped to their index in the bindings array
    static
    {
        // The seven ids fill slots 1 to 7 in the order listed, and slot 0 holds the root.
        sViewsWithIds.put(2131362568, 1);
        sViewsWithIds.put(2131362415, 2);
        sViewsWithIds.put(2131361975, 3);
        sViewsWithIds.put(2131362624, 4);
        sViewsWithIds.put(2131362639, 5);
        sViewsWithIds.put(2131361921, 6);
        sViewsWithIds.put(2131362420, 7);
    }


    public ToolbarListBinding(androidx.databinding.DataBindingComponent bindingComponent, View rootView)
    {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 8, null, sViewsWithIds));
    }


    private ToolbarListBinding(androidx.databinding.DataBindingComponent bindingComponent, View rootView, Object[] bindings)
    {
        // The slots are reordered to fit the base parameters: 6 is the button, 3 the container, 2
        // listView, 7 secondaryListView, 1 the ThemeToolbar, 4 subtitleView and 5 titleView. A
        // view of the wrong type in any slot makes its cast throw.
        super(bindingComponent, rootView, 0, (Button) bindings[6], (ConstraintLayout) bindings[3], (RecyclerView) bindings[2], (RecyclerView) bindings[7], (ThemeToolbar) bindings[1], (TextView) bindings[4], (TextView) bindings[5]);

        mboundView0 = (RelativeLayout) bindings[0];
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
        // invalidateAll sets the same flag that the constructor sets, so hasPendingBindings
        // reports pending work until the next executeBindings clears it.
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
