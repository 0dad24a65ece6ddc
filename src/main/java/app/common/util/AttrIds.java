/*
 * Groups Android attribute resource ids into static int arrays. Four arrays are literal id lists.
 * One aliases the generated ImageGridView styleable array, so it follows that library's resources
 * rather than fixed numbers.
 */
package app.common.util;

public final class AttrIds {
    public static final int[] attrsGroupA = {2130968928, 2130969089, 2130969271, 2130969928, 2130969933, 2130969935, 2130969936};
    public static final int[] attrsGroupB = {2130969141, 2130969400, 2130970099};
    public static final int[] attrsGroupC = {2130968676, 2130969931, 2130970155, 2130970162, 2130970164};
    /** The attributes of com.talmevia.common.uikit.view.ImageGridView, in the order it reads them. */
    public static final int[] imageGridViewAttrs = com.talmevia.pillcalendar.R.styleable.ImageGridView;
    public static final int[] attrsGroupD = {2130968667, 2130968668, 2130968669, 2130968670, 2130968671, 2130968672, 2130968673, 2130968674, 2130968675};
}
