package app.common.util.helper;

/**
 * Small helpers of the photo module: message building and the scale-about-a-point step.
 */
public final class LogUtil {

    public static String format(String message, Object value) {
        return message + value;
    }

    /**
     * The coordinate that point b moves to when scaling by c about a, shifted by d: (a - b) * c + d.
     */
    public static float scaleAround(float a, float b, float c, float d) {
        return (a - b) * c + d;
    }
}
