// Shortened names (from a shrunk build) of coil transformations: typealiases keep the callers' lines on the real
// classes (d_2 = RoundedCornersTransformation, b = CircleCropTransformation).
package x

typealias d_2 = coil.transform.RoundedCornersTransformation
typealias b = coil.transform.CircleCropTransformation
