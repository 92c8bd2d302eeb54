// Shortened name (from a shrunk build) of androidx.lifecycle.viewmodel.CreationExtras.
package l5

typealias a_2 = androidx.lifecycle.viewmodel.CreationExtras
