/*
 * Declares the Retrofit service behind the app's network calls: login and registration,
 * verification codes, user profiles, help and agreement content, pill boxes and their reminders,
 * firmware lookups, feedback and picture uploads. Each method is a suspend function, so Retrofit
 * runs the request and converts the response body into the returned model. On a failed HTTP status
 * it throws instead of returning. Data goes out three ways: @Field values as a form body, @Body
 * objects through the configured converter, and @Part values as multipart. Signed-in calls take
 * the token in an Authorization header.
 */
package app.net

import com.talmevia.pillcalendar.model.FaqListModel
import com.talmevia.pillcalendar.model.FaqModel
import com.talmevia.pillcalendar.model.FeedbackPostBody
import com.talmevia.pillcalendar.model.GuestInfoModel
import com.talmevia.pillcalendar.model.PillBoxDataModel
import com.talmevia.pillcalendar.model.ReminderDataModel
import com.talmevia.pillcalendar.model.RespondDataModel
import com.talmevia.pillcalendar.model.TokenModel
import com.talmevia.pillcalendar.model.TutorialListModel
import com.talmevia.pillcalendar.model.UpdateFirmwareModel
import com.talmevia.pillcalendar.model.UpdateResponseModel
import com.talmevia.pillcalendar.model.UploadResponseModel
import com.talmevia.pillcalendar.model.UserAgreementDataModel
import com.talmevia.pillcalendar.model.UserInfoModel
import com.talmevia.pillcalendar.model.postbody.AddPillBoxPostBody
import com.talmevia.pillcalendar.model.postbody.RegisterEmailPostBody
import com.talmevia.pillcalendar.model.postbody.SyncReminderPostBody
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface RemoteApi {
    //登录
    @FormUrlEncoded
    @POST("base/login/token")
    suspend fun login(
        @Field("username") email: String,
        @Field("password") password: String,
        @Field("isGuest") isGuest: String,
        @Field("clientType") clientType: String,
        @Field("projectType") projectType: String,
    ): TokenModel

    //用邮箱注册
    @POST("base/commonRegister/registerByEmail")
    suspend fun registerByEmail(
        @Body postBody: RegisterEmailPostBody
    ): UserInfoModel

    //获取FAQ列表
    @GET("acme/acmeManagement/FeedbackQuestions")
    suspend fun getFeedbackQuestions(
        @Query("lang") lang: String
    ): FaqListModel

    //获取APP教程列表
    @GET("acme/acmeManagement/tutorialList")
    suspend fun getTutorialList(
        @Query("lang") lang: String,
        @Query("bluetoothName") bluetoothName: String,
        @Query("limit") limit: String,
        @Query("page") page: String,
    ): TutorialListModel

    //根据名称获取FAQ
    @GET("acme/acmeManagement/getFeedbackQuestionByName")
    suspend fun getFeedbackQuestion(
        @Query("lang") lang: String,
        @Query("name") name: String?,
        @Header("Authorization") token: String
    ): FaqModel

    //获取系统协议
    @GET("acme/acmeManagement/systemContent")
    suspend fun getSystemContent(
        @Query("lang") lang: String,
        @Query("systemType") systemType: String,
    ): RespondDataModel


    //获取用户协议
    @GET("acme/acmeManagement/h5")
    suspend fun getUserAgreement(
        @Query("lang") lang: String,
        @Query("systemType") systemType: String,
    ): UserAgreementDataModel

    //退出登录（使令牌失效）
    @FormUrlEncoded
    @POST("base/logout/token")
    suspend fun logout(
        @Field("token") logoutToken: String,
        @Header("Authorization") token: String?,
    ): RespondDataModel

    //发送验证码(注册用)
    @FormUrlEncoded
    @POST("base/commonRegister/sendVerifyCode")
    suspend fun sendVerifyCode(
        @Field("email") email: String,
        @Field("projectType") projectType: String,
    ): RespondDataModel

    //发送验证码(注册用)
    @FormUrlEncoded
    @POST("base/commonRegister/sendRegisterVerifyCode")
    suspend fun sendRegisterVerifyCode(
        @Field("email") email: String,
        @Field("projectType") projectType: String,


): RespondDataModel

    //发送验证码(通用)
    @FormUrlEncoded
    @POST("base/commonUser/sendVerifyCode")
    suspend fun sendUserVerifyCode(
        @Field("email") email: String,
        @Field("projectType") projectType: String,
        @Header("Authorization") token: String?,
    ): RespondDataModel

    //重设密码
    @FormUrlEncoded
    @POST("base/commonRegister/resetPassword")
    suspend fun resetPassword(
        @Field("code") code: String,
        @Field("email") email: String,
        @Field("password") password: String,
        @Field("projectType") projectType: String,
    ): RespondDataModel

    //注册游客
    @FormUrlEncoded
    @POST("base/commonRegister/registerByGuest")
    suspend fun registerByGuest(
        @Field("email") email: String,
        @Field("projectType") projectType: String,
    ): GuestInfoModel

    //更新用户信息
    @FormUrlEncoded
    @POST("base/commonUser/updateUserInfo")
    suspend fun updateUserInfo(
        @Field("avatar") avatar: String,
        @Field("name") name: String,
        @Field("code") code: String,
        @Field("password") password: String,
        @Field("email") email: String,
        @Header("Authorization") token: String
    ): RespondDataModel

    //注销
    @POST("base/commonUser/cancel")
    suspend fun cancelAccount(
        @Header("Authorization") token: String?
    ): RespondDataModel

    //获取用户信息
    @GET("base/commonUser/getUserInfo")
    suspend fun getUserInfo(
        @Header("Authorization") token: String
    ): UserInfoModel

    //上传图片
    @Multipart
    @POST("acme/acmeManagement/uploadPictures")
    suspend fun uploadPicture(
        @Part file: MultipartBody.Part,
        @Header("Authorization") Authorization: String
    ): UpdateResponseModel

    //批量上传
    @Multipart
    @POST("acme/acmeManagement/batchUploadPictures")
    suspend fun uploadPictureBatch(
        @Part files: List<MultipartBody.Part>,
        @Header("Authorization") Authorization: String
    ): UploadResponseModel

    /**
     * Retrofit turns the Long id into its decimal text for the query, so id 42 is sent as id=42.
     * Unlike removePillBox, which takes its id as a form String, this call passes the id as a
     * number and returns it as part of a query string rather than a body.
     */
    @GET("acme/acmeUserBox/getReminder")
    suspend fun getReminder(
        @Query("id") id: Long,
        @Header("Authorization") token: String?
    ): ReminderDataModel

    /**
     * All four query values and the token are non-null Strings here and are appended in
     * declaration order. This differs from the pill box calls, whose nullable token lets a request
     * go out with no Authorization header at all.
     */
    @GET("base/baseFirmwareVersion/getLatest")
    suspend fun getLatestFirmware(
        @Query("macAddress") macAddress: String,
        @Query("version") version: String,
        @Query("model") model: String,
        @Query("appName") appName: String,
        @Header("Authorization") token: String
    ): UpdateFirmwareModel

    //获取药盒信息列表
    @GET("acme/acmeUserBox/user/list")
    suspend fun getPillBoxList(
        @Header("Authorization") token: String?
    ): PillBoxDataModel

    //同步药盒里的药片闹钟
    @POST("acme/acmeUserBox/syncReminder")
    suspend fun syncReminder(
        @Body syncReminderPostBody: SyncReminderPostBody,
        @Header("Authorization") token: String?
    ): RespondDataModel

    //在用户添加药盒
    @POST("acme/acmeUserBox/add")
    suspend fun addPillBox(
        @Body addPillBoxPostBody: AddPillBoxPostBody,
        @Header("Authorization") token: String?
    ): RespondDataModel

    //更新用户药盒信息
    @POST("acme/acmeUserBox/update")
    suspend fun updatePillBox(
        @Body addPillBoxPostBody: AddPillBoxPostBody,
        @Header("Authorization") token: String?
    ): RespondDataModel

    @POST("acme/acmeManagement/suggest")
    suspend fun submitFeedback(
        @Body body: FeedbackPostBody,
        @Header("Authorization") token: String?
    ): RespondDataModel

    //移除用户药盒
    @FormUrlEncoded
    @POST("acme/acmeUserBox/remove")
    suspend fun removePillBox(
        @Field("id") id: String,
        @Header("Authorization") token: String?
    ): RespondDataModel
}
