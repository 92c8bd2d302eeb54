package ui

/**
 * Simple panel
 *
 */
open class Panel : Shape() {

}
