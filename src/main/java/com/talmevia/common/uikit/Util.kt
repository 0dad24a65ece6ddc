/*
 * Top-level helpers for an Android app: locale-code mapping, dp conversion, permission, GPS and
 * Bluetooth checks, image loading, snackbars, a single reused custom toast, zip extraction with a
 * path check, coroutine and exception-handler wrappers, and RemoteApi calls that default the token
 * to "Bearer " plus SPRepository.token. The lateinit applicationContext is state shared across the
 * file. It must be assigned before showToast, showToastResource, the url-based loadImage or the
 * no-argument getLanguageCode run; otherwise those calls throw. Many of the short functions are
 * aliases that forward to one implementation. Their @JvmName annotations keep Java signatures that
 * would otherwise be identical apart.
 */
package com.talmevia.common.uikit

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.common.util.ToastHolder
import app.net.RemoteApi
import app.net.handleRespond
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.talmevia.pillcalendar.model.postbody.AddPillBoxPostBody
import com.talmevia.pillcalendar.model.postbody.SyncReminderPostBody
import com.talmevia.pillcalendar.repository.SPRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext


/**
 * Builds "language-country" from the first configured locale (the locale list on API 24 and later,
 * the older single locale before that), lowercases it and maps it by substring. So "de-AT" gives
 * "de-de", "zh-TW" gives "zh-cn" and "fr-FR" falls through to "en-us".
 */
fun Context.getLanguageCode(): String {
    val language = try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val locale = resources.configuration.locales.get(0)
            locale.language + "-" + locale.country
        } else {
            val locale = resources.configuration.locale
            locale.language + "-" + locale.country
        }
    }catch (e: Exception) {
        Log.e("getSystemLanguage", "getSystemLanguage: ${e.localizedMessage}", e)
        "en-us"
    }
    val lowercaseLanguage = language.lowercase()
    return when {
        lowercaseLanguage.contains("de") -> "de-de"
        lowercaseLanguage.contains("zh") -> "zh-cn"
        else -> "en-us"
    }.also {
        Log.i("TAG", "getFormatLanguageString: $it")
    }


}

/**
 * Uses the system display metrics rather than a context's and truncates toward zero: 10dp at
 * density 2.625 is 26.25px, returned as 26.
 */
fun dpToPx(dp: Float): Int {
    val px = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp,
        Resources.getSystem().displayMetrics
    )
    return px.toInt()
}

fun Context.hasPermission(permission: String): Boolean {
    return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
}


/**
 * Returns false when the location service is unavailable or the device lists no GPS provider. Only
 * when GPS exists does it ask whether that provider is switched on.
 */
fun Context.isGpsEnabled(): Boolean {
    val locationManager = getSystemService(Context.LOCATION_SERVICE) as android.location.LocationManager?
    if (locationManager == null) {
        return false
    }
    val locationProviders = locationManager.allProviders
    return if (locationProviders.contains(android.location.LocationManager.GPS_PROVIDER)) {
        locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER)
    } else {
        false
    }
}

/**
 * Above API 30, meaning Android 12 and later, where BLUETOOTH_SCAN and BLUETOOTH_CONNECT are
 * runtime permissions, all three must be granted. Earlier versions check only fine location.
 */
fun Context.hasLocationPermission(): Boolean {
    return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
        hasPermission(Manifest.permission.ACCESS_FINE_LOCATION) &&
                hasPermission(Manifest.permission.BLUETOOTH_SCAN) &&
                hasPermission(Manifest.permission.BLUETOOTH_CONNECT)
    } else {
        hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)
    }
}


/**
 * Builds a context element under the CoroutineExceptionHandler key, so adding it to a scope's
 * context makes it receive uncaught exceptions from coroutines started with launch. It logs each
 * exception before passing it to onError.
 */
fun createExceptionHandler(onError: (Throwable) -> Unit = DefaultErrorHandler): CoroutineExceptionHandler =
        object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                Log.e("CommonKit", "createExceptionHandler: ${exception.localizedMessage}", exception)
                onError(exception)
            }
        }


fun ImageView.loadImageFile(path: String, integer: Int? = null) {
    try {
        // The catch only sees exceptions thrown while setting up the request. Glide reports a
        // failed load asynchronously and does not throw it here.
        Glide
                .with(context)
                .load(File(path))
                .into(this)
    } catch (e: Exception) {
        Log.e("Tool", "loadImageFile: ${e.localizedMessage}", e)
    }
}

fun ImageView.loadImageUrl(url: String, integer: Int?) {
    try {
        when {
            // With a resource id, Glide shows that drawable when the load itself fails. The catch
            // below covers exceptions thrown while building the request.
            integer!=null -> Glide
                    .with(context)
                    .load(url)
                    .error(integer).into(this as ImageView)
            else -> Glide
                    .with(context)
                    .load(url)
                .into(this as ImageView)
        }
    }catch (e: Exception) {
        Log.e("Tool", "loadImageFile: ${e.localizedMessage}", e)
        // Fall back to the given resource when loading the url fails
        integer?.also {
            setImageResource(it)
        }
    }

}


fun ImageView.loadImageUrlWithDefaults(url: String, integer: Int? = null) = loadImageUrl(url, null)


@SuppressLint("CheckResult")
fun loadImage(url: String, imv: ImageView, needPlaceHolder: Boolean, needErrorImage: Boolean) {

    val options = RequestOptions()
    if (needPlaceHolder) {
        options.placeholder(2131689485) // 占位图
    }
    if (needErrorImage) {
        options.error(2131689484)
    }
    // The request is bound to the global applicationContext rather than to the view's activity, so
    // it is not cancelled when that activity stops.
    Glide.with(applicationContext).`as`(Drawable::class.java).load(url).apply(options).into(imv)

}

// Big-endian: most significant byte first
fun intToBytes(value: Int): ByteArray {
    val bytes = ByteArray(4)
    for (i in bytes.indices) {
        // The shift amount runs 24, 16, 8, 0 and toByte keeps the low eight bits. So 0x01020304
        // gives [1, 2, 3, 4], and -1 gives four bytes of -1.
        bytes[i] = (value shr 24 - i * 8).toByte()
    }
    return bytes
}

fun View.setTopPaddingForStatusBar( context: Context) {
    // setPadding works in pixels: the top becomes the status bar height plus 16px, and the left,
    // right and bottom padding are reset to 0.
    setPadding(0, QMUIStatusBarHelper.getStatusbarHeight(context) + 16, 0,0)
}


fun Activity.showSnackbar(view: View, resId: Int, durationLong: Int) {
    Snackbar.make(view, view.resources.getText(resId), durationLong).show()
}

@JvmOverloads
fun Activity.showSnackbarText(view: View,text: CharSequence, duration: Int = Snackbar.LENGTH_LONG) {
    Snackbar.make(view, text, duration).show()
}
fun Activity.showSnackbarWithAction(view: View,text: CharSequence, duration: Int,
                                    actionString: CharSequence, color: Int, listener: View.OnClickListener) {
    val snackbar: Snackbar = Snackbar.make(view, text, duration)
    /*是否设置了点击事件*/
    snackbar.setAction(actionString, listener)
    //设置 Action 文字颜色
    val textColor : Int = resources.getColor(color)
    ((snackbar.view as ViewGroup).getChildAt(0) as SnackbarContentLayout).actionView.setTextColor(textColor)
    snackbar.show()
}
/**
 * The default 0 equals Snackbar.LENGTH_LONG, so without a duration the snackbar shows for the long
 * interval.
 */
fun Activity.showSnackbarDefault(view: View, resId: Int, durationLong: Int = 0) =
        showSnackbar(view, resId, durationLong)


fun showToast(text: CharSequence) {
    // The first call inflates the custom layout into one Toast kept in ToastHolder. Later calls
    // only swap the text and show it again, so quick repeated messages replace each other instead
    // of queuing. Creating the Toast needs a thread with a Looper, such as the main thread.
    if (ToastHolder.toast == null) {
        ToastHolder.toast = Toast(applicationContext)
        val inflate = View.inflate(applicationContext, R.layout.layout_toast, null)
        ToastHolder.textView = inflate.findViewById(R.id.toastText)
        ToastHolder.toast?.setView(inflate)
        ToastHolder.toast?.setGravity(Gravity.CENTER, 0, 0)
        ToastHolder.toast?.duration = Toast.LENGTH_SHORT
    }
    ToastHolder.textView?.text = text
    ToastHolder.toast?.show()
}
fun showToastResource(resource: Int) {
    // Shares the ToastHolder instance with showToast, so text toasts and resource toasts reuse the
    // same toast.
    if (ToastHolder.toast == null) {
        ToastHolder.toast = Toast(applicationContext)
        val inflate = View.inflate(applicationContext, R.layout.layout_toast, null)
        ToastHolder.textView = inflate.findViewById(R.id.toastText)
        ToastHolder.toast?.setView(inflate)
        ToastHolder.toast?.setGravity(Gravity.CENTER, 0, 0)
        ToastHolder.toast?.duration = Toast.LENGTH_SHORT
    }
    ToastHolder.textView?.setText(resource)
    ToastHolder.toast?.show()
}


@Throws(IOException::class)
fun unzipFile(zipFile: File, destinationDirectory: String?) {
    // Entries are extracted under destinationDirectory, and each target path is checked by
    // requireInsideDirectory before anything is created. An entry such as "../x" therefore throws
    // IOException. Existing files are truncated and overwritten. A null destinationDirectory is
    // appended as the text "null".
    val zipInputStream = ZipInputStream(FileInputStream(zipFile))
    var zipEntry: ZipEntry?
    var name: String
    var outputStream: FileOutputStream
    var read: Int
    val bytes = ByteArray(1024)

    // nextEntry moves the stream to that entry's data. The inner read loop then gets -1 at the end
    // of the entry, not at the end of the archive.
    while (zipInputStream.nextEntry.also { zipEntry = it } != null) {
        name = zipEntry!!.name

        if (zipEntry!!.isDirectory) {
            // Strip the trailing separator of the directory entry
            name = name.substring(0, name.length - 1)
            val folder = File(buildString { append(destinationDirectory); append(File.separator); append(name) })
            requireInsideDirectory(destinationDirectory, folder)
            folder.mkdirs()
        } else {
            val file = File(buildString { append(destinationDirectory); append(File.separator);append(name) })
            requireInsideDirectory(destinationDirectory, file)
            if (!file.exists()) {
                // Creates missing parent folders, because a file entry can come before its
                // folder's entry or have no folder entry at all.
                file.parentFile.mkdirs()
                file.createNewFile()
            }
            outputStream = FileOutputStream(file)

            while (zipInputStream.read(bytes).also { read = it } != -1) {
                outputStream.write(bytes, 0, read)
                outputStream.flush()
            }
            outputStream.close()
        }
    }
    zipInputStream.close()
}

@Throws(IOException::class)
private fun requireInsideDirectory(destinationDirectory: String?, target: File) {
    val basePath = File(buildString { append(destinationDirectory); append(File.separator) }).canonicalPath
    val prefix = if (basePath.endsWith(File.separator)) basePath else basePath + File.separator
    val targetPath = target.canonicalPath
    if (targetPath != basePath && !targetPath.startsWith(prefix)) {
        throw IOException("Zip entry is outside of the target directory: ${target.path}")
    }
}


/**
 * Must be assigned once at startup, before any helper in this file that reads it.
 */
lateinit var applicationContext: Context


/**
 * The default token is evaluated on each call, so it reflects SPRepository.token at that moment.
 * The same holds for the token wrappers below.
 */
suspend fun RemoteApi.syncReminder(body: SyncReminderPostBody, token: String? = "Bearer " + SPRepository.token) = syncReminder(body, token)

suspend fun RemoteApi.addPillBox(    body: AddPillBoxPostBody, token: String? = "Bearer " + SPRepository.token) = addPillBox(body, token)

suspend inline fun RemoteApi.fetchDataWithToken(token: String? = "Bearer " + SPRepository.token ) = getPillBoxList(token)

suspend inline fun RemoteApi.updatePillBox(      body: AddPillBoxPostBody, token: String? = "Bearer " + SPRepository.token) = updatePillBox(body, token )

suspend inline fun RemoteApi.fetchByIdWithToken(   reminderId: Long, token: String? = "Bearer " + SPRepository.token) =
        getReminder(reminderId, token)


suspend inline fun RemoteApi.loadWithToken(  token: String = "Bearer " + SPRepository.token) = getUserInfo(token)



suspend fun RemoteApi.requestWithDefaults(
        email: String, password: String,
        sendEmail: String = "false", encrypted: String = "1",
        origin: String = "example-origin-backend") = login(
                email, password, sendEmail, encrypted, origin )

/**
 * block(id) and onSuccess both run on dispatcher, which is Main by default, so block runs on the
 * main thread unless another dispatcher is given. If block throws, onSuccess is skipped and the
 * exception reaches the caller.
 */
suspend fun <T> launchOnDispatcher(
        id: Int,
        onSuccess: (T) -> Unit,
        block: suspend (Int) -> T,
        dispatcher: CoroutineDispatcher = Dispatchers.Main
) = withContext(dispatcher) { onSuccess(block(id)) }

/**
 * Suspends the caller until block has finished on the main thread.
 */
suspend fun runOnMainThread(block: () -> Unit) {
    withContext(Dispatchers.Main) {
        block()
    }
}

/**
 * handleRespond on the main thread: codeBlock for code 0, errorBlock with the message of any other
 * code.
 */
suspend fun launchOnDispatcher(code: Int, codeBlock: suspend () -> Unit, errorBlock: suspend (Int) -> Unit) =
        withContext(Dispatchers.Main) { handleRespond(code, codeBlock, errorBlock) }

@JvmName("launchOnDispatcherOf")
suspend fun Int.launchOnDispatcher(onSuccess: suspend () -> Unit, onError: suspend (Int) -> Unit) =
        launchOnDispatcher(this, onSuccess, onError)

@JvmName("showToastOf")
fun CharSequence.showToast() = showToast(this)

@JvmName("showToastResourceOf")
fun Int.showToastResource() = showToastResource(this)

fun toast(resource: Int) = showToastResource(resource)

/**
 * With a SupervisorJob, one child's failure does not cancel its siblings or the parent scope.
 */
fun createJob() = SupervisorJob()

@JvmOverloads
fun exceptionHandler(onError: (Throwable) -> Unit = DefaultErrorHandler) = createExceptionHandler(onError)

fun coroutineExceptionHandler(onError: (Throwable) -> Unit) = createExceptionHandler(onError)

fun createDefaultExceptionHandler() = createExceptionHandler()

fun Context.isBluetoothEnabled(): Boolean =
        (getSystemService(Context.BLUETOOTH_SERVICE) as android.bluetooth.BluetoothManager).adapter?.isEnabled == true

@JvmName("languageCodeOf")
fun getLanguageCode(context: Context) = context.getLanguageCode()

fun getLanguageCode() = applicationContext.getLanguageCode()

/** error is a drawable resource shown when the load fails. */
fun loadImage(imv: ImageView, url: String, error: Int) = imv.loadImageUrl(url, error)

fun ImageView.loadImage(url: String) = loadImageUrl(url, null)

/** Shows this screen in the language that getLanguageCode picks (de-de, zh-cn or en-us). */
fun Activity.applyLanguage() {
    // Splitting the mapped code gives the pair directly: "zh-cn" becomes Locale("zh", "CN").
    val (language, country) = getLanguageCode().split("-")
    val configuration = resources.configuration
    configuration.setLocale(java.util.Locale(language, country.uppercase()))
    @Suppress("DEPRECATION")
    resources.updateConfiguration(configuration, resources.displayMetrics)
}
