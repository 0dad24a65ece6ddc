/*
 * Source-retained int constants for user finger ids. The values run from 1 to 10, so there is no
 * zero id, and each constant's number matches its word, for example USER_FINGER_FIVE is 5.
 */
package com.talmevia.bluetoothlib.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface BoxUserFingerId {
    int USER_FINGER_ONE = 1;
    int USER_FINGER_TWO = 2;
    int USER_FINGER_THREE = 3;
    int USER_FINGER_FOUR = 4;
    int USER_FINGER_FIVE = 5;
    int USER_FINGER_SIX = 6;
    int USER_FINGER_SEVEN = 7;
    int USER_FINGER_EIGHT = 8;
    int USER_FINGER_NINE = 9;
    int USER_FINGER_TEN = 10;

}
