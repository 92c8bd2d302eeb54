// Stand-in for pn.j_2, the shortened kotlin.jvm.internal.FunctionAdapter: implementers keep the shrunk
// b = getFunctionDelegate, which the real member hands on to.
package pn

interface j_2 : kotlin.jvm.internal.FunctionAdapter {
    fun b(): Function<*>

    override fun getFunctionDelegate(): Function<*> = b()
}
