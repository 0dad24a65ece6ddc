package ui.refresh;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A generic base that adds nothing to its superclass.
 */
public class ListAdapterBase<T extends RecyclerView.e_2> extends RecyclerView.e_2 {
}
