/*
 * Adapts a java.util.Random, which a subclass supplies through javaRandom, to kotlin's Random by
 * forwarding each kind of draw to it.
 */
package platform

import kotlin.random.Random

/** A kotlin Random drawn from a java.util.Random that subclasses supply. */
abstract class PlatformRandom : Random() {
    abstract fun javaRandom(): java.util.Random

    /**
     * Keeps the top bitCount bits of a 32-bit draw. For example, bitCount 5 shifts right by 27 and
     * leaves a value from 0 to 31. A zero or negative count gives 0.
     */
    override fun nextBits(bitCount: Int): Int =
        if (bitCount <= 0) 0 else javaRandom().nextInt().ushr(32 - bitCount)

    override fun nextInt(): Int = javaRandom().nextInt()
    override fun nextInt(until: Int): Int = javaRandom().nextInt(until)
    override fun nextLong(): Long = javaRandom().nextLong()
    override fun nextBoolean(): Boolean = javaRandom().nextBoolean()
    override fun nextDouble(): Double = javaRandom().nextDouble()
    override fun nextFloat(): Float = javaRandom().nextFloat()
    override fun nextBytes(array: ByteArray): ByteArray = array.also { javaRandom().nextBytes(it) }
}
