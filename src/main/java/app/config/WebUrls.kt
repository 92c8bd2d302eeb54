package app.config

/** Addresses of web (H5) pages the native screens open; "123456" stands for the id filled in by the caller. */
object WebUrls {
    /** Detail page of one "健康大实话" (health truth) question. */
    val healthTruthDetailUrl: String get() = "${ServerConfig.webBasePath}/ymh5/#/healthy-truth/detail?id=123456"
}
