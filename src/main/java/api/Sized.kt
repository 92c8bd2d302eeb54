package api

/**
 * Simple interface that provides a size, seemingly of the object.
 *
 */
interface Sized {
    /** The logical size of the object. */
    val size : Int
}
