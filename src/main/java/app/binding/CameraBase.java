package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.cameraview.CameraView;

/**
 * Base for the camera screen binding. It holds the camera, four image buttons and a stub proxy.
 */
public abstract class CameraBase extends ViewDataBinding
{

    // views
    public final CameraView cameraView;
    public final ImageView closeImage;
    public final ImageView flashImage;
    public final ImageView switchImage;
    public final ImageView captureImage;
    public final androidx.databinding.ViewStubProxy stubProxy;


    /**
     * Parameter names do not follow field order. For example, imageView3 becomes closeImage and
     * imageView becomes flashImage, so match arguments by position.
     */
    public CameraBase(Object obj, View view, int i, CameraView cameraView2, ImageView imageView3, ImageView imageView, ImageView imageView2, ImageView imageView4, View view2, androidx.databinding.ViewStubProxy viewStubProxy)
    {
        super(obj, view, i);
        this.cameraView = cameraView2;
        this.closeImage = imageView3;
        this.flashImage = imageView;
        this.switchImage = imageView2;
        this.captureImage = imageView4;
        this.stubProxy = viewStubProxy;
    }

}
