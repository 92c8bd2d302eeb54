/*
 * Declares o_2, a stateless singleton object with no members at all.
 */
package pn

object o_2
