// Stands in for the shrunk name `i.e.a.c.a.d` of BRVAH's com.chad.library.adapter.base.BaseQuickAdapter.
package i.e.a.c.a

typealias d<T, VH> = com.chad.library.adapter.base.BaseQuickAdapter<T, VH>
