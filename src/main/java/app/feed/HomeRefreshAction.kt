package app.feed

/**
 * Invoking this callback only calls onVaccineMoreExpose, with no arguments or stored state.
 */
class HomeRefreshAction: Function0<Unit> {
    override fun invoke() {
        onVaccineMoreExpose()
    }
}
