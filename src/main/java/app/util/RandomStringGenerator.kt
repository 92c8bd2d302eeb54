/*
 * Builds random strings by drawing each character independently from a given pool with
 * SecureRandom.
 */
package app.util

import java.security.SecureRandom

object RandomStringGenerator {
    val symbols = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789!@#$%^&*()-_=+[]{}|;:,.<>?".toCharArray()

    /**
     * Throws IllegalArgumentException for n <= 0, and SecureRandom.nextInt does the same for an
     * empty pool.
     */
    fun generate(n: Int, charPool: CharArray): String {
        if (n <= 0) throw IllegalArgumentException("Key length must be positive.")
        val secureRandom = SecureRandom().let {

            it
        }
        return List(n) { secureRandom.nextInt(charPool.size) }.map { charPool[it] }.joinToString("")
    }

    /**
     * Twelve characters drawn from the 62 letters and digits.
     */
    fun generateAlphanumeric() = generate(12, "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789".toCharArray())

}
