/*
 * Holds four public static int arrays of attribute identifiers: one general set and three smaller
 * ones named for header, footer and indicator.
 */
package app.refresh;

/**
 * RefreshLayout attrs
 */
public final class RefreshAttrs {
    public static final int[] styleableAttrs = {16842986, 16842987, 2130969967, 2130969970, 2130969971, 2130969972,
            2130969979, 2130969980, 2130969981, 2130969982, 2130969983, 2130969984, 2130969985, 2130969988, 2130969989,
            2130969990, 2130969991, 2130969992, 2130969993, 2130969995, 2130969996, 2130969997, 2130969998, 2130970001,
            2130970002, 2130970005, 2130970006, 2130970007, 2130970008, 2130970009, 2130970010, 2130970011, 2130970012,
            2130970013, 2130970014, 2130970017, 2130970018};

    public static final int[] headerAttrs = {2130969968, 2130969969, 2130970016};

    public static final int[] footerAttrs = {2130969265, 2130969266};

    /**
     * Its first and last entries also occur in styleableAttrs.
     */
    public static final int[] indicatorAttrs = {2130969967, 2130969986, 2130970017};
}
