/*
 * Base activity that runs runtime permission requests through EasyPermissions and reports the
 * outcome to subclasses. requestPermissions stores the request code and permission list. It then
 * either reports an immediate grant, shows a rationale, or asks the system. The system result
 * returns through onRequestPermissionsResult into EasyPermissions, which calls
 * onPermissionsGranted and onPermissionsDenied. A full grant reaches the subclass as
 * onPermissionGranted, and a denial opens a reusable confirm dialog. onResume rechecks the stored
 * permissions, so a grant made while the screen was away still reaches onPermissionGranted.
 */
package app.ui.base;

import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import app.common.dialog.ConfirmDialog;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.helper.PermissionHelper;


/**
 * <ul>
 * Base permission activity.
 * </ul>
 */

public abstract class BasePermissionActivity extends AppCompatActivity implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {

    public AppCompatTextView titleView;
    public Toolbar toolbar;
    public ImageView imageView;

    /**
     * Set by requestPermissions and read by onPermissionsGranted and onResume; onResume sets it to
     * null once a pending request is found granted.
     */
    public String[] permissions;
    /**
     * Code of the latest request, which also selects the denial dialog's message.
     */
    public int requestCode;
    /**
     * Built on the first denial and reused afterwards.
     */
    public ConfirmDialog permissionDialog;

    public void requestPermissions(int requestCode, String... permissions) {
        // requestCode and permissions are stored first because onPermissionsGranted(), the dialog message and
        // onResume read them later.
        this.requestCode = requestCode;
        this.permissions = permissions;
        PermissionHelper<? extends android.app.Activity> comBuilder = PermissionHelper.newInstance(this);
        // The title resource doubles as the rationale text.
        int title = getTitleResId();
        String rationale = comBuilder.getContext().getString(title);
        String positiveButton = comBuilder.getContext().getString(2131886158);
        String negativeButton = comBuilder.getContext().getString(2131886144);

        if (rationale == null) {
            rationale = comBuilder.getContext().getString(2131886424);
        }

        if (positiveButton == null) {
            positiveButton = comBuilder.getContext().getString(android.R.string.ok);
        }

        if (negativeButton == null) {
            negativeButton = comBuilder.getContext().getString(android.R.string.cancel);
        }

        String[] perms = (String[]) permissions.clone();


        boolean isGranted = EasyPermissions.hasPermissions(comBuilder.getContext(), (String[]) perms.clone());

        // When every permission is already held, a result with each entry PERMISSION_GRANTED is
        // built and fed through EasyPermissions, so the subclass takes the same
        // onPermissionsGranted path as after a real prompt. With two permissions, grantResults is
        // {0, 0} and onPermissionGranted(requestCode) follows.
        if (isGranted) {
            Object host = comBuilder.getHost();
            String[] grantedPerms = (String[]) perms.clone();
            int[] grantResults = new int[grantedPerms.length];
            for (int i = 0; i < grantedPerms.length; i++) {
                grantResults[i] = PackageManager.PERMISSION_GRANTED;
            }
            EasyPermissions.onRequestPermissionsResult(requestCode, grantedPerms, grantResults, host);
            // Returning here keeps the system prompt from appearing for permissions already held.
            return;
        }

        String[] requestPerms = (String[]) perms.clone();
        // A true rationale check for any one permission is enough to show the rationale first;
        // otherwise the permissions are requested directly.
        boolean shouldShowRationale = false;
        for (String perm : requestPerms) {
            if (comBuilder.shouldShowRequestPermissionRationale(perm)) {
                shouldShowRationale = true;
                break;
            }
        }

        // The rationale and button texts resolved above are used only on this branch.
        if (shouldShowRationale) {
            comBuilder.showRequestPermissionRationale(rationale, positiveButton, negativeButton, 2131952148, requestCode, requestPerms);
        } else {
            comBuilder.directRequestPermissions(requestCode, requestPerms);
        }
    }

    /**
     * String resource whose text is shown as the permission rationale.
     */
    public abstract int getTitleResId();

    /**
     * String resource for the denial dialog's message, read once, when that dialog is first built.
     */
    abstract public int getMessageResId(int requestCode);


    /**
     * Called only when every stored permission is granted, from onPermissionsGranted or onResume.
     */
    abstract public void onPermissionGranted(int requestCode);

    public void onPermissionDenied() {
        //HINT 默认不作处理
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions splits the result, calling onPermissionsGranted for the granted part and
        // onPermissionsDenied for the denied part, so one result can trigger both.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // A partial grant counts as a denial: asking for two and getting one compares size 1 with
        // length 2, so onPermissionDenied runs. permissions is read here and must still hold the
        // stored request.
        if (perms.size() == permissions.length) {
            onPermissionGranted(requestCode);
        } else {
            onPermissionDenied();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Both this callback and onRationaleDenied() open the same dialog.
        showPermissionDialog();
    }

    @Override
    public void onRationaleDenied(int requestCode) {
        showPermissionDialog();
    }

    @Override
    public void onRationaleAccepted(int requestCode) {
    }

    public final void showPermissionDialog() {
        // The dialog is built only once, so its message comes from the requestCode in effect at
        // the first denial.
        if (permissionDialog == null) {
            permissionDialog = new ConfirmDialog(this);
            permissionDialog.setTitle(2131886432);
            permissionDialog.setCanceledOnTouchOutside(false);
            // Together with the line above, this means outside touches and the back key do not
            // dismiss the dialog.
            permissionDialog.setCancelable(false);
            permissionDialog.cancelButton.setVisibility(View.VISIBLE);
            permissionDialog.findViewById(2131362673).setVisibility(View.VISIBLE);
            permissionDialog.cancelButton.setText(2131886144);
            permissionDialog.confirmButton.setText(2131886294);
            permissionDialog.messageView.setText(getMessageResId(requestCode));
            permissionDialog.callback = new ActivityCallback(this);
        }
        // Showing is skipped when the dialog is already visible, so a denied result and a refused
        // rationale in a row open one dialog.
        if (!permissionDialog.isShowing()) {
            permissionDialog.show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //HINT 恢复时检查权限状态。
        if (permissionDialog != null && permissions != null) {
            if (EasyPermissions.hasPermissions(this, permissions)) {
                permissionDialog.dismiss();
                // Clearing permissions stops later resumes from firing onPermissionGranted again.
                permissions = null;
                onPermissionGranted(requestCode);
            }
        }

    }
}
