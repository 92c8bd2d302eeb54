package app.home.viewmodel

import androidx.lifecycle.ViewModel
import app.network.ApiService
import app.network.YueMiaoNetwork

/** Base of the view-models in this package: gives them the app's API service as [apiRepository]. */
open class AppViewModel : ViewModel() {
    val apiRepository: ApiService get() = YueMiaoNetwork.getService()
}
