@file:JvmName("c_2")

package pn

/** Returns an iterator over an array. */
fun <T> a(array: Array<T>): Iterator<T> = b_2(array)
