package adtype

/** Ad placements under the name these callers import; the one enum is app.ui.fragment.BannerPage. */
typealias AdPlacement = app.ui.fragment.BannerPage
