package common

/** Login requested from a page: the page marks it before posting App.loginRequest, the login flow reads and clears it. */
object LoginHelper {
    var loginPending = false

    fun prepareLogin() {
        loginPending = true
    }
}
