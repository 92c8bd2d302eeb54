// Shortened name (from a shrunk build) of coil.transform.RoundedCornersTransformation: a typealias keeps the callers'
// lines on the real class.
package y6

typealias d_2 = coil.transform.RoundedCornersTransformation
