/*
 * Binds a fixed layout whose root is a ConstraintLayout, exposing only the root and one text view
 * as fields. bind requires six views to exist: a LottieAnimationView, a ProgressBar and four
 * TextViews. It throws an exception naming the first absent id. The other five views are passed to
 * the constructor but not stored.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

/**
 * View binding for a layout with a Lottie animation, a progress bar and text
 * views. {@link #inflate(LayoutInflater)} inflates without attaching.
 */
public final class LoadingBinding {

    public final ConstraintLayout root;

    public final TextView title;

    /**
     * Keeps only root and title; plum, reset, duration, workspaceDescription and
     * workspaceLaunchButton are accepted without being assigned.
     */
    public LoadingBinding(ConstraintLayout root, LottieAnimationView plum, ProgressBar reset,
            TextView duration, TextView workspaceDescription, TextView workspaceLaunchButton,
            TextView title) {
        this.root = root;
        this.title = title;
    }

    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static LoadingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent, so the root stays detached until the caller adds getRoot() to a
        // container.
        View root = inflater.inflate(2131558439, null, false);
        return bind(root);
    }

    @NonNull
    private static LoadingBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out to the throw below, leaving id on the missing view.
        missingId: {
            id = 2131361888;
            LottieAnimationView plum = rootView.findViewById(id);
            if (plum == null) {
                break missingId;
            }

            id = 2131362360;
            ProgressBar reset = rootView.findViewById(id);
            if (reset == null) {
                break missingId;
            }

            id = 2131362538;
            TextView duration = rootView.findViewById(id);
            if (duration == null) {
                break missingId;
            }

            id = 2131362541;
            TextView workspaceDescription = rootView.findViewById(id);
            if (workspaceDescription == null) {
                break missingId;
            }

            id = 2131362542;
            TextView workspaceLaunchButton = rootView.findViewById(id);
            if (workspaceLaunchButton == null) {
                break missingId;
            }

            id = 2131362592;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root element is not a ConstraintLayout.
            return new LoadingBinding((ConstraintLayout) rootView, plum, reset, duration,
                    workspaceDescription, workspaceLaunchButton, title);
        }
        // getResourceName yields the package:type/entry name of the failing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
