package pn

/**
 * Extends cn.b_2 with a read-only arity that each implementer must provide.
 */
public interface k_2<out R> : Function<R> {
    /**
     * Returns the arity of this function.
     */
    public val arity: Int
}
