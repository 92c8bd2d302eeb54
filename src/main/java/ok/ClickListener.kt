/*
 * A single-method click callback whose Boolean result goes back to the code that invokes it.
 */
package ok

interface ClickListener {

    fun onClick(): Boolean
}
