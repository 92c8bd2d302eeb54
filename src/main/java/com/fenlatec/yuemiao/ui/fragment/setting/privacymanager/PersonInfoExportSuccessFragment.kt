/*
 * Shows a confirmation screen after a personal-info export request is submitted. It displays the
 * shared HomeViewModel's departmentCode, and both of its controls return to the privacy manager
 * screen. onViewCreated wires the views through setupViews, and each overridden lifecycle callback
 * calls super before forwarding to FragmentLifecycleHook.
 */
package com.fenlatec.yuemiao.ui.fragment.setting.privacymanager

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.FragmnetPersonInfoExportSuccessBinding
import com.fenlatec.yuemiao.viewmodel.HomeViewModel
import app.settings.PageTitle
import tracking.FragmentLifecycleHook
import util.setSingleOnClickListener
import app.util.viewBinding
import views.applyIconStyle

@PageTitle(title = "导出申请提交成功")
class PersonInfoExportSuccessFragment : Fragment(R.layout.fragmnet_person_info_export_success) {

    val binding by viewBinding(FragmnetPersonInfoExportSuccessBinding::bind)
    /**
     * activityViewModels returns the instance scoped to the hosting activity, so a departmentCode
     * set by another fragment there is visible here.
     */
    val viewModel by activityViewModels<HomeViewModel>()

    fun setupViews() {
        binding.imageView44.applyIconStyle()
        binding.imageView44.setSingleOnClickListener {
            // With inclusive false, screens above privacyManagerFragment are popped but it stays
            // and becomes visible; if it is not on the back stack, nothing is popped.
            findNavController().popBackStack(R.id.privacyManagerFragment, false)
        }

        binding.button10.setSingleOnClickListener {
            findNavController().popBackStack(R.id.privacyManagerFragment, false)
        }
        // Read once per view creation, so later changes to departmentCode are not shown until the
        // view is rebuilt.
        binding.tvTransactionNumber.text = viewModel.departmentCode
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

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
        // Views are wired before the hook runs, so the hook sees the finished view.
        setupViews()
        FragmentLifecycleHook.onViewCreated(this, view, savedInstanceState)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentLifecycleHook.setUserVisibleHint(this, isVisibleToUser)
    }
}
