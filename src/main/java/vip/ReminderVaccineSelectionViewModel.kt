package vip

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlatec.yuemiao.App
import app.network.ApiService
import com.fenlatec.yuemiao.network.bean.ReminderVaccineSelectionData
import com.fenlatec.yuemiao.ui.fragment.showCustomToast
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class ReminderVaccineSelectionViewModel : ViewModel() {

    val api: ApiService
        get() = App.apiService()
    val reminderData = MutableSharedFlow<ReminderVaccineSelectionData?>(replay = 1)
    fun getVipSetupInfo() {
        viewModelScope.launch {
            val response = api.getSetupInfo()
            // Null data is treated as a failure: it shows the server message and emits null, so a
            // collector can still end its refresh.
            if (response.ok && response.data != null) {
                reminderData.tryEmit(response.data)
            } else {
                showCustomToast(response.msg)
                reminderData.tryEmit(null)
            }

        }
    }
}
