// Stand-in for do_.u, a shortened kotlinx.coroutines.flow operator (package "do" of the shrunk build) imported as an
// extension: Flow.u() between two map steps of an upload pipeline; it keeps every element in order (buffer()).
package do_

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer

fun <T> Flow<T>.u(): Flow<T> = buffer()
