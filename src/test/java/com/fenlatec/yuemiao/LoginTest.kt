package com.fenlatec.yuemiao

import app.home.viewmodel.LoginViewModel
import app.home.viewmodel.LoginType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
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
