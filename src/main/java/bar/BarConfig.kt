/*
 * Holds bar settings: status and navigation backgrounds plus the translucent and visible flags,
 * compared by value. update copies another config into this one by calling each existing
 * background's own update rather than replacing it, and createDefault builds a visible,
 * non-translucent config with both backgrounds defaulted.
 */
package bar

import java.util.Objects

class BarConfig {
    var statusBackground = BarBackground.newInstance()
    var navigationBackground = BarBackground.newInstance()
    var translucent: Boolean = false
    var visible: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (other !is BarConfig) return false
        if (this === other) return true
        return translucent == other.translucent
                        && statusBackground == other.statusBackground
                        && navigationBackground == other.navigationBackground
                        && visible == other.visible
    }

    override fun hashCode(): Int {
        return Objects.hash(translucent, visible, statusBackground, navigationBackground)
    }

    fun setStatusColor(color: Int) {
        statusBackground.setColor(color)
    }

    /**
     * Clears only visible and the status background; translucent and the navigation background are
     * kept. Returns this for chaining.
     */
    fun reset(): BarConfig {
        visible = false
        statusBackground.reset()
        return this
    }

    fun update(config: BarConfig) {
        // Value equality skips the copy when nothing differs.
        if (config == this) {
            return
        }
        visible = config.visible
        statusBackground.update(config.statusBackground)
        navigationBackground.update(config.navigationBackground)
        translucent = config.translucent
    }

    companion object {
        fun createDefault(): BarConfig {
            val barConfig = BarConfig()
            barConfig.statusBackground.applyDefault()
            barConfig.navigationBackground.applyDefault()
            barConfig.visible = true
            barConfig.translucent = false
            return barConfig
        }
    }
}
