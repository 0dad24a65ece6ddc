package app.activity.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.talmevia.pillcalendar.homepage.activity.AddRemindersActivity;
import com.talmevia.pillcalendar.homepage.activity.DrugCropActivity;
import com.zhihu.matisse.ui.MatisseActivity;

import java.lang.ref.WeakReference;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

// 添加提醒相册点击监听器
public final class AddRemindersMatisseClickListener implements View.OnClickListener {
    public final AddRemindersActivity activity;

    public AddRemindersMatisseClickListener(AddRemindersActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AddRemindersActivity activity = this.activity;
        AddRemindersActivity.Companion companion = AddRemindersActivity.Companion;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The image dialog is closed before the picker opens, so it is not left behind the picker
        // screen.
        activity.getImageDialog().dismiss();
        WeakReference weakReference = new WeakReference(activity);
        WeakReference weakReference2 = new WeakReference(null);
        Set<c.k.a.a> mimeTypes = c.k.a.a.c();
        c.k.a.i.a.d spec = ((c.k.a.i.a.d.b) null).a;
        // 先重置选择配置，再写入本次的参数
        spec.a_4 = null;
        spec.b = true;
        spec.c_4 = false;
        spec.d = 1;
        spec.e = 0.5F;
        spec.f = new c.k.a.h.b.a();
        spec.g = true;
        spec.h = null;
        spec.i = -1;
        // The values set from here on replace the reset values above, so only this second group
        // takes effect.
        spec.a_4 = mimeTypes;
        spec.b = true;
        spec.c_4 = true;
        spec.d = 1;
        spec.e = 0.85F;
        spec.h = DrugCropActivity.class;
        spec.i = 2;
        // The activity is held weakly. If it is already gone, nothing is launched.
        Activity activity2 = (Activity) weakReference.get();
        if (activity2 != null) {
            Intent intent = new Intent(activity2, MatisseActivity.class);
            // The result comes back under request code 4, so the receiving side has to look for
            // that code.
            intent.putExtra("key_image_position", 0);
            n.m.b.m_2 fragment = (n.m.b.m_2) weakReference2.get();
            if (fragment != null) {
                fragment.B0(intent, 4);
            } else {
                activity2.startActivityForResult(intent, 4);
            }
        }
    }
}
