/*
 * Exposes one eagerly created instance of this memberless class through a static field.
 */
package kotlin.jvm.internal;

public final class l0_2 {
    public static final l0_2 a = new l0_2();
}
