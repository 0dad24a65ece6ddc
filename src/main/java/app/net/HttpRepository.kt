/*
 * Creates one Retrofit API on first use, backed by an OkHttp client that logs headers, and wraps
 * image uploads and reminder sync as suspend calls that run on the IO dispatcher. The client, then
 * retrofit, then api are built lazily in that order the first time api is touched. Each call adds
 * a bearer header built from SPRepository.token at the moment of the call.
 */
package app.net

import com.google.gson.Gson
import com.talmevia.pillcalendar.model.TimeSetupModel
import com.talmevia.pillcalendar.model.UpdateResponseModel
import com.talmevia.pillcalendar.model.postbody.SyncReminderPostBody
import com.talmevia.pillcalendar.model.UploadResponseModel
import com.talmevia.pillcalendar.repository.SPRepository
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 负责与后端 API 的网络通信。
 */
object HttpRepository {
    /**
     * Built once on first use; the interceptor logs the request and response headers of every call
     * made through this client.
     */
    private val client by lazy {
        val logInterceptor =
            HttpLoggingInterceptor().apply {
                level = HttpLoggingInterceptor.Level.HEADERS
                // HEADERS level logs every header, so the bearer token is masked.
                redactHeader("Authorization")
            }
        OkHttpClient.Builder().addInterceptor(logInterceptor).build()
    }
    /**
     * baseUrl is read only here, so a change to the system property after the first API call has
     * no effect.
     */
    private val retrofit by lazy {
        Retrofit.Builder().baseUrl(baseUrl).client(client)
            .addConverterFactory(GsonConverterFactory.create(Gson())).build()
    }
    /**
     * The backend's base URL, a setting: the system property "pillcalendar.baseUrl" (read when the
     * client is first built) points the app at another host.
     */
    val baseUrl: String
        get() = System.getProperty("pillcalendar.baseUrl") ?: "https://www.backend.example/api-v1.0/"

    /**
     * First access builds retrofit and client, so the base URL is fixed from then on.
     */
    val api by lazy { retrofit.create(RemoteApi::class.java) }

    suspend fun uploadImage(path: String): UpdateResponseModel = withContext(Dispatchers.IO) {
        val file = File(path)
        val mediaType = "image/*".toMediaTypeOrNull()
        val body = file.asRequestBody(mediaType)
        val part = MultipartBody.Part.createFormData("file", file.name, body)
        api.uploadPicture(part, "Bearer ${SPRepository.token}")
    }

    /**
     * Builds one part per path, in list order, each named "files" and typed multipart/form-data.
     */
    suspend fun uploadImageList(paths: List<String>): UploadResponseModel = withContext(Dispatchers.IO) {
        val list = paths.map { path ->
            val file = File(path)
            val mediaType = "multipart/form-data".toMediaTypeOrNull()
            val body = file.asRequestBody(mediaType)
            MultipartBody.Part.createFormData("files", file.name, body)
        }
        api.uploadPictureBatch(list.toMutableList(), "Bearer ${SPRepository.token}")
    }

    /**
     * Sends the reminders of a box to the backend (acme/acmeUserBox/syncReminder); a refused sync
     * throws with the backend's message.
     */
    suspend fun putTimeToTake(boxId: Long, list: List<TimeSetupModel>) = withContext(Dispatchers.IO) {
        // Each reminder is converted with the box id, and the repeat part is always sent with
        // fixed zero and empty values.
        val body = SyncReminderPostBody(boxId, list.map { it.toRemindersBean(boxId) },
            SyncReminderPostBody.RepeatBean(boxId, 0, "", emptyList(), 0))
        val respond = api.syncReminder(body, "Bearer ${SPRepository.token}")
        // Only code 0 counts as success.
        if (respond.code != 0) throw IllegalStateException(respond.message)
    }
}
