/*
 * Source-retained volume constants 1 to 4, the same values as A1281BoxRingVolume.
 */
package com.talmevia.bluetoothlib.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface BoxRingVolume {
    int VOLUME_NONE = 1;
    int VOLUME_LOW = 2;
    int VOLUME_MIN = 3;
    int VOLUME_MAX = 4;

}
