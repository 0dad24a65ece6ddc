package app.camera.listener;

import c.d.a.m.t.r_2;

import com.zhihu.matisse.camera.CameraActivity;

/**
 * <ul>
 * Preview load listeners
 * </ul>
 */

public class PreviewLoadListener implements c.d.a.q.e_2 {

    public final CameraActivity activity;


    public PreviewLoadListener(CameraActivity activity) {
        this.activity = activity;
    }


    @Override
    public boolean a(Object resource, Object model, c.d.a.q.j.h target, c.d.a.m.a dataSource, boolean isFirstResource) {
        // Controls are shown only on a successful load; on failure they stay as they were.
        activity.setControlsVisible(true);

        return false;
    }

    @Override
    public boolean b(r_2 exception, Object model, c.d.a.q.j.h target, boolean isFirstResource) {
        return false;
    }


}
