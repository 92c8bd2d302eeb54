// Stand-in for bar.b_2, the shortened bar-config builder of the status-bar library (UltimateBarX-style, not on Maven
// Central) as its callers configure it: f = fitWindow, e = colorRes, g = light. It keeps the values for whoever applies
// the configuration; nothing here draws.
package bar

class b_2 {
    var fitWindow: Boolean = false
        private set
    var colorRes: Int = 0
        private set
    var light: Boolean = false
        private set

    fun f(fitWindow: Boolean): b_2 = apply { this.fitWindow = fitWindow }

    fun e(colorRes: Int): b_2 = apply { this.colorRes = colorRes }

    fun g(light: Boolean): b_2 = apply { this.light = light }
}
