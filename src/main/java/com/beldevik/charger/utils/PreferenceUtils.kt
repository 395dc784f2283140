/*
 * Stores the app's persisted state in the default-named shared preferences file: auth tokens, the
 * signed-in user's profile, remote config values, a preferred payment method, a pending
 * verification email and a camera resolution setting. Each method opens the file again from the
 * application context and looks up its key from string resources. Plain strings are stored
 * directly. Lists and objects are turned into Gson JSON text, saved through set, and read back
 * with a TypeToken that names the target type. clearProfile also clears the tokens, and
 * saveProfile drops any pending verification email.
 */
package com.beldevik.charger.utils

import android.content.Context
import android.util.Log
import android.util.Size
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.beldevik.charger.R
import com.beldevik.charger.model.data.LinkedOrg
import com.beldevik.charger.model.data.OutletType
import com.beldevik.charger.model.data.PaymentMethod
import com.beldevik.charger.model.remote.response.config.DataResponse
import com.beldevik.charger.model.remote.response.config.Interval
import com.beldevik.charger.model.remote.response.config.VersionControl
import com.beldevik.charger.model.remote.response.profile.User
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Hilt injects the application context, so this single shared instance holds no Activity.
 */
@Singleton
class PreferenceUtils @Inject constructor(
    @ApplicationContext val context: Context
) {

    /**
     * Reads a stored string such as "1280x720" and parses it into Size(1280, 720). It returns null
     * when the key is absent or when the text does not parse, because parseSize throws on
     * malformed input and the catch turns that into null.
     */
    fun getCameraXTargetResolution(): Size? {
        val prefKey = context.getString(R.string.pref_key_camerax_target_resolution)
        val sharedPreferences = context.getSharedPreferences(
            getDefaultSharedPreferencesName(context),
            getDefaultSharedPreferencesMode()
        )
        return try {
            val resolutionString = sharedPreferences.getString(prefKey, null)
            resolutionString?.let { Size.parseSize(it) }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * This is the same file name that PreferenceManager.getDefaultSharedPreferences uses, so this
     * class shares one file with that default preferences store.
     */
    private fun getDefaultSharedPreferencesName(context: Context): String {
        return context.packageName + "_preferences"
    }

    private fun getDefaultSharedPreferencesMode(): Int {
        return Context.MODE_PRIVATE
    }

    fun getAccessToken(): String {
        val key = context.getString(R.string.pref_key_access_token)
        val sharedPreference =
            context.getSharedPreferences(getDefaultSharedPreferencesName(context), getDefaultSharedPreferencesMode())
        // An absent token comes back as an empty string rather than null, so callers must test for
        // emptiness.
        return sharedPreference.getString(key, "") ?: ""
    }

    fun setAccessToken(newAccessToken: String) {
        Log.d("setAccessToken",
            "access_token updated")
        val key = context.getString(R.string.pref_key_access_token)
        val sharedPreferences = context.getSharedPreferences(
            getDefaultSharedPreferencesName(context),
            getDefaultSharedPreferencesMode()
        )
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // getAccessToken right after this already sees the new token.
        sharedPreferences.edit().putString(key, newAccessToken).apply()
    }

    fun getRefreshToken(): String {
        val key = context.getString(R.string.pref_key_refresh_token)
        val sharedPreference =
            context.getSharedPreferences(getDefaultSharedPreferencesName(context), getDefaultSharedPreferencesMode())
        return sharedPreference.getString(key, "") ?: ""
    }

    fun setRefreshToken(newRefreshToken: String) {
        Log.d("setRefreshToken", "refresh_token updated")
        val key = context.getString(R.string.pref_key_refresh_token)
        val sharedPreferences = context.getSharedPreferences(
            getDefaultSharedPreferencesName(context),
            getDefaultSharedPreferencesMode()
        )
        sharedPreferences.edit().putString(key, newRefreshToken).apply()
    }

    fun clearToken(){
        val sharedPreferences = context.getSharedPreferences(
            getDefaultSharedPreferencesName(context),
            getDefaultSharedPreferencesMode()
        )
        // Only the two token keys are removed here; profile and config values stay.
        sharedPreferences.edit().remove(context.getString(R.string.pref_key_access_token)).apply()
        sharedPreferences.edit().remove(context.getString(R.string.pref_key_refresh_token)).apply()
    }

    fun saveProfile(profile: User){
        val sharedPreferences = context.getSharedPreferences(
            getDefaultSharedPreferencesName(context),
            getDefaultSharedPreferencesMode()
        )

        // Each field is written in its own edit. Because apply makes each value visible in memory
        // at once, a getProfile right after this sees the whole profile.
        sharedPreferences.edit().putInt(context.getString(R.string.pref_key_profile_id), profile.id).apply()
        sharedPreferences.edit().putString(context.getString(R.string.pref_key_profile_email), profile.email).apply()
        sharedPreferences.edit().putString(context.getString(R.string.pref_key_profile_firstName), profile.firstName).apply()
        sharedPreferences.edit().putString(context.getString(R.string.pref_key_profile_lastName), profile.lastName).apply()
        // Accounts are written only when the list is non-null. A null list leaves any list stored
        // earlier in place.
        profile.accounts?.let { setLinkedOrgTypeList(
            context.getString(R.string.pref_key_profile_accounts),
            it)
        }

        // Clear verify email
        clearVerifyEmail()
    }

    fun getProfile(): User?{
        val sharedPreferences = context.getSharedPreferences(
            getDefaultSharedPreferencesName(context),
            getDefaultSharedPreferencesMode()
        )
        // A profile counts as saved only when the email and both names are stored. The id and
        // accounts are not checked, so a missing id reads as -1 and missing accounts read as an
        // empty list.
        if(!sharedPreferences.contains(context.getString(R.string.pref_key_profile_email))
            || !sharedPreferences.contains(context.getString(R.string.pref_key_profile_firstName))
            || !sharedPreferences.contains(context.getString(R.string.pref_key_profile_lastName))){
            return null
        }
        val id = sharedPreferences.getInt(context.getString(R.string.pref_key_profile_id), -1)
        val email = sharedPreferences.getString(context.getString(R.string.pref_key_profile_email), "")
        val firstName = sharedPreferences.getString(context.getString(R.string.pref_key_profile_firstName), "")
        val lastName = sharedPreferences.getString(context.getString(R.string.pref_key_profile_lastName), "")
        val accounts: ArrayList<LinkedOrg> = getLinkedOrgTypeList()
        return User(firstName!!, lastName!!, email!!, id, accounts)
    }

    fun clearProfile(){
        // Removing the profile also drops both tokens, via clearToken.
        clearToken()

        val sharedPreferences = context.getSharedPreferences(
            getDefaultSharedPreferencesName(context),
            getDefaultSharedPreferencesMode()
        )

        // Removing the name and email keys makes getProfile return null; the id and linked
        // accounts go too, so the next user's profile does not inherit them.
        sharedPreferences.edit().remove(context.getString(R.string.pref_key_profile_email)).apply()
        sharedPreferences.edit().remove(context.getString(R.string.pref_key_profile_firstName)).apply()
        sharedPreferences.edit().remove(context.getString(R.string.pref_key_profile_lastName)).apply()
        sharedPreferences.edit().remove(context.getString(R.string.pref_key_profile_id)).apply()
        sharedPreferences.edit().remove(context.getString(R.string.pref_key_profile_accounts)).apply()
    }

    fun setConfigData(configData: DataResponse) {
        // Lists and objects are stored as JSON, while the Stripe key and the FAQ and terms links
        // go in as plain strings. A null outlet list, help list, interval or version is stored as
        // the JSON text "null", which Gson reads back as null.
        setOutletTypeList(context.getString(R.string.pref_key_config_outlet_types), configData.outletTypes)
        set(context.getString(R.string.pref_key_config_stripe_publishable), configData.stripePublishableKey)
        setHelpIssueTypeList(context.getString(R.string.pref_key_config_help_issues), configData.helpIssues)
        set(context.getString(R.string.pref_key_config_links_faq), configData.faqLink)
        set(context.getString(R.string.pref_key_config_links_terms), configData.termsLink)
        setInterval(context.getString(R.string.pref_key_config_interval), configData.interval)
        setMobileAppVersion(context.getString(R.string.pref_key_config_mobile_app_version), configData.versionControl)
    }

    /**
     * T matters only for writing: Gson serializes each element by its runtime class, and the
     * element type on reading is fixed by the TypeToken in getOutletTypeList.
     */
    fun <T> setOutletTypeList(key: String?, list: ArrayList<T>?) {
        val gson = Gson()
        val jsonString = gson.toJson(list)
        set(key, jsonString)
    }

    fun setInterval(key: String?, interval: Interval?) {
        val gson = Gson()
        val jsonString = gson.toJson(interval)
        set(key, jsonString)
    }

    fun setMobileAppVersion(key: String?, version: VersionControl?) {
        val gson = Gson()
        val jsonString = gson.toJson(version)
        set(key, jsonString)
    }

    /**
     * The caller supplies the key here, but getUserPreferredPaymentMethod always reads
     * pref_key_payment_method. The two only match when callers pass that same key.
     */
    fun setUserPreferredPaymentMethod(key: String?, paymentMethod: PaymentMethod?) {
        val gson = Gson()
        val jsonString = gson.toJson(paymentMethod)
        set(key, jsonString)
    }

    fun <T> setHelpIssueTypeList(key: String?, list: ArrayList<T>?) {
        val gson = Gson()
        val jsonString = gson.toJson(list)
        set(key, jsonString)
    }

    /**
     * saveProfile passes the accounts key, which is the same key getLinkedOrgTypeList reads.
     */
    fun <T> setLinkedOrgTypeList(key: String?, list: ArrayList<T>?) {
        val gson = Gson()
        val jsonString = gson.toJson(list)
        set(key, jsonString)
    }

    /**
     * This is the common writer behind the JSON setters, setConfigData and setVerifyEmail.
     */
    fun set(key: String?, value: String) {
        context.getSharedPreferences(getDefaultSharedPreferencesName(context),
            getDefaultSharedPreferencesMode()
        ).edit().putString(key, value).apply()
    }

    fun  getOutletTypeList(): ArrayList<OutletType> {
        val sharedPreferences = context.getSharedPreferences(
            getDefaultSharedPreferencesName(context),
            getDefaultSharedPreferencesMode()
        )
        // The token names List, and Gson builds an ArrayList for a List target, which fits the
        // declared return type.
        return Gson().fromJson(sharedPreferences.getString(context.getString(R.string.pref_key_config_outlet_types), null), object :
            TypeToken<List<OutletType?>?>() {}.type)
    }

    fun  getHelpIssueTypeList(): ArrayList<String> {
        val sharedPreferences = context.getSharedPreferences(
            getDefaultSharedPreferencesName(context),
            getDefaultSharedPreferencesMode()
        )
        // Help issues are read back as plain strings, whatever element type setHelpIssueTypeList
        // was given.
        return Gson().fromJson(sharedPreferences.getString(context.getString(R.string.pref_key_config_help_issues), null), object :
            TypeToken<ArrayList<String?>?>() {}.type)
    }

    fun  getInterval(): Interval? {
        val sharedPreferences = context.getSharedPreferences(
            getDefaultSharedPreferencesName(context),
            getDefaultSharedPreferencesMode()
        )
        // The nullable type lets a missing key or a stored "null" reach the caller as null.
        return Gson().fromJson(sharedPreferences.getString(context.getString(R.string.pref_key_config_interval), null), object :
            TypeToken<Interval?>() {}.type)
    }

    fun  getMobileAppVersion(): VersionControl {
        val sharedPreferences = context.getSharedPreferences(
            getDefaultSharedPreferencesName(context),
            getDefaultSharedPreferencesMode()
        )
        return Gson().fromJson(sharedPreferences.getString(context.getString(R.string.pref_key_config_mobile_app_version), null), object :
            TypeToken<VersionControl?>() {}.type)
    }

    fun  getLinkedOrgTypeList(): ArrayList<LinkedOrg> {
        val sharedPreferences = context.getSharedPreferences(
            getDefaultSharedPreferencesName(context),
            getDefaultSharedPreferencesMode()
        )
        // With no stored list Gson gives null, read as no linked accounts.
        return Gson().fromJson<ArrayList<LinkedOrg>?>(sharedPreferences.getString(context.getString(R.string.pref_key_profile_accounts), null), object :
            TypeToken<ArrayList<LinkedOrg>?>() {}.type) ?: ArrayList()
    }

    fun  getUserPreferredPaymentMethod(): PaymentMethod {
        val sharedPreferences = context.getSharedPreferences(
            getDefaultSharedPreferencesName(context),
            getDefaultSharedPreferencesMode()
        )
        return Gson().fromJson(sharedPreferences.getString(context.getString(R.string.pref_key_payment_method), null), object :
            TypeToken<PaymentMethod?>() {}.type)
    }

    fun getTermsLink(): String {
        val key = context.getString(R.string.pref_key_config_links_terms)
        val sharedPreference =
            context.getSharedPreferences(getDefaultSharedPreferencesName(context), getDefaultSharedPreferencesMode())
        // The links are written by setConfigData; until config has been saved they read as empty
        // strings.
        return sharedPreference.getString(key, "") ?: ""
    }

    fun getFaqLink(): String {
        val key = context.getString(R.string.pref_key_config_links_faq)
        val sharedPreference =
            context.getSharedPreferences(getDefaultSharedPreferencesName(context), getDefaultSharedPreferencesMode())
        return sharedPreference.getString(key, "") ?: ""
    }

    fun setVerifyEmail(email: String){
        val key = context.getString(R.string.pref_key_verify_email)
        set(key, email)
    }

    fun getVerifyEmail(): String{
        val key = context.getString(R.string.pref_key_verify_email)
        val sharedPreferences = context.getSharedPreferences(getDefaultSharedPreferencesName(context), getDefaultSharedPreferencesMode())
        // An absent key gives "", so an unset or cleared email reads as empty text.
        return sharedPreferences.getString(key, "").toString()
    }

    /**
     * Only saveProfile calls this, once a profile has been stored.
     */
    private fun clearVerifyEmail(){
        context.getSharedPreferences(getDefaultSharedPreferencesName(context),
            getDefaultSharedPreferencesMode()
        ).edit().remove(context.getString(R.string.pref_key_verify_email)).apply()
    }
}
