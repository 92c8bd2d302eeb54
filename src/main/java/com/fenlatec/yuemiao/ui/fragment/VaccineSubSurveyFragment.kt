/*
 * Shows the appointment survey for one department vaccine in a Compose view. onCreate asks
 * VaccineSurveyViewModel to load the survey by the id in the navigation arguments. The view model
 * then builds an empty answer for each question and publishes both in uiState, a Compose state
 * whose replacement recomposes the content. Each new uiState's answer is copied into the
 * activity-scoped HomeViewModel, which other fragments of the same activity share. The lifecycle
 * callbacks also report to FragmentLifecycleHook.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import app.network.ApiService
import app.network.YueMiaoNetwork
import app.settings.PageTitle
import com.google.android.material.composethemeadapter.MdcTheme
import com.fenlatec.yuemiao.network.bean.SurveyAnswer
import com.fenlatec.yuemiao.network.bean.SurveyDetail
import com.fenlatec.yuemiao.viewmodel.HomeViewModel
import kotlinx.coroutines.launch
import me.onebone.toolbar.rememberCollapsingToolbarScaffoldState
import tracking.FragmentLifecycleHook

@PageTitle(title = "填写预约问卷")
class VaccineSubSurveyFragment : Fragment() {

    internal val args: VaccineSubSurveyFragmentArgs by navArgs()
    private val surveyViewModel: VaccineSurveyViewModel by viewModels()
    internal val homeViewModel: HomeViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs again when the fragment is recreated while the view model is retained, so
        // the detail is requested again in that case.
        lifecycleScope.launchWhenCreated {
            surveyViewModel.getSurveyDetail(args.departmentVaccineId)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, so it does
            // not outlive the view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                val surveyDetail = surveyViewModel.uiState.surveyDetail
                val surveyAnswer = surveyViewModel.uiState.surveyAnswer
                // uiState is a data class, so the effect restarts only when a new state differs by
                // equality, and it writes the latest answer into HomeViewModel.
                LaunchedEffect(key1 = surveyViewModel.uiState) {
                    homeViewModel.surveyAnswer = surveyViewModel.uiState.surveyAnswer
                }
                val collapsingToolbarState = rememberCollapsingToolbarScaffoldState()
                val coroutineScope = rememberCoroutineScope()

                coroutineScope.launch {
                    collapsingToolbarState.toolbarState.d(10)
                }
                // This scope is handed to SurveyPageContent and is cancelled when this composition
                // leaves.
                val contentScope = rememberCoroutineScope()

                MdcTheme {
                    SurveyPageContent(
                        this@VaccineSubSurveyFragment,
                        surveyDetail,
                        surveyAnswer,
                        contentScope,
                    ).Content()
                }
            }
        }

    }

    /**
     * Each of these overrides calls super first and then passes the same arguments to
     * FragmentLifecycleHook.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentLifecycleHook.onHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentLifecycleHook.onPause(this)
    }

    override fun onResume() {
        super.onResume()
        FragmentLifecycleHook.onResume(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentLifecycleHook.onViewCreated(this, view, savedInstanceState)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentLifecycleHook.setUserVisibleHint(this, isVisibleToUser)
    }

    /**
     * The defaults give an empty detail and answer, so the content can render before the network
     * response arrives.
     */
    data class VaccineSurveyUIState(
        val surveyDetail: SurveyDetail = SurveyDetail(),
        val surveyAnswer: SurveyAnswer = SurveyAnswer()
    )

    class VaccineSurveyViewModel : ViewModel() {
        val repository: ApiService = YueMiaoNetwork.getService()

        /**
         * Only this view model can replace the state, and each replacement through copy recomposes
         * every reader.
         */
        var uiState by mutableStateOf(VaccineSurveyUIState())
            private set

        fun getSurveyDetail(departmentVaccineId: Long) {
            // The request is tied to viewModelScope and is cancelled when the view model is
            // cleared. Repeated calls run independently, so the last one to finish sets the state.
            viewModelScope.launch {
                val resp = repository.getSurveyDetail(departmentVaccineId)
                if (resp.ok && resp.data != null) {
                    val surveyDetail = resp.data
                    surveyDetail?.apply {
                        // Builds one answer per question, in question order, with only the key
                        // set. For example, questions keyed a and b give [Answer(a), Answer(b)]
                        // with surveyId set to the detail's id.
                        val list = mutableListOf<SurveyAnswer.Answer>()
                        this.questions.forEach { question ->
                            list.add(SurveyAnswer.Answer(key = question.key))
                        }
                        val surveyAnswer = SurveyAnswer(answers = list, surveyId = id)
                        uiState = uiState.copy(
                            surveyDetail = surveyDetail,
                            surveyAnswer = surveyAnswer
                        )
                    }
                } else {
                    // On failure or missing data, uiState is left unchanged and resp.msg is shown
                    // as a toast.
                    resp.msg.showToast()
                }
            }
        }
    }
}
