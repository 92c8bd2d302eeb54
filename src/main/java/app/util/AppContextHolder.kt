package app.util

/** One holder of the application context: app.AppContextHolder. */
typealias AppContextHolder = app.AppContextHolder
