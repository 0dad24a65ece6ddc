/*
 * Abstract RecyclerView.Adapter with no members of its own;
 * CompleteHeaderView.setThemeAdapterDecorator accepts it.
 */
package ui.refresh;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ListAdapterBase<T extends RecyclerView.Adapter> extends RecyclerView.Adapter {
}
