package ui

/**
 * 按钮
 *
 */
open class Button : Control() {

}
