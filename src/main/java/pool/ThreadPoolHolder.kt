/*
 * Builds a new single-thread executor on each call. Its unbounded priority queue orders waiting
 * tasks by their natural ordering, so queued tasks must be Comparable.
 */
package pool

import java.util.concurrent.PriorityBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

object ThreadPoolHolder {
    fun createExecutor(): ThreadPoolExecutor {
        return ThreadPoolExecutor(
            1,
            1,
            0,
            TimeUnit.MILLISECONDS,
            PriorityBlockingQueue()
        )
    }
}
