package collections

/**
 * Provides a protocol or interface through which a type can iterate over all elements
 */
interface Traversable<out T> {
    /**
     * The operator modifier lets implementors be used directly in for loops.
     */
    operator fun iterator(): Iterator<T>
}
