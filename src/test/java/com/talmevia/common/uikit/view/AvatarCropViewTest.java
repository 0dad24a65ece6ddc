/*
 * Checks that AvatarCropView scales a picture smaller than its crop square up to fill it, and that
 * a drag on the view before any picture is set is consumed rather than thrown.
 */
package com.talmevia.common.uikit.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AvatarCropViewTest {

    @Test
    public void aPictureSmallerThanTheCropSquareIsScaledToFillIt() {
        AvatarCropView view = new AvatarCropView(RuntimeEnvironment.getApplication(), null);
        Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        view.setImageBitmap(picture);
        // A 40 by 30 picture sits in a 320 by 414 view. Rows 3 and 296 of the crop lie near its
        // top and bottom edges, so red at both means the picture was stretched well past its own
        // 30-pixel height to cover the square.
        view.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(414, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 320, 414);
        Bitmap cropped = view.getCroppedImage();
        assertEquals(Color.RED, cropped.getPixel(150, 3));
        assertEquals(Color.RED, cropped.getPixel(150, 296));
    }

    @Test
    public void draggingBeforeThePictureArrivesDoesNotCrash() {
        AvatarCropView view = new AvatarCropView(RuntimeEnvironment.getApplication(), null);
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
        // The move arrives with no bitmap loaded, and onTouchEvent must still return true.
        assertTrue(view.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 150, 120, 0)));
    }
}
