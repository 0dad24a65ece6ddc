package app.permission;

import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.Map;

/**
 * Helper class for requesting dangerous permissions
 */
public class PermissionRequester implements ActivityResultCallback<Map<String, Boolean>> {
    public PermissionCallback callback;
    public final String[] permissions;
    public final ComponentActivity activity;
    public final ActivityResultLauncher<String[]> launcher;

    /**
     * Construct a permission requester
     * @param activity ComponentActivity
     * @param permissions permissions to be requested
     */
    public PermissionRequester(ComponentActivity activity, String... permissions) {
        this.activity = activity;
        this.permissions = permissions;
        // this is passed as the result callback, so results from launcher arrive in onActivityResult().
        launcher = activity.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this);
    }

    /**
     * Check whether all of the permissions is granted
     * @return true if all permissions is granted; otherwise false
     */
    public boolean allPermissionsGranted() {
        for (String permission : permissions) {
            // Stops at the first permission not granted. An empty permissions array counts as all
            // granted.
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED)
                return false;
        }
        return true;
    }

    /**
     * Callback when receive permissions request result
     * @param result map of permission request result, the key is permission string and the value is result of that
     */
    @Override
    public void onActivityResult(Map<String, Boolean> result) {
        // A result with no pending callback is discarded, for example after request found
        // everything already granted.
        if (callback != null) {
            boolean permitted = true;
            boolean denied = false;
            for (String permission : result.keySet()) {
                Boolean condition = result.get(permission);
                // A missing or false entry counts as not granted.
                if (condition == null || !condition) {
                    permitted = false;
                    // The scan stops at the first refused permission for which no rationale is to
                    // be shown (never ask again), reporting denied. An empty map reports permitted as true.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                        denied = true;
                        break;
                    }
                }
            }
            callback.onResult(permitted, denied);
        }
    }

    /**
     * Request permissions
     * @param callback callback when receive permissions request result
     */
    public void request(PermissionCallback callback) {
        if (allPermissionsGranted()) {
            // already granted
            callback.onResult(true, false);
            // Clearing callback keeps a late result from an earlier request from being delivered.
            this.callback = null;
        } else {
            // request permission to user
            this.callback = callback;
            // The callback is kept until a result arrives, and a second request before then
            // replaces it.
            launcher.launch(permissions);
        }
    }

    /**
     * Permission request result callback
     */
    public interface PermissionCallback {
        /**
         * @param permitted true if granted; otherwise false
         * @param denied true if denied won't ask again; otherwise false
         */
        void onResult(boolean permitted, boolean denied);
    }
}
