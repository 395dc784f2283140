/*
 * ApiRepository forwards each app request to ApiService and hands the Retrofit Response back
 * unchanged, so callers still see the HTTP status and error body. A few calls also copy results
 * into PreferenceUtils: the config data, the refresh token from login, and the user profile, which
 * is cleared after account deletion or logout. Most of the other methods are plain pass-throughs
 * with no local state. The class is a Hilt singleton, so every injector shares one instance, and
 * the service and preferences it writes to are shared too.
 */
package com.beldevik.charger.model.repository

import android.content.Context
import com.beldevik.charger.model.remote.response.charges.ChargeSessionResponse
import com.beldevik.charger.model.remote.response.config.ConfigResponse
import com.beldevik.charger.model.remote.response.forgot.ForgotResponse
import com.beldevik.charger.model.remote.response.login.LoginResponse
import com.beldevik.charger.model.remote.response.logout.LogoutResponse
import com.beldevik.charger.model.remote.response.notifications.NotificationsResponse
import com.beldevik.charger.model.remote.response.payment.AddPaymentResponse
import com.beldevik.charger.model.remote.response.payment.DeletePaymentResponse
import com.beldevik.charger.model.remote.response.payment.GetPaymentResponse
import com.beldevik.charger.model.remote.response.payment.SetDefaultPaymentResponse
import com.beldevik.charger.model.remote.response.profile.DeleteProfileResponse
import com.beldevik.charger.model.remote.response.profile.ProfileResponse
import com.beldevik.charger.model.remote.response.register.RegisterResponse
import com.beldevik.charger.model.remote.response.resetPassword.ResetPasswordResponse
import com.beldevik.charger.model.remote.response.sendDeviceToken.SendDeviceTokenResponse
import com.beldevik.charger.model.remote.response.site.ConnectorResponse
import com.beldevik.charger.model.remote.response.site.SiteListResponse
import com.beldevik.charger.model.remote.response.site.SiteResponse
import com.beldevik.charger.model.remote.response.start.StartChargeResponse
import com.beldevik.charger.model.remote.response.stop.StopChargeResponse
import com.beldevik.charger.model.remote.response.transaction.TransactionResponse
import com.beldevik.charger.model.remote.service.ApiService
import com.beldevik.charger.remote.response.verify.VerifyResponse
import com.beldevik.charger.utils.PreferenceUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Response

@Singleton
class ApiRepository @Inject constructor(
    private val service: ApiService,
    @ApplicationContext val context: Context,
    private val preferenceUtils: PreferenceUtils,
) {

    // Common
    suspend fun getConfig(): Response<ConfigResponse> {
        // Retrofit gives a null body() for non-2xx responses, so stored config changes only on
        // success with non-null data. Otherwise the earlier stored values stay in place and the
        // response is still returned.
        val response = service.getConfig()
        // Save configs to shared preferences
        response.body()?.data?.let { config ->
            preferenceUtils.setConfigData(config)
        }
        return response
    }

    // Auth
    suspend fun signIn(email: String, password: String): Response<LoginResponse> {
        val response = service.login(email, password)
        // The refresh token is the only login field persisted here. A failed login or a missing
        // token leaves any previously stored refresh token untouched rather than clearing it.
        val refreshToken = response.body()?.data?.refreshToken
        if (refreshToken != null) {
            preferenceUtils.setRefreshToken(refreshToken)
        }
        return response
    }

    suspend fun signUp(
        firstName: String,
        lastName: String,
        email: String,
        password: String
    ): Response<RegisterResponse> =
        service.register(firstName, lastName, email, password)

    // Profile
    suspend fun getProfile(): Response<ProfileResponse> {
        val response = service.getProfile()
        // The cached profile is replaced only when the body and its data are both present. An
        // error or empty data keeps the old cached profile.
        if (response.body() != null) {
            response.body()?.let {
                it.data?.let { user -> preferenceUtils.saveProfile(user) }
            }
        }

        return response
    }

    suspend fun deleteProfile(): Response<DeleteProfileResponse> {
        val response = service.deleteProfile()
        if (response.body() != null) {
            // Only the presence of a body is checked, which in Retrofit means a successful status.
            // Its contents are not inspected before the local profile is cleared.
            preferenceUtils.clearProfile()
        }
        return response
    }

    /**
     * Unlike getProfile, the updated profile is not written to preferences. The cache reflects the
     * change only after a later getProfile call.
     */
    suspend fun updateProfile(
        firstName: String,
        lastName: String,
        email: String
    ): Response<ProfileResponse> =
        service.updateProfile(firstName, lastName, email)

    // Auth
    suspend fun updateUserPassword(
        currentPassword: String,
        password: String,
        newPassword: String
    ): Response<ProfileResponse> =
        service.updateUserPassword(currentPassword, password, newPassword)

    suspend fun verify(url: String): Response<VerifyResponse> =
        service.verify(url)

    suspend fun resendVerification(email: String): Response<VerifyResponse> {
        // The verify, resend, forgot and reset calls below touch no local state. Their results,
        // including failures, reach the caller exactly as the service returns them.
        return service.resendVerification(email)
    }

    suspend fun forgotPassword(email: String): Response<ForgotResponse> {
        return service.forgotPassword(email)
    }

    suspend fun resetPassword(
        email: String,
        token: String,
        password: String,
        confirmPassword: String
    ): Response<ResetPasswordResponse> {
        return service.resetPassword(email, token, password, confirmPassword)
    }

    suspend fun logout(): Response<LogoutResponse> {
        val response = service.logout()

        // Logout clears the local profile only on a successful response. After a failed request
        // the profile stays cached, even though the user may intend to leave.
        if (response.body() != null) {
            preferenceUtils.clearProfile()
        }
        return response
    }


    // Site
    suspend fun getSites(
        latitude: String? = null,
        longitude: String? = null,
        outletTypeId: Int? = null,
        radius: Float
    ): Response<SiteListResponse> {
        // The radius is truncated toward zero before sending, so 2.9f becomes 2 and 0.5f becomes
        // 0. Null latitude, longitude or outlet type are passed on as null.
        return service.getSites(
            latitude,
            longitude,
            outletTypeId,
            radius.toInt()
        )
    }

    suspend fun getSiteDetail(id: Int): Response<SiteResponse> =
        service.getSiteDetail(id)

    suspend fun getConnectorDetail(id: Int): Response<ConnectorResponse> =
        service.getConnectorDetail(id)

    /**
     * The same session response type can be fetched either by token or by an id string. The two
     * differ only in which service call is used.
     */
    suspend fun getChargerSessionDetailWithToken(token: String): Response<ChargeSessionResponse> =
        service.getChargerSessionDetailWithToken(token)

    suspend fun getChargerSession(id: String): Response<ChargeSessionResponse> =
        service.getChargerSession(id)

    /**
     * When no payment method is given, null is forwarded as is.
     */
    suspend fun startCharge(id: Int, paymentMethodId: Int? = null): Response<StartChargeResponse> =
        service.startCharge(id, paymentMethodId)

    suspend fun endCharge(id: Int): Response<StopChargeResponse> = service.endCharge(id)

    //  Payment
    suspend fun addPayment(token: String): Response<AddPaymentResponse> {
        return service.addPaymentMethod(token)
    }

    suspend fun getPayment(): Response<GetPaymentResponse> =
        service.getPaymentMethods()

    /**
     * Changing or deleting the default payment method updates nothing locally. Callers need
     * getPayment to see the new list.
     */
    suspend fun setDefaultPayment(methodId: Int): Response<SetDefaultPaymentResponse> = service.setDefaultPaymentMethod(methodId)

    suspend fun deletePayment(methodId: Int): Response<DeletePaymentResponse> =
        service.deletePaymentMethod(methodId)

    suspend fun updateChargeSessionPaymentMethod(
        sessionId: Int,
        paymentMethodId: Int
    ): Response<ChargeSessionResponse> =
        service.updateChargeSessionPaymentMethod(sessionId, paymentMethodId)


    // Transactions
    suspend fun getTransactions(pageIndex: Int): Response<TransactionResponse> {
        // Only pageIndex varies between calls, and the second argument is always 1.
        return service.getTransactions(pageIndex, 1)
    }

    suspend fun sendIssue(issue: String, issueDescription: String): Response<TransactionResponse> =
        service.sendIssue(issue, issueDescription)


    suspend fun sendFirebaseTokenToServer(
        token: String,
    ): Response<SendDeviceTokenResponse> {

        // The device token is sent as given, with nothing stored locally.
        return service.sendFirebaseTokenToServer(token)
    }

    suspend fun getNotifications(pageIndex: Int): Response<NotificationsResponse> {
        // The page index passes straight through, so paging is left entirely to the caller.
        return service.getNotificationList(pageIndex)
    }

}
