// Stands in for the shortened name (from a shrunk build) of kotlinx.coroutines.Dispatchers: a = Default, b = IO,
// c = Main (the getters in alphabetical order).
package ao

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

object e1_2 {
    @JvmStatic fun a(): CoroutineDispatcher = Dispatchers.Default
    @JvmStatic fun b(): CoroutineDispatcher = Dispatchers.IO
    @JvmStatic fun c(): MainCoroutineDispatcher = Dispatchers.Main
}
