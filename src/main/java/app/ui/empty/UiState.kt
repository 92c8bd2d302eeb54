/*
 * A covariant UI state: Initial and Error extend UiState<Nothing>, so either one fits any
 * UiState<T>.
 */
package app.ui.empty

sealed class UiState<out T> {
    object Initial : UiState<Nothing>()
    data class Success<T>(val data: T) : UiState<T>()
    data class Error(val code: String? = null, val message: String? = null) : UiState<Nothing>()

}
