/*
 * Static helpers for the camera screens: reading a path column from a content Uri, rethrowing
 * fatal errors, showing a custom centred toast, laying a window out under the system bars, and
 * deleting a file. The only state these helpers share is the last toast, which showToast keeps so
 * that the next call can cancel it.
 */
package app.camera.util;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.talmevia.common.uikit.UtilKt;

import java.io.File;

/**
 * <ul>
 * App Utils
 * </ul>
 */

public final class AppUtils {

    /**
     * Last toast shown, replaced on each showToast call.
     */
    public static Toast toast;

    /** The application context, set by the application at start. */
    public static Context context;

    /**
     * 获取 Uri中的真实路径
     *
     * @param context      上下文
     * @param uri          Uri
     * @param selection    选择条件
     * @param selectionArg 条件参数
     * @return 拿取到的真实路径
     */
    public static String getDataColumn(Context context, Uri uri,
                                       String selection, String[] selectionArg) {
        // Only the DATA column is requested, and the first row decides the result. Null comes back
        // when the query yields no cursor or no rows.
        String[] project = {MediaStore.MediaColumns.DATA};

        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, project,
                    selection, selectionArg, null);

            if (cursor != null && cursor.moveToFirst()) {
                final int idx =
                        cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
                return cursor.getString(idx);
            }
        } finally {
            // The cursor is closed even when the lookup throws.
            if (cursor != null) {
                cursor.close();
            }
        }

        return null;
    }

    /**
     * 判断是否为Fatal异常
     *
     * @param t Throwable
     */
    public static void rethrowIfFatal(Throwable t) {
        // OutOfMemoryError, a VirtualMachineError, is rethrown here, while an ordinary exception
        // such as IOException falls through and the method returns normally.
        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError) t;
        } else if (t instanceof ThreadDeath) {
            throw (ThreadDeath) t;
        } else if (t instanceof LinkageError) {
            throw (LinkageError) t;
        }
    }

    public static void showToast(int id) {
        // The text is resolved first, so a bad id throws before the previous toast is cancelled.
        String content = UtilKt.getApplicationContext().getResources().getString(id);

        // Cancelling the previous toast lets a new message replace it instead of waiting in line
        // behind it.
        if (null != toast) {
            toast.cancel();
        }

        toast = new Toast(UtilKt.getApplicationContext());

        View view = View.inflate(UtilKt.getApplicationContext(), 2131558639, null);
        TextView textView = view.findViewById(2131362650);
        textView.setText(content);


        toast.setView(view);
        // Keeps the default offsets and only moves the toast to the centre.
        toast.setGravity(Gravity.CENTER, toast.getXOffset(), toast.getYOffset());

        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();

    }

    /**
     * Lays the screen out under the status and navigation bars, which the caller then colours.
     */
    public static void setupWindow(Activity activity) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decorView = window.getDecorView();
        // The flags are ORed into the current visibility, so flags set earlier stay set.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    public static boolean deleteFile(File file) {
        // Returns false when nothing was deleted, which includes a file that does not exist.
        return file.delete();
    }
}
