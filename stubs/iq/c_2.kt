// Stand-in for the update-dialog library's UpdateAppUtils under a second shrunk name iq.c_2 (the same letters as
// mm.c: c = getInstance, a = apkUrl, o = updateTitle, n = updateContent, j = cancel listener, m = updateConfig,
// l = uiConfig, k = init-UI listener). Hands on to the stand-in mm.c, converting the ko/oo listeners and configs.
package iq

class c_2 {
    private val target = mm.c.c()
    private var updateConfig = oo.b_2()
    private var uiConfig = oo.a_2()
    private var initUi: ko.c_2? = null

    fun a(apkUrl: String) = apply { target.a(apkUrl) }
    fun o(title: CharSequence) = apply { target.o(title) }
    fun n(content: CharSequence) = apply { target.n(content) }
    fun j(listener: ko.b_2) = apply { target.j(object : ok.b { override fun onClick() = listener.a() }) }
    fun m(config: oo.b_2) = apply { updateConfig = config; target.m(config.toTarget()) }
    fun l(config: oo.a_2) = apply { uiConfig = config; target.l(config.toTarget()) }
    fun k(listener: ko.c_2) = apply {
        initUi = listener
        target.k(object : ok.c { override fun a(root: android.view.View?, updateConfig: sk.b, uiConfig: sk.a_2) = listener.a(root, this@c_2.updateConfig, this@c_2.uiConfig) })
    }
    fun update() = target.update()

    companion object {
        @JvmStatic fun c(): c_2 = c_2()
    }
}
