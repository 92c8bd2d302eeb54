// Shortened name (from a shrunk build) of kotlin.jvm.internal.Ref.DoubleRef.
package pn

typealias b0_2 = kotlin.jvm.internal.Ref.DoubleRef
