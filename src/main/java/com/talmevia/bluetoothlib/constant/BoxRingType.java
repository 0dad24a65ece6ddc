/*
 * Source-retained ring type constants 1 to 3, unlike A1310BoxRingType, which starts at 0.
 */
package com.talmevia.bluetoothlib.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface BoxRingType {
    int TYPE_A = 1;
    int TYPE_B = 2;
    int TYPE_C = 3;

}
