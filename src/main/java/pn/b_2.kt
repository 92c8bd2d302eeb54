/*
 * Walks an array from index 0 upward, with b holding the next index to read.
 */
package pn

import java.util.NoSuchElementException

class b_2<T>(array: Array<T>) : Iterator<T> {
    private var b = 0
    private val a: Array<T> = array

    override fun hasNext(): Boolean = b < a.size

    override fun next(): T {
        // Out-of-bound is handled by using array accessor.
        try {
            return a[b++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undoes the post-increment, so for size 2 and b = 2 a failed call leaves b at 2.
            b--
            throw NoSuchElementException(e.message)
        }
    }
}
