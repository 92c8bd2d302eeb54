package common

import state.isLoggedIn

/**
 * Guest browsing: HomeActivity is open without a signed-in user (the user chose "稍后登录").
 * While it is active, tabs and deep links ask for a login instead of opening their pages.
 */
object GuestMode {
    fun isActive(): Boolean = !isLoggedIn()
}
