package app.mitavio

import androidx.lifecycle.MutableLiveData

/** Observable holder of one value of a view model (e.g. the remaining countdown). */
class PagingItemHolder<T> : MutableLiveData<T>()
