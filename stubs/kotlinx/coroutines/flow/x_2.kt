// Shortened name (from a shrunk build) of kotlinx.coroutines.flow.MutableStateFlow: a typealias keeps the callers'
// types on the real class (their shortened b = value setter is mended to tryEmit in place).
package kotlinx.coroutines.flow

typealias x_2<T> = MutableStateFlow<T>
