/*
 * Copies a collection into an array: a allocates a new one, and b reuses the caller's array when
 * it is large enough. Both trust the iterator over size, growing or trimming the result when the
 * counts differ.
 */
@file:JvmName("g_2")

package pn

/**
 * Shared zero-length array that a returns for empty collections.
 */
@JvmField
val a: Array<Any?> = arrayOfNulls(0)

fun a(collection: Collection<*>): Array<Any?> {
  val size = collection.size
  if (size != 0) {
    val iterator = collection.iterator()
    if (iterator.hasNext()) {
      var result = arrayOfNulls<Any>(size)
      var index = 0
      while (true) {
        val count = index + 1
        result[index] = iterator.next()
        if (count >= result.size) {
          if (!iterator.hasNext()) return result
          // Grow by half, capped near the largest possible array size.
          var newSize = (count * 3 + 1) ushr 1
          // When count * 3 + 1 overflows, newSize falls to count or below, so the cap takes over.
          // If count already sits at the cap, OutOfMemoryError is thrown.
          if (newSize <= count) {
            if (count >= 2147483645) throw OutOfMemoryError()
            newSize = 2147483645
          }
          result = result.copyOf(newSize)
        } else if (!iterator.hasNext()) {
          // If size reported 5 but only 3 elements came, a copy of length 3 is returned.
          return result.copyOf(count)
        }
        index = count
      }
    }
  }
  return a
}

fun b(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
  val size = collection.size
  var index = 0
  // An empty collection nulls slot 0 of a non-empty caller array and returns that array.
  if (size == 0) {
    if (array.size > 0) {
      array[0] = null
    }
  } else {
    val iterator = collection.iterator()
    if (iterator.hasNext()) {
      var result: Array<Any?> =
          if (size <= array.size) {
            array
          } else {
            // The reflective allocation keeps the caller array's component type.
            java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
          }
      while (true) {
        val count = index + 1
        result[index] = iterator.next()
        if (count >= result.size) {
          if (!iterator.hasNext()) return result
          // Grow by half, capped near the largest possible array size.
          var newSize = (count * 3 + 1) ushr 1
          if (newSize <= count) {
            if (count >= 2147483645) throw OutOfMemoryError()
            newSize = 2147483645
          }
          result = result.copyOf(newSize)
        } else if (!iterator.hasNext()) {
          if (result === array) {
            // The caller's array is reused: mark the end of the elements.
            array[count] = null
            return array
          }
          return result.copyOf(count)
        }
        index = count
      }
    }
    // Reached when size was positive but the iterator gave nothing.
    if (array.size > 0) {
      array[0] = null
    }
  }
  return array
}
