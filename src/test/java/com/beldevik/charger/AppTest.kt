package com.beldevik.charger

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import backend.BackendServer
import com.beldevik.charger.ui.splash.SplashActivity
import com.beldevik.charger.utils.PreferenceUtils
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/** Runs the app the way Android does, against the backend stand-in on localhost. */
abstract class AppTest {

    companion object {
        val backend: BackendServer = BackendServer.start(0).also {
            System.setProperty("server.url", it.url())
            // the app's internet probe goes to this machine, not to the public address it names
            System.setProperty("internet.check.host", "localhost")
            System.setProperty("internet.check.port", URL(it.url()).port.toString())
        }

        /** Runs before Robolectric creates MainApplication, so BuildConfig.SERVER_URL points at the stand-in. */
        @JvmStatic @BeforeClass fun startBackend() { backend.url() }
    }

    val app get() = RuntimeEnvironment.getApplication() as MainApplication
    val prefs get() = PreferenceUtils(app)

    /** Idles the main looper until [done] holds, while the network threads answer. */
    fun waitFor(what: String = "condition", done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
    }

    /** Starts the app from its launcher activity once MainApplication's config call has been stored. */
    fun launch(intent: Intent? = null): SplashActivity {
        val key = app.getString(R.string.pref_key_config_outlet_types)
        waitFor("config") { app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE).contains(key) }
        return start(SplashActivity::class.java, intent).get()
    }

    fun <T : Activity> start(type: Class<T>, intent: Intent? = null): ActivityController<T> =
        Robolectric.buildActivity(type, intent).setup()

    /** Waits until [from] starts an activity of [type], then starts it from that intent. */
    fun <T : Activity> next(from: Activity, type: Class<T>): T = nextController(from, type).get()

    /** As [next], keeping the activity's controller, e.g. to recreate it as a rotation does. */
    fun <T : Activity> nextController(from: Activity, type: Class<T>): ActivityController<T> {
        var intent: Intent? = null
        waitFor("${type.simpleName} to start") {
            intent = shadowOf(from).peekNextStartedActivity()
            intent?.component?.className == type.name
        }
        shadowOf(from).nextStartedActivity
        return start(type, intent)
    }

    /** Every visible text under [root]. */
    fun texts(root: View): List<String> {
        if (root.visibility != View.VISIBLE) return emptyList()
        val own = if (root is TextView && root.text.isNotBlank()) listOf(root.text.toString()) else emptyList()
        return own + if (root is ViewGroup) (0 until root.childCount).flatMap { texts(root.getChildAt(it)) } else emptyList()
    }

    /** Every visible text on the activity's screen. */
    fun texts(activity: Activity) = texts(activity.window.decorView)

    fun get(path: String, token: String): String {
        val c = URL(backend.url() + path).openConnection() as HttpURLConnection
        c.setRequestProperty("Accept", "application/json")
        c.setRequestProperty("Authorization", "Bearer $token")
        return (if (c.responseCode < 400) c.inputStream else c.errorStream).reader().readText()
    }

    fun post(path: String, form: Map<String, String>, token: String? = null): String {
        val c = URL(backend.url() + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"; c.doOutput = true
        c.setRequestProperty("Accept", "application/json")
        token?.let { c.setRequestProperty("Authorization", "Bearer $it") }
        c.outputStream.write(form.entries.joinToString("&") { it.key + "=" + URLEncoder.encode(it.value, "UTF-8") }.toByteArray())
        return (if (c.responseCode < 400) c.inputStream else c.errorStream).reader().readText()
    }

    /** A verified account at the backend; returns its access token. */
    fun verifiedUser(email: String, password: String = "secret123"): String {
        post("users/auth/register", mapOf("first_name" to "Ada", "last_name" to "Lovelace", "email" to email, "password" to password))
        (URL(backend.lastVerifyLink(email)).openConnection() as HttpURLConnection).apply { setRequestProperty("Accept", "application/json") }.inputStream.readBytes()
        val login = post("users/auth/login", mapOf("email" to email, "password" to password))
        return Regex("\"access_token\":\"([^\"]+)\"").find(login)!!.groupValues[1]
    }
}
