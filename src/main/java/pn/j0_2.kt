/*
 * Declares j0_2, a singleton object holding no members, fields or state.
 */
package pn

object j0_2
