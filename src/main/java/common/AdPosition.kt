package common

/** Ad positions under the name these callers import; the one placement enum is app.ui.fragment.BannerPage. */
typealias AdPosition = app.ui.fragment.BannerPage
