// Stand-in for c3.g_2, the shortened androidx.compose.ui.res.StringResources_androidKt: a = stringResource.
package c3

object g_2 {
    @JvmStatic fun a(id: Int, composer: Any, changed: Int): String = t1.CB.stringResource(id, t1.cx(composer), changed)
}
