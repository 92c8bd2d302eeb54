/*
 * One method, b, returning a Class; u_2 implements it.
 */
package pn

interface e_2 {
    fun b(): Class<*>
}
