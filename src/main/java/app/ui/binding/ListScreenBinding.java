/*
 * Binds a fixed layout with a ConstraintLayout root to two buttons, a LinearLayoutCompat, a
 * NestedScrollView, a RecyclerView and a nested HeaderBinding. inflate creates a detached tree.
 * bind looks up six ids in order, throws on the first absent one, and builds the nested binding
 * from the sixth view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding for a layout with two buttons, a scrolling list and a nested
 * header binding.
 */
public final class ListScreenBinding {

    /** The root view. */
    public final ConstraintLayout root;

    public final Button confirmButton;

    public final Button cancelButton;

    public final LinearLayoutCompat container;

    public final NestedScrollView scrollView;

    public final RecyclerView list;

    /** Nested header binding. */
    public final HeaderBinding toolbar;

    public ListScreenBinding(ConstraintLayout root, Button confirmButton, Button cancelButton,
            LinearLayoutCompat container, NestedScrollView scrollView, RecyclerView list,
            HeaderBinding toolbar) {
        this.root = root;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.container = container;
        this.scrollView = scrollView;
        this.list = list;
        this.toolbar = toolbar;
    }

    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ListScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root is not attached anywhere and the caller places
        // getRoot() itself.
        View root = inflater.inflate(2131558440, null, false);
        return bind(root);
    }

    @NonNull
    private static ListScreenBinding bind(@NonNull View rootView) {
        int id;
        // Every break jumps to the throw below with id set to the id whose lookup returned null.
        missingId: {
            id = 2131361911;
            Button confirmButton = rootView.findViewById(id);
            if (confirmButton == null) {
                break missingId;
            }

            id = 2131361912;
            Button cancelButton = rootView.findViewById(id);
            if (cancelButton == null) {
                break missingId;
            }

            id = 2131362250;
            LinearLayoutCompat container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = 2131362323;
            NestedScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = 2131362413;
            RecyclerView list = rootView.findViewById(id);
            if (list == null) {
                break missingId;
            }

            id = 2131362568;
            // Looked up as a plain View and only checked for presence here; HeaderBinding.bind
            // resolves its own children.
            View toolbarView = rootView.findViewById(id);
            if (toolbarView == null) {
                break missingId;
            }
            // Runs only after the null check. Any exception it throws leaves this method unchanged
            // and never reaches the missing-id message below.
            HeaderBinding toolbar = HeaderBinding.bind(toolbarView);

            // Throws ClassCastException if the layout's root element is not a ConstraintLayout.
            return new ListScreenBinding((ConstraintLayout) rootView, confirmButton,
                    cancelButton, container, scrollView, list, toolbar);
        }
        // Turns the failing id into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
