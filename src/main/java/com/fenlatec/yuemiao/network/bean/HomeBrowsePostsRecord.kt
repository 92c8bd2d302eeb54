/*
 * A mutable record of id, startTime and state, each starting at zero.
 */
package com.fenlatec.yuemiao.network.bean

class HomeBrowsePostsRecord {
    var id: Long = 0

    var startTime: Long = 0

    var state = 0
}
