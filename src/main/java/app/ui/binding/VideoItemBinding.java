/*
 * Binds a fixed layout with a ConstraintLayout root to image views and an ExoPlayer PlayerView.
 * inflate creates a detached tree. bind requires four ids to exist and throws an exception naming
 * the first absent one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ui.PlayerView;

/**
 * View binding for a layout with image views and a {@link PlayerView}. The
 * second image view is only checked for presence and not kept.
 */
public final class VideoItemBinding {

    public final ConstraintLayout root;

    public final ImageView thumbnail;

    public final ImageView ivPlay;

    public final PlayerView playerView;

    /**
     * Positional: more is stored as ivPlay and player as playerView, while background is not
     * assigned.
     */
    public VideoItemBinding(ConstraintLayout root, ImageView thumbnail, ImageView background,
            ImageView more, PlayerView player) {
        this.root = root;
        this.thumbnail = thumbnail;
        this.ivPlay = more;
        this.playerView = player;
    }

    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static VideoItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the caller must add getRoot() to a container.
        View root = inflater.inflate(2131558444, null, false);
        return bind(root);
    }

    @NonNull
    private static VideoItemBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks to the throw below with id holding the missing view's id.
        missingId: {
            id = 2131362203;
            ImageView thumbnail = rootView.findViewById(id);
            if (thumbnail == null) {
                break missingId;
            }

            id = 2131362212;
            ImageView background = rootView.findViewById(id);
            if (background == null) {
                break missingId;
            }

            id = 2131362214;
            ImageView more = rootView.findViewById(id);
            if (more == null) {
                break missingId;
            }

            id = 2131362356;
            PlayerView player = rootView.findViewById(id);
            if (player == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root element is not a ConstraintLayout.
            return new VideoItemBinding((ConstraintLayout) rootView, thumbnail, background, more,
                    player);
        }
        // getResourceName gives the failing id's readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
