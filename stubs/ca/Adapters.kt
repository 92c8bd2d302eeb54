// Shortened names (from a shrunk build) of BRVAH adapters (a_2 = BaseBinderAdapter, d_2 = BaseQuickAdapter).
// Typealiases keep the callers' types on the real classes (shortened members are mended in place).
package ca

typealias a_2 = com.chad.library.adapter.base.BaseBinderAdapter
typealias d_2<T, VH> = com.chad.library.adapter.base.BaseQuickAdapter<T, VH>
