// Shortened name (from a shrunk build) in utilcode (com.blankj.utilcode.util): a = NetworkUtils.isMobileData, which
// callers use to offer one-key login (it needs the SIM's mobile data); hands on to the real NetworkUtils.
package com.blankj.utilcode.util

object e_2 {
    @JvmStatic
    fun a(): Boolean = NetworkUtils.isMobileData()
}
