/*
 * Keeps one PagingItemHolder of Int in a ViewModel, surviving configuration changes.
 */
package app.home.viewmodel

import androidx.lifecycle.ViewModel
import app.mitavio.PagingItemHolder

class CountdownViewModel : ViewModel() {

    val countdown = PagingItemHolder<Int>()

}
