// Shortened name (from a shrunk build) of BRVAH's com.chad.library.adapter.base.BaseBinderAdapter (a typealias keeps
// the callers' type on the real class; their shortened members are mended in place).
package ha

typealias a_2 = com.chad.library.adapter.base.BaseBinderAdapter
