package app.photo.core;

/**
 * GestureImageView's attributes; index 0 is the scale mode.
 */
public final class GestureStyleable {
    public static final int[] styleable = com.landarix.photograph.R.styleable.GestureImageView;
}
