package com.fenlatec.yuemiao

import android.view.View
import android.widget.CheckBox
import androidx.lifecycle.ViewModelProvider
import app.config.AppConfig
import app.home.viewmodel.LoginViewModel
import app.home.viewmodel.LoginType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import com.fenlatec.yuemiao.ui.activity.HomeActivity
import com.fenlatec.yuemiao.ui.activity.LoginActivity
import com.fenlatec.yuemiao.view.CustomEditText
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import server.BackendServer

/** Logs in by SMS code through the app's own view-model and API, as the code-login page does. */
fun loginBySms(server: BackendServer, phone: String, code: String? = null): LoginViewModel {
    val vm = LoginViewModel()
    vm.loginRequest.mobile = phone
    val sent = vm.requestVCode()
    waitUntil { sent.isCompleted }
    vm.loginRequest.validateCode = code ?: server.lastCodeFor(phone)!!
    vm.login(LoginType.Moble)
    waitFor { vm.loginResult.value }
    return vm
}

/** A returning user: privacy accepted, this version's guide passed, logged in by SMS code. */
fun returningUser(server: BackendServer) {
    App.storage.edit().putBoolean("isAllowPrivacy", true).putString(AppConfig.versionKey, "5.8.1").apply()
    loginBySms(server, "13800000001")
}

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class LoginTest {
    @get:Rule val backend = Backend()

    @Test fun loginBySmsCodeStartsTheSession() {
        val vm = loginBySms(backend.server, "13800000001")
        assertEquals("0000", vm.loginResult.value!!.code)
        assertTrue(App.isLoggedIn())
        assertEquals("13800000001", App.ui!!.mobile)
    }

    @Test fun aWrongCodeIsRefusedWithTheServersMessage() {
        val vm = loginBySms(backend.server, "13800000001", code = "000000")
        assertEquals("验证码错误", vm.loginResult.value!!.msg)
        assertFalse(App.isLoggedIn())
    }
}

/** The password page, the login screen's start page, as the user fills it in. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class PasswordLoginTest {
    @get:Rule val backend = Backend()
    private fun logIn(mobile: String, password: String): LoginActivity {
        App.storage.edit().putBoolean("isAllowPrivacy", true).apply()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val root = waitFor { login.findViewById<View>(R.id.login_button)?.rootView }
        root.requireViewById<CustomEditText>(R.id.phone_edit).binding.customEditText.setText(mobile)
        root.requireViewById<CustomEditText>(R.id.password_edit).binding.customEditText.setText(password)
        root.requireViewById<CheckBox>(R.id.check_box).isChecked = true
        root.requireViewById<View>(R.id.login_button).performClick()
        return login
    }

    @Test fun theRightPasswordLogsInAndOpensHome() {
        val login = logIn("13800000001", "Abcd1234")
        val next = waitFor { shadowOf(login).nextStartedActivity?.takeIf { it.component != null } }
        assertEquals(HomeActivity::class.java.name, next.component?.className)
        assertTrue(App.isLoggedIn())
        assertTrue(login.isFinishing)
    }

    @Test fun aWrongPasswordIsRefusedAndTheUserStays() {
        val login = logIn("13800000001", "Wrong1234")
        val vm = ViewModelProvider(login)[LoginViewModel::class.java]
        assertEquals("账号或密码错误", waitFor { vm.loginResult.value }.msg)
        assertFalse(App.isLoggedIn())
        assertFalse(login.isFinishing)
    }
}
