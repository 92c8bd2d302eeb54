package app.feed

/** An ad-driven web tab of the home pager: the ad's id, its tab title and the page it opens. */
data class H5Data(val id: String, val title: String, val url: String)
