/*
 * Pairs each app section with a key, a type and a code; two of the sections share code 202.
 */
package app.ui.fragment

enum class AppSection(val key: String, val type: String, val code: String) {
    App_SY_XMGL("app_sy_xmgl", "2", "201"),
    App_XMGL("app_xmgl", "2", "202"),
    App_XMGL_SSLB("app_xmgl_sslb", "2", "202"),
    App_FX("app_fx", "2", ""),
    ;
}
