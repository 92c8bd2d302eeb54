package ui

/** Base of the simple drawn shapes (Panel). */
open class Shape
