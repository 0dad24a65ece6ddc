/*
 * Abstract binding that keeps a Button, a ConstraintLayout, two RecyclerViews and two TextViews
 * from its constructor, and hands the first three arguments to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talmevia.common.uikit.view.ThemeToolbar;

public abstract class ToolbarListBase extends ViewDataBinding
{

    // views
    public final Button button;
    public final ConstraintLayout container;
    public final RecyclerView listView;
    public final RecyclerView secondaryListView;
    public final TextView subtitleView;
    public final TextView titleView;


    /**
     * Arguments arrive in the order button, container, listView, secondaryListView, a
     * ThemeToolbar, subtitleView, titleView, so callers must match them by position.
     */
    public ToolbarListBase(Object obj, View view, int i, Button button2, ConstraintLayout constraintLayout2, RecyclerView recyclerView2, RecyclerView recyclerView3, ThemeToolbar themeToolbar, TextView textView2, TextView textView3)
    {
        super(obj, view, i);
        button = button2;
        container = constraintLayout2;
        listView = recyclerView2;
        secondaryListView = recyclerView3;
        subtitleView = textView2;
        titleView = textView3;
    }

}
