/*
 * Holds two observable values, a vaccine index object and a list of vaccine modules, that screens
 * can observe and update.
 */
package app.wiki

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenlatec.yuemiao.network.bean.ChooseVaccineIndexVo
import com.fenlatec.yuemiao.network.bean.ChooseVaccineModule

class VaccineIndexViewModel : ViewModel() {

    var vaccineIndex = MutableLiveData<ChooseVaccineIndexVo>()
    var vaccineModules = MutableLiveData<List<ChooseVaccineModule>>()
}
