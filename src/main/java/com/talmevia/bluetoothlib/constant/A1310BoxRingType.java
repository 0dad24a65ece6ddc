/*
 * Source-retained ring type constants numbered from 0, with TYPE_CUSTOMIZED as 3.
 */
package com.talmevia.bluetoothlib.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface A1310BoxRingType {
  int TYPE_A = 0;
  int TYPE_B = 1;
  int TYPE_C = 2;
  int TYPE_CUSTOMIZED = 3;

}
