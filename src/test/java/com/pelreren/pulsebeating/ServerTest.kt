package com.pelreren.pulsebeating

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.account.AccountManager
import app.network.ServiceLocator
import com.pelreren.pulsebeating.databinding.LoginBindingImpl
import com.pelreren.pulsebeating.module.launch.SplashActivity
import com.pelreren.pulsebeating.module.main.MainActivity
import com.pelreren.pulsebeating.module.user.login.LoginActivity
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.ApiServer

/**
 * Runs the app (PelrerenApplication from the manifest) against the API server stand-in on a free
 * loopback port, as a user who granted the permissions the splash asks for.
 */
@RunWith(RobolectricTestRunner::class)
abstract class ServerTest {
    lateinit var server: ApiServer
    private val opened = ArrayList<ActivityController<*>>()

    @Before
    fun startServer() {
        server = ApiServer.start(0)
        System.setProperty("api.base.url", server.baseUrl())
        ServiceLocator.services.clear()
        AccountManager.instance.logout()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA)
    }

    /** Closes every screen the test opened (so their view models leave the bus), then the server. */
    @After
    fun stopServer() {
        opened.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        server.stop()
    }

    /** Lets the io threads answer and the main looper run until [done] holds. */
    fun await(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
    }

    /** Waits for [from] to start an activity of [cls] and returns that intent. */
    fun awaitStart(from: Activity, cls: Class<*>): Intent {
        var intent: Intent? = null
        await("start of ${cls.simpleName}") {
            intent = shadowOf(from).nextStartedActivity?.takeIf { it.component?.className == cls.name } ?: intent
            intent != null
        }
        return intent!!
    }

    fun <T : Activity> open(cls: Class<T>, intent: Intent? = null): T {
        val controller = if (intent == null) Robolectric.buildActivity(cls) else Robolectric.buildActivity(cls, intent)
        opened.add(controller)
        return controller.setup().get()
    }

    /** Fills in and submits the login screen. */
    fun submitLogin(account: String, password: String): LoginActivity {
        val login = open(LoginActivity::class.java)
        val binding = login.binding as LoginBindingImpl
        binding.etAccount.setText(account)
        binding.etPassword.setText(password)
        binding.loginButton.performClick()
        return login
    }

    /** Logs the seeded user in through the login screen. */
    fun logIn() {
        val login = submitLogin("13800000000", "123456")
        await("login") { login.isFinishing }
    }

    /** Starts the app as a user does (splash, which copies the city db, then main) and returns main. */
    fun startApp(): MainActivity {
        val splash = open(SplashActivity::class.java)
        return open(MainActivity::class.java, awaitStart(splash, MainActivity::class.java))
    }

    /** Text of the last toast: a plain one's text, or the message in the app's own toast view. */
    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()
        ?: ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tv_content)?.text?.toString()

    /** Waits until the last toast reads [text]. */
    fun awaitToast(text: String) = await("toast \"$text\"") { lastToast() == text }

    /** Clicks the view that shows [text] in the dialog shown last. */
    fun clickInDialog(text: String) {
        val dialog = ShadowDialog.getLatestDialog()
        assertNotNull("no dialog shown", dialog)
        val found = ArrayList<View>()
        dialog.window!!.decorView.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        val view = found.firstOrNull { (it as? TextView)?.text?.toString() == text }
        assertNotNull("no \"$text\" in the dialog", view)
        view!!.performClick()
    }
}
