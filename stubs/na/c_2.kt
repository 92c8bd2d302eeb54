// Shortened name (from a shrunk build) of com.chad.library.adapter.base.loadmore.LoadMoreStatus (BRVAH).
package na

typealias c_2 = com.chad.library.adapter.base.loadmore.LoadMoreStatus
