// Stand-in for c3.b_2, the shortened androidx.compose.ui.res.ColorResources_androidKt: a = colorResource
// (the color comes back packed as Long).
package c3

object b_2 {
    @JvmStatic fun a(id: Int, composer: Any, changed: Int): Long = t1.CB.colorResource(id, t1.cx(composer), changed)
}
