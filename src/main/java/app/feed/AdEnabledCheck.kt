/*
 * A no-argument Boolean function that simply returns isPrivacyNotAccepted()'s current result.
 */
package app.feed

import state.isPrivacyNotAccepted

object AdEnabledCheck : () -> Boolean {
    override fun invoke(): Boolean = isPrivacyNotAccepted()
}
