// Shortened name (from a shrunk build) of com.chad.library.adapter.base.loadmore.LoadMoreStatus (BRVAH).
package m6

typealias c = com.chad.library.adapter.base.loadmore.LoadMoreStatus
