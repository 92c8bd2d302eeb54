package ui

/** Base of the simple UI element classes (Button). */
open class Control
