// Shortened name (from a shrunk build) of Glide's request options base: a_2 = BaseRequestOptions (typealias).
package ba

import com.bumptech.glide.request.BaseRequestOptions

typealias a_2 = BaseRequestOptions<*>
