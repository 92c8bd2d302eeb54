/*
 * Holds two LiveData values, the wiki index data and its module list, with no logic of its own for
 * loading them.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenlatec.yuemiao.network.bean.ChooseVaccineIndexVo
import com.fenlatec.yuemiao.network.bean.ChooseVaccineModule

class WikiViewModel : ViewModel() {

    var indexLiveData = MutableLiveData<ChooseVaccineIndexVo>()

    var modulesLiveData = MutableLiveData<List<ChooseVaccineModule>>()

}
