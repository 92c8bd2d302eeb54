/*
 * Declares a contract whose implementations return a ProvidedValue on each call.
 */
package app.provider

interface Provider {
    fun provide(): ProvidedValue
}
