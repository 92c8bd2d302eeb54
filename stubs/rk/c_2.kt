// Stand-in for rk.c_2, the shortened kotlin.coroutines.intrinsics.IntrinsicsKt: d = COROUTINE_SUSPENDED.
package rk

object c_2 {
    @JvmStatic fun d(): Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
