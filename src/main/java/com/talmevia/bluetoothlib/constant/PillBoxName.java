/*
 * String constants holding the name strings of three pill box models.
 */
package com.talmevia.bluetoothlib.constant;

public class PillBoxName {

    public static final String BOX_NAME_A1281 = "A-1281";


    public static final String BOX_NAME_A170 = "A170";


    public static final String BOX_NAME_A1310 = "A1310";


}
