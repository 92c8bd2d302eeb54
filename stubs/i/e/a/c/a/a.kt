// Stands in for the shrunk name `i.e.a.c.a.a` of BRVAH's com.chad.library.adapter.base.BaseBinderAdapter.
package i.e.a.c.a

typealias a = com.chad.library.adapter.base.BaseBinderAdapter
