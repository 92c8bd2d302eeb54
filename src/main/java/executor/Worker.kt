/*
 * An Executor that always reports idle and whose shutdown does nothing.
 */
package executor

class Worker : Executor {

    override val isIdle: Boolean get() = true

    override fun shutdown() {

    }

}
