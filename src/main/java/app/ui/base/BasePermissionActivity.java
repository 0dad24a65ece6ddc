package app.ui.base;

import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import app.common.dialog.ConfirmDialog;

import java.util.List;

import n.b.c.j;

import r.a.a.d;
import r.a.a.i.e_2;

/**
 * <ul>
 * Base permission activity.
 * </ul>
 */

public abstract class BasePermissionActivity extends j implements r.a.a.c_2, d {

    public AppCompatTextView titleView;
    public Toolbar toolbar;
    public ImageView imageView;

    public String[] permissions;
    public int requestCode;
    public ConfirmDialog permissionDialog;

    public void requestPermissions(int requestCode, String... permissions) {
        // requestCode and permissions are stored first because i(), the dialog message and
        // onResume read them later.
        this.requestCode = requestCode;
        this.permissions = permissions;
        e_2 comBuilder = e_2.c(this);
        int title = getTitleResId();
        String rationale = comBuilder.b().getString(title);
        String positiveButton = comBuilder.b().getString(2131886158);
        String negativeButton = comBuilder.b().getString(2131886144);

        // Each string falls back to a default when its lookup returns null.
        if (rationale == null) {
            rationale = comBuilder.b().getString(2131886424);
        }

        if (positiveButton == null) {
            positiveButton = comBuilder.b().getString(android.R.string.ok);
        }

        if (negativeButton == null) {
            negativeButton = comBuilder.b().getString(android.R.string.cancel);
        }

        // Every later use receives its own clone of the permissions array.
        String[] perms = (String[]) permissions.clone();


        boolean isGranted = e.a.a.a.v0.m.j1.c_2.I(comBuilder.b(), (String[]) perms.clone());

        // When the check passes, no request is made and the result path gets PERMISSION_GRANTED
        // for each permission; for example, two permissions give two granted entries.
        if (isGranted) {
            Object host = comBuilder.a_4;
            String[] grantedPerms = (String[]) perms.clone();
            int[] grantResults = new int[grantedPerms.length];
            for (int i = 0; i < grantedPerms.length; i++) {
                grantResults[i] = PackageManager.PERMISSION_GRANTED;
            }
            e.a.a.a.v0.m.j1.c_2.Z(requestCode, grantedPerms, grantResults, host);
            return;
        }

        String[] requestPerms = (String[]) perms.clone();
        // A true result from d() for any one permission is enough to show the rationale first;
        // otherwise the permissions are requested directly.
        boolean shouldShowRationale = false;
        for (String perm : requestPerms) {
            if (comBuilder.d(perm)) {
                shouldShowRationale = true;
                break;
            }
        }

        if (shouldShowRationale) {
            comBuilder.e(rationale, positiveButton, negativeButton, 2131952148, requestCode, requestPerms);
        } else {
            comBuilder.a(requestCode, requestPerms);
        }
    }

    public abstract int getTitleResId();

    abstract public int getMessageResId(int requestCode);


    abstract public void onPermissionGranted(int requestCode);

    public void onPermissionDenied() {
        //HINT 默认不作处理
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result with this activity as the receiver, the same call the
        // already-granted path uses.
        e.a.a.a.v0.m.j1.c_2.Z(requestCode, permissions, grantResults, this);
    }

    @Override
    public void i(int requestCode, List<String> perms) {
        // Counts as granted only when perms has as many entries as were requested, so a partial
        // grant is treated as denied; permissions must be non-null here.
        if (perms.size() == permissions.length) {
            onPermissionGranted(requestCode);
        } else {
            onPermissionDenied();
        }
    }

    @Override
    public void g(int requestCode, List<String> perms) {
        // Both this callback and k() open the same dialog.
        showPermissionDialog();
    }

    @Override
    public void k(int requestCode) {
        showPermissionDialog();
    }

    @Override
    public void e(int requestCode) {
    }

    public final void showPermissionDialog() {
        // The dialog is built once and reused, so its message comes from the requestCode in effect
        // when it was first shown.
        if (permissionDialog == null) {
            permissionDialog = new ConfirmDialog(this);
            permissionDialog.setTitle(2131886432);
            // Neither an outside touch nor the back key closes it.
            permissionDialog.setCanceledOnTouchOutside(false);
            permissionDialog.setCancelable(false);
            permissionDialog.cancelButton.setVisibility(View.VISIBLE);
            permissionDialog.findViewById(2131362673).setVisibility(View.VISIBLE);
            permissionDialog.cancelButton.setText(2131886144);
            permissionDialog.confirmButton.setText(2131886294);
            permissionDialog.messageView.setText(getMessageResId(requestCode));
            permissionDialog.callback = new ConfirmDialog.Callback() {};
        }
        // The isShowing check prevents a second show when several denial callbacks arrive.
        if (!permissionDialog.isShowing()) {
            permissionDialog.show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //HINT 恢复时检查权限状态。
        if (permissionDialog != null && permissions != null) {
            if (e.a.a.a.v0.m.j1.c_2.I(this, permissions)) {
                permissionDialog.dismiss();
                permissions = null;
                onPermissionGranted(requestCode);
            }
        }

    }
}
