// Stand-in for androidx.compose.ui.platform.w0_2, the shortened InspectorInfo: b = name, c = value.
package androidx.compose.ui.platform

class w0_2(@JvmField val real: InspectorInfo) {
    fun b(name: String?) {
        real.name = name
    }

    fun c(value: Any?) {
        real.value = value
    }

    companion object {
        /** The real inspector callback for a decompiled one; the shared no-op stays the real no-op. */
        fun of(block: (w0_2) -> Unit): (InspectorInfo) -> Unit =
            if (block === u0_2.NONE) NoInspectorInfo else { info -> block(w0_2(info)) }
    }
}
