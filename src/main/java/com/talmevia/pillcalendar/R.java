package com.talmevia.pillcalendar;

public final class R {
    private R() {
    }

    public static final class Styleable {
        public static final int[] attrIds = {
                2130968630,
                2130968631,
                2130968692,
                2130968693,
                2130968730,
                2130969439,
                2130969440,
                2130969909,
                2130969910,
                2130969911,
                2130969912,
                2130969913,
                2130970214,
                2130970233,
        };
        public static final int[] attrIdsExtra = {
                2130969141,
                2130969400,
                2130970099,
        };
    }
}
