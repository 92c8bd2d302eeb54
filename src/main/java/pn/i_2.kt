/*
 * Declares i_2, an empty singleton object with no members or state.
 */
package pn

object i_2
