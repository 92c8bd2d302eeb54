/*
 * Holds the login screens' state and runs their calls to App.yueMiaoService. login fills the
 * shared loginRequest with channel and device data, picks the service call by LoginType, lets
 * App.handleLoginResp process the answer, then posts it to loginResult. Password login and
 * setPassword2 first fetch a public key via initClient and replace loginRequest.password with its
 * encrypted form. The validators check mobile and password formats and look for mobile digits
 * reused in the password.
 */
package app.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.EncryptionResp
import com.fenlatec.yuemiao.network.bean.LoginRequest
import com.fenlatec.yuemiao.network.bean.LoginResp
import com.fenlatec.yuemiao.network.bean.encryptPassword
import com.fenlatec.yuemiao.network.bean.encryptPasswordwithMD5
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import com.blankj.utilcode.util.RegexUtils

class LoginViewModel : ViewModel() {

    val countdown = MutableLiveData<Int>()

    val loginType = MutableLiveData<LoginType>()

    /** Every login answer, for the login screen to act on (LoginActivity.handleLoginResult). */
    val loginResult = MutableLiveData<BaseResp<LoginResp?>>()

    /** Each value asks the login screen to start a Weibo authorization. */
    val resultCode = MutableLiveData<Int>()

    /** 1 asks the login screen to show the account-and-password way. */
    val loginMode = MutableLiveData<Int>()

    /** Cleared when one-key login cannot be opened. */
    var rememberLogin = true

    /** One-shot flags the login pages read on resume (see their onResume). */
    var isAgreementAccepted = false
    var isWeiboLoginEnabled = false
    var isValidateCodeEnabled = false
    var isQuickLoginEnabled = false

    /**
     * Accepts 8 to 20 letters, digits, symbols or underscores, while the lookaheads reject any
     * string drawn from only one or two of the four kinds (upper, lower, digit, symbol), so three
     * kinds are needed: "Abcdef12" passes, "abcdef12" fails.
     */
    private val passwordPattern =
        "^(?![a-zA-Z]+$)(?![A-Z0-9]+$)(?![A-Z\\W_]+$)(?![a-z0-9]+$)(?![a-z\\W_]+$)(?![0-9\\W_]+$)[a-zA-Z0-9\\W_]{8,20}$"

    private val mobilePattern = "^1([0-9])\\d{9}$"
    /**
     * Returns whether [password] contains any run of five consecutive characters of [mobile].
     * The window size is always five.
     */
    fun containsMobileSegment(mobile: String, password: String, range: Int = 5): Boolean {
        // A mobile shorter than five chars gives no windows, so false is returned; "13812345678"
        // gives 7 windows, and "ab12345x" matches the one starting at index 3.
        val windowCount: Int = mobile.length - 5 + 1

        for (i in 0 until windowCount) {
            val win = mobile.substring(startIndex = i, endIndex = i + 5)
            if (password.contains(win)) {
                return true
            }
        }
        return false
    }

    var loading = false

    var enabled = true

    /**
     * Shared and mutable: login, requestVCode and setPassword2 all send what the screen has put
     * here, and login and setPassword2 overwrite some fields.
     */
    var loginRequest = LoginRequest()

    /**
     * Set only by a successful key fetch in login's Password branch or in setPassword2; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var encryptionResp: EncryptionResp

    var savedPassword = ""

    fun isMobileValid(moble: String): Boolean {
        val lhs = RegexUtils.isMatch(mobilePattern, moble)
        return  lhs
    }

    fun isPasswordValid(password: String): Boolean {
        return RegexUtils.isMatch(passwordPattern, password)
    }

    /** A password login needs a password (the mobile is checked by isMobileValid). */
    fun hasLoginError(mobile: String, password: String): Boolean = password.isBlank()

    /** The common headers sent with the login calls, in the type the service declares. */
    private fun loginHeaders(): Map<String?, String?> = HashMap<String?, String?>(App.extraParams)

    var agreed = false

    fun encryptionDataAsync() = viewModelScope.async {
        App.yueMiaoService.initClient()
    }

    fun requestVCode() = viewModelScope.async { // 请求验证码
        App.yueMiaoService.sendVcode(loginRequest)
    }

    /**
     * codeOrToken is the one-key token or the WeiXin/WeiBo code; state goes only to the WeiXin and
     * WeiBo calls.
     */
    fun login(loginType: LoginType, codeOrToken: String = "", state: String = "") {
        this.loginType.value = loginType
        loginRequest.uFrom = App.uFromOutCode.ifEmpty { App.channelCode }
        loginRequest.androidId = App.getOrCreateUdid.toString()
        loginRequest.ua = App.userAgent.toString()
        viewModelScope.launch {
            val resp = when (loginType) {
                LoginType.Password -> {
                    val resp2 = App.yueMiaoService.initClient()
                    // With no key the coroutine ends here, so neither handleLoginResp nor
                    // loginResult sees this attempt.
                    encryptionResp = resp2.data as EncryptionResp? ?: return@launch
                    savedPassword = loginRequest.password
                    loginRequest.password = encryptPasswordwithMD5(
                        loginRequest.password,
                        encryptionResp.pub
                    )
                    App.logEvent("ym-pwd-login")
                    App.yueMiaoService.loginByPassword(
                        loginHeaders(),
                        loginRequest
                    )
                }
                LoginType.Moble -> {
                    App.logEvent("ym-mobile-sms-login")
                    App.yueMiaoService.loginByMobile(
                        loginHeaders(),
                        loginRequest
                    )
                }
                LoginType.Token -> {
                    App.logEvent("ym-mobile-quick-login")
                    // One-key login does not send loginRequest; it passes the token and device
                    // fields one by one, reusing androidId and ua set above.
                    App.yueMiaoService.loginByToken(
                        loginHeaders(),
                        codeOrToken,
                        App.channelCode,
                        loginRequest.androidId,
                        loginRequest.ua,
                        App.deviceId,
                        App.SCHEMA
                    )
                }
                LoginType.WeiXin -> {
                    App.logEvent("ym-wx-login")
                    App.yueMiaoService.getWxLogin(
                        loginHeaders(),
                        codeOrToken,
                        state,
                        App.channelCode
                    )
                }
                LoginType.WeiBo -> {
                    App.logEvent("ym-weibo-login")
                    App.yueMiaoService.getWeBoLogin(
                        loginHeaders(),
                        codeOrToken,
                        state,
                        App.channelCode
                    )
                }
            }
            // App-wide handling runs before the screen is told; viewModelScope runs on the main
            // thread, which setting value requires.
            App.handleLoginResp(resp)
            loginResult.value = resp

        }
    }

    // 设置登录密码
    fun setPassword2() = liveData<BaseResp<Boolean?>> {
        // Runs when the returned LiveData is first observed; with no key the block returns and
        // nothing is emitted.
        val resp2 = App.yueMiaoService.initClient()
        encryptionResp = resp2.data as EncryptionResp? ?: return@liveData
        loginRequest.password= encryptPassword(loginRequest.password, encryptionResp.pub)
        // These three fields stay empty on the shared loginRequest afterwards, until login sets
        // uFrom again.
        loginRequest.validateCode = ""
        loginRequest.token = ""
        loginRequest.uFrom = ""
        emit(App.yueMiaoService.setPassword(loginRequest))
    }
}
