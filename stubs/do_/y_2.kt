// Stand-in for do_.y_2, the shortened kotlinx.coroutines.flow.MutableStateFlow.
package do_

typealias y_2<T> = kotlinx.coroutines.flow.MutableStateFlow<T>
