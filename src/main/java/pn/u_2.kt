/*
 * Wraps a Class alongside a module name. equals, hashCode and toString depend only on the wrapped
 * class, so two u_2 with the same class compare equal.
 */
package pn

class u_2(jClass: Class<*>, moduleName: String) : e_2 {
    private val a: Class<*> = jClass
    private val b: String = moduleName

    override fun b(): Class<*> = a

    override fun equals(other: Any?): Boolean {
        return other is u_2 && this.b() == other.b()
    }

    override fun hashCode(): Int = b().hashCode()

    override fun toString(): String =
        this.b().toString() +
            " (" +
            "Kotlin reflection is not available" +
            ")"
}
