/*
 * Wraps a pending send: the element plus the suspended sender's continuation. A receiver resumes
 * it in two phases, tryResumeSend then completeSend, or fails it with the closed channel's send
 * exception.
 */
package channel

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.RESUME_TOKEN
import kotlinx.coroutines.classSimpleName
import kotlinx.coroutines.hexAddress
import kotlinx.coroutines.internal.LockFreeLinkedListNode.PrepareOp
import kotlinx.coroutines.internal.Symbol

internal open class SendElement<E>(
    override val element: E,
    @JvmField val continuation: CancellableContinuation<Unit>
) : SendBase() {

    override fun tryResumeSend(otherOp: PrepareOp?): Symbol? {
        // A null token means the continuation was already resumed or cancelled, so the handoff
        // fails.
        val token = continuation.tryResume(Unit, otherOp?.desc)
        if (token == null) return null
        otherOp?.finishPrepare()
        return RESUME_TOKEN
    }

    override fun completeSend() = continuation.completeResume(RESUME_TOKEN)

    override fun resumeWithException(closed: Closed<*>) {
        continuation.resumeWith(Result.failure(closed.sendException))
    }

    override fun toString(): String = "$classSimpleName@$hexAddress($element)"
}
