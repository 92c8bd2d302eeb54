/*
 * Collects the extra personal details that a vaccine booking asks for and submits them through
 * HomeViewModel.submitCovid19Info. navArgs.fileds lists which numbered fields this booking needs.
 * onViewCreated shows only the views for those numbers and wires pickers and text listeners that
 * write into the shared covidFields object. The tv0 click handler copies the free-text inputs into
 * covidFields and checks each required field in a fixed order, stopping at the first one that is
 * missing. Only when every check passes does it launch the submit coroutine, which goes back on
 * success.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.util.viewBinding
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.LayoutCovid19SubInfoBinding
import com.fenlatec.yuemiao.network.bean.NCovFileds
import com.fenlatec.yuemiao.view.CustomEditText2
import com.fenlatec.yuemiao.view.ToastHelper
import com.fenlatec.yuemiao.view.YueMiaoPickerDialog
import com.fenlatec.yuemiao.viewmodel.HomeViewModel
import helpers.IdCardValidator
import com.blankj.utilcode.util.KeyboardUtils
import kotlinx.coroutines.launch
import org.jaaksi.pickerview.picker.OptionPicker
import tracking.FragmentLifecycleHook
import app.settings.ClickTracker
import app.settings.PageTitle
import java.util.Locale

@PageTitle(title = "covid_19信息填写")
class Covid_19Fragment : Fragment(R.layout.fragment_covid_19) {

    /**
     * Field numbers passed to this screen; nearly every visibility and validation decision below
     * is gated on navArgs.fileds.contains(n).
     */
    private val navArgs by navArgs<Covid_19FragmentArgs>()
    /**
     * Shared with the hosting activity, so selectedVaccine, selectedLinkman and regionList come
     * from earlier screens rather than being loaded here.
     */
    private val viewModel by activityViewModels<HomeViewModel>()
    private val binding by viewBinding(LayoutCovid19SubInfoBinding::bind)

    /**
     * Holds the values being submitted. Pickers and text fields write into it, and the whole map
     * is sent as-is. The submit checks test for keys such as "jobType" or "regionCode" in
     * covidFields.map, so a field counts as filled only once its key has been written.
     */
    internal val covidFields = NCovFileds(LinkedHashMap())
    /**
     * Maps the field numbers in navArgs.fileds to their input views. Number 7 is the card number,
     * which also brings up the card type picker.
     */
    private val editTextsByIndex = mutableMapOf<Int, CustomEditText2>()

    /**
     * Each lifecycle override calls super first and then reports the event to
     * FragmentLifecycleHook; no other state is touched.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentLifecycleHook.trackOnHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentLifecycleHook.trackFragmentPause(this)
    }

    override fun onResume() {
        super.onResume()
        FragmentLifecycleHook.trackFragmentResume(this)
    }

    /**
     * Wires the whole form. Every click handler and validator is a local function or lambda here,
     * so they all close over binding, covidFields and navArgs for this view's lifetime.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The order of these arrays fixes the option order shown in the job and user group
        // pickers.
        val userGroupTypes =
            resources.getStringArray(R.array.user_group_types)
        val allJobTypes  =
            resources.getStringArray(R.array.all_job_types)

        // 字段编号与输入项的对应关系
        binding.apply {
            // Keys 1 to 9 match the numbers in navArgs.fileds. cardType has no number and is shown
            // separately, only when 7 is requested.
            editTextsByIndex[1] = workUnit
            editTextsByIndex[2] = jobType
            editTextsByIndex[3] = userGroupType
            editTextsByIndex[4] = address
            editTextsByIndex[5] = domicilePlaceRegion
            editTextsByIndex[6] = domicilePlaceAddress
            editTextsByIndex[7] = cardNo
            editTextsByIndex[8] = regionCode
            editTextsByIndex[9] = domicileType
        }

        // Picks the card type from FamilyEditFragment.idCardTypes. Because the value is stored as
        // an Int in idCardType, checkCardNo immediately switches to that type's rules.
        binding.cardType.setChooseOnClicklistener {
            val picker = OptionPicker.Builder(context, 1) { _, _, RelationDatas ->
                binding.cardType.text = RelationDatas[0].charSequence.toString()
                // value is parsed with toInt(), so a non-numeric option value would throw
                // NumberFormatException inside the picker callback.
                covidFields.idCardType = RelationDatas[0].value.toInt()
            }.create()
            picker.setData(
                FamilyEditFragment.idCardTypes.map { (t, u) ->
                    PairTypeOptionDataSet(
                        t, u
                    )
                }
            )
            (picker.f() as YueMiaoPickerDialog).setTitle("证件类型选择")
            picker.show()
            ClickTracker.trackViewOnClick(it)
        }

        // Built once per view and reused by every click, while the picker itself is recreated on
        // each tap.
        val jobTypeList = allJobTypes.map { StringOptionDataSet(it) }.toList()
        fun onJobTypeClick(view: View) {
            val picker = OptionPicker.Builder(context, 1) { _, _, RelationDatas ->
                binding.jobType.text = RelationDatas[0].charSequence.toString()
                covidFields.jobType = RelationDatas[0].value.toInt()
            }.create()
            picker.setData(jobTypeList)
            (picker.f() as YueMiaoPickerDialog).setTitle("职业选择")
            picker.show()
            ClickTracker.trackViewOnClick(view)
        }
        // Same pattern as the job picker. The selected option's value, parsed as an Int, becomes
        // covidFields.userGroupType.
        val userGroupTypeList = userGroupTypes.map { StringOptionDataSet(it) }.toList()
        fun onUserGroupTypeClick(view: View) {
            val picker = OptionPicker.Builder(context, 1) { _, _, RelationDatas ->
                binding.userGroupType.text = RelationDatas[0].charSequence.toString()
                covidFields.userGroupType = RelationDatas[0].value.toInt()
            }.create()
            picker.pickerViews.forEach { pickerView ->
                pickerView.P(12, 14)
            }
            picker.setData(userGroupTypeList)
            (picker.f() as YueMiaoPickerDialog).setTitle("人群分类选择")
            picker.show()
            ClickTracker.trackViewOnClick(view)
        }
        // Options come from DomicileType.values(), so the picker lists them in enum declaration
        // order, with code as the stored value and label as the shown text.
        val domicileTypeList = DomicileType.values().map {
            PairTypeOptionDataSet(
                it.code,
                it.label
            )
        }.toList()
        fun onDomicileTypeClick(view: View) {
            val picker = OptionPicker.Builder(context, 1) { _, _, RelationDatas ->
                binding.domicileType.text = RelationDatas[0].charSequence.toString()
                covidFields.domicileType = RelationDatas[0].value.toInt()
            }.create()
            picker.setData(domicileTypeList)
            (picker.f() as YueMiaoPickerDialog).setTitle("户籍类型选择")
            picker.show()
            ClickTracker.trackViewOnClick(view)
        }
        // Three-level region picker for the current address. When the third level has no selection
        // (null), the second level's value becomes regionCode. For example, choosing only two
        // levels "A" and "B" shows "A B" and stores B's value.
        fun onCurrentRegionClick(view: View) {
            val picker = OptionPicker.Builder(context, 3) { _, _, RelationDatas ->
                var selText =
                    "${RelationDatas[0].charSequence} ${RelationDatas[1].charSequence}"
                if (RelationDatas[2] != null) {
                    selText = "$selText ${RelationDatas[2].charSequence}"
                    covidFields.regionCode = RelationDatas[2].value
                } else {
                    covidFields.regionCode = RelationDatas[1].value
                }
                binding.regionCode.text = selText
            }.setFormatter { _, _, _, charSequence ->
                // 名称过长时换行显示
                if (charSequence.length > 6) {
                    StringBuilder(charSequence).insert(5, "\n").toString()
                } else {
                    charSequence
                }
            }.create()
            // Dropping every observer of this owner first means each tap leaves only one observer.
            // Otherwise each earlier tap's observer would also fire and show its own picker.
            // LiveData delivers its current value right away if one is set, so the picker appears
            // as soon as regions are loaded.
            viewModel.regionList.removeObservers(viewLifecycleOwner)
            viewModel.regionList.observe(viewLifecycleOwner) {
                picker.setData(it)
                picker.show()
            }
            ClickTracker.trackViewOnClick(view)
        }
        // Same flow as the current region picker, but the result goes to domicilePlaceRegionCode
        // and domicilePlaceRegion. Because both pickers observe the same regionList, opening one
        // also removes the other's observer.
        fun onDomicileRegionClick(view: View) {
            val picker = OptionPicker.Builder(context, 3) { _, _, RelationDatas ->
                var selText =
                    "${RelationDatas[0].charSequence} ${RelationDatas[1].charSequence}"
                if (RelationDatas[2] != null) {
                    selText = "$selText ${RelationDatas[2].charSequence}"
                    covidFields.domicilePlaceRegionCode = RelationDatas[2].value
                } else {
                    covidFields.domicilePlaceRegionCode = RelationDatas[1].value
                }
                binding.domicilePlaceRegion.text = selText
            }.setFormatter { _, _, _, charSequence ->
                // 名称过长时换行显示
                if (charSequence.length > 6) {
                    StringBuilder(charSequence).insert(5, "\n").toString()
                } else {
                    charSequence
                }
            }.create()
            viewModel.regionList.removeObservers(viewLifecycleOwner)
            viewModel.regionList.observe(viewLifecycleOwner) {
                picker.setData(it)
                picker.show()
            }
            ClickTracker.trackViewOnClick(view)
        }

        binding.jobType.setChooseOnClicklistener { onJobTypeClick(it) }
        binding.userGroupType.setChooseOnClicklistener { onUserGroupTypeClick(it) }
        binding.domicileType.setChooseOnClicklistener { onDomicileTypeClick(it) }
        binding.regionCode.setChooseOnClicklistener { onCurrentRegionClick(it) }
        binding.domicilePlaceRegion.setChooseOnClicklistener { onDomicileRegionClick(it) }
        // Only views whose number is listed become visible. Unknown numbers are ignored because
        // the lookup returns null.
        navArgs.fileds.forEach {
            editTextsByIndex[it]?.visibility = View.VISIBLE
        }
        // Defaults the card type to 1 so checkCardNo has a type before the user picks one.
        // getValue throws if idCardTypes has no entry for 1.
        if (navArgs.fileds.contains(7)) {
            binding.cardType.visibility = View.VISIBLE
            covidFields.idCardType = 1
            binding.cardType.text = FamilyEditFragment.idCardTypes.getValue(1)
        }

        // 证件
        fun checkCardNo(fields: NCovFileds, cardNo: String, check: Boolean = true, lengthCheck: Boolean = false): Boolean {
            // checkCardNo validates by idCardType and stores the number in fields.idCardNo only on
            // success. check enables most error toasts, and lengthCheck lets a typed number longer
            // than 18 trigger a toast for types 1 and 2. Returns false for empty input, showing a
            // toast only when check is true.
            if (cardNo.isEmpty()) {
                if (check) showCustomToast(FamilyEditFragment.idCardTypes[fields.idCardType] + "格式不正确")
                return false
            }
            // Types 1 and 2 share an 18-character rule plus IdCardValidator. A valid number then
            // passes the prefix rules: type 2 must start with "8", and type 1 must not start with
            // 81, 82 or 83.
            if (fields.idCardType == 1 || fields.idCardType == 2) {
                if (cardNo.length == 18 && IdCardValidator.isValid(cardNo)) {
                    if (fields.idCardType == 2 && !cardNo.startsWith("8")) {
                        showCustomToast("请输入正确的港澳台居民居住证号码")
                        return false
                    } else if (fields.idCardType == 1 && (cardNo.startsWith("81") || cardNo.startsWith("82") || cardNo.startsWith(
                            "83"
                        ))
                    ) {
                        showCustomToast("该号码为港澳台居民居住证号码,请更改证件类型")
                        return false
                    } else {
                        fields.idCardNo = cardNo
                        val birthDate = cardNo.substring(6..13)
                        return true
                    }
                }
                // While typing (check false, lengthCheck true), 17 characters stays silent, but 19
                // characters shows the format toast. Both return false.
                if (cardNo.length > 0 && cardNo.length != 18) {
                    if (check || (lengthCheck && cardNo.length > 18)) {
                        when (fields.idCardType) {
                            1 -> showCustomToast("身份证格式不正确")
                            2 -> showCustomToast("港澳台居民居住证格式不正确")
                        }
                    }
                    return false
                }
                // An 18-character number that reaches here either failed IdCardValidator, which
                // shows the illegal-number toast, or passed it; either way the method returns
                // false.
                if (cardNo.length == 18) {
                    if (cardNo.length > 0 && !IdCardValidator.isValid(cardNo)) {
                        when (fields.idCardType) {
                            1 -> showCustomToast("身份证不合法")
                            2 -> showCustomToast("港澳台居民居住证不合法")
                        }
                    }
                }
                return false
            }
            // Accepted lengths per type: 5 takes 8 or 9 characters, 4 takes 10 and 3 takes 15. For
            // example, a 9-character entry under type 5 is stored and returns true.
            if (fields.idCardType == 5) {
                if (cardNo.length > 0 && cardNo.length != 8 && cardNo.length != 9) {
                    if (check) {
                        showCustomToast("护照格式不正确")
                    }
                    return false
                }
                fields.idCardNo = cardNo
                return true
            }
            if (fields.idCardType == 4) {
                if (cardNo.length > 0 && cardNo.length != 10) {
                    if (check) {
                        showCustomToast("出生证明格式不正确")
                    }
                    return false
                }
                fields.idCardNo = cardNo
                return true
            }
            if (fields.idCardType == 3) {
                if (cardNo.length > 0 && cardNo.length != 15) {
                    if (check) {
                        showCustomToast("外国人永久居住证格式不正确")
                    }
                    return false
                }
                fields.idCardNo = cardNo
                return true
            }
            // Any other card type is accepted without storing idCardNo.
            return true
        }

        // Pressing Next on the keyboard hides it and runs a full check with toasts. Returning true
        // consumes the action, so focus does not move on by itself.
        binding.cardNo.binding.editText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                KeyboardUtils.hideSoftInput(requireActivity())
                // Input is trimmed and upper-cased before checking, so a trailing lowercase "x" is
                // checked as "X".
                checkCardNo(covidFields, binding.cardNo.text.trim().uppercase(Locale.getDefault()))
                true
            } else false
        }
        // Leaving the card number field runs the same full check as the Next action.
        binding.cardNo.binding.editText.setOnFocusChangeListener { _, isFocus ->
            if (!isFocus) {
                KeyboardUtils.hideSoftInput(requireActivity())
                checkCardNo(covidFields, binding.cardNo.text.trim().uppercase(Locale.getDefault()))
            }
        }
        binding.cardNo.binding.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Runs on every keystroke with check false and lengthCheck true, so partial
                // numbers stay quiet but valid ones are stored in idCardNo as soon as they are
                // complete.
                checkCardNo(covidFields, s.toString().trim().uppercase(Locale.getDefault()), false, true)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                /* nothing */
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                /* nothing */
            }

        })

        // Submit handler. Checks run in a fixed order (8, 4, 7, 9, 5, 6, 1, 2, 3), so the user
        // sees only the first missing field. Each early exit still records the click.
        binding.tv0.setOnClickListener {
            // These two values are set on every submit tap, before any check, so they are in the
            // map whatever the selected fields are.
            covidFields.depaCode = viewModel.selectedVaccine.departmentCode
            covidFields.linkmanId = viewModel.selectedLinkman.id.toString()
            val etText1 = binding.workUnit.text
            // Empty text removes the key. That leaves the key absent, so the matching contains
            // check below rejects it.
            if (etText1.isNotEmpty()) {
                covidFields.workUnit = etText1
            } else {
                covidFields.map.remove("workUnit")
            }
            val etText = binding.address.text
            if (etText.isNotEmpty()) {
                covidFields.address = etText
            } else {
                covidFields.map.remove("address")
            }
            val etText2 = binding.domicilePlaceAddress.text
            if (etText2.isNotEmpty()) {
                covidFields.domicilePlaceAddress = etText2
            } else {
                covidFields.map.remove("domicilePlaceAddress")
            }
            // regionCode is also rejected when present but empty.
            if (navArgs.fileds.contains(8) && (!covidFields.map.contains("regionCode") || covidFields.regionCode.isEmpty())) {
                ToastHelper.showToast(requireContext(), "请选择现居地区")
                ClickTracker.trackViewOnClick(it)
                return@setOnClickListener
            }
            if (navArgs.fileds.contains(4) && !covidFields.map.contains("address")) {
                ToastHelper.showToast(requireContext(), "请输入现居详细地址")
                ClickTracker.trackViewOnClick(it)
                return@setOnClickListener
            }
            // Card number 7 is checked again with check true, so a number that was never validated
            // while typing still shows its error here.
            if (navArgs.fileds.contains(7) && !checkCardNo(covidFields, binding.cardNo.text.trim().uppercase(Locale.getDefault()), true)) {
                ClickTracker.trackViewOnClick(it)
                return@setOnClickListener
            }
            if (navArgs.fileds.contains(9) && !covidFields.map.contains("domicileType")) {
                ToastHelper.showToast(requireContext(), "请选择户籍类型")
                ClickTracker.trackViewOnClick(it)
                return@setOnClickListener
            }
            if (navArgs.fileds.contains(5) && !covidFields.map.contains("domicilePlaceRegionCode")) {
                ToastHelper.showToast(requireContext(), "请选择户籍所在地")
                ClickTracker.trackViewOnClick(it)
                return@setOnClickListener
            }
            if (navArgs.fileds.contains(6) && !covidFields.map.contains("domicilePlaceAddress")) {
                ToastHelper.showToast(requireContext(), "请输入户籍详细地址")
                ClickTracker.trackViewOnClick(it)
                return@setOnClickListener
            }
            if (navArgs.fileds.contains(1) && !covidFields.map.contains("workUnit")) {
                ToastHelper.showToast(requireContext(), "请输入工作单位")
                ClickTracker.trackViewOnClick(it)
                return@setOnClickListener
            }
            if (navArgs.fileds.contains(2) && !covidFields.map.contains("jobType")) {
                ToastHelper.showToast(requireContext(), "请选择职业")
                ClickTracker.trackViewOnClick(it)
                return@setOnClickListener
            }
            if (navArgs.fileds.contains(3) && !covidFields.map.contains("userGroupType")) {
                ToastHelper.showToast(requireContext(), "请选择人群分类")
                ClickTracker.trackViewOnClick(it)
                return@setOnClickListener
            }
            // The submit runs in the fragment's lifecycleScope, so it is cancelled if the fragment
            // is destroyed. The click is tracked right away rather than after the result.
            lifecycleScope.launch {
                val success = viewModel.submitCovid19Info(navArgs.fileds, covidFields.map)
                if (success) {
                    showCustomToast("提交成功！")
                    // On success this returns to the previous screen through the activity's back
                    // handling.
                    requireActivity().onBackPressed()
                } else {
                    showCustomToast("提交失败！请重试")
                }
            }
            ClickTracker.trackViewOnClick(it)
        }

        // Reported after all listeners are wired.
        FragmentLifecycleHook.onFragmentViewCreated(this, view, savedInstanceState)
    }

    /**
     * setUserVisibleHint is deprecated in Fragment, hence the suppression. It is forwarded the
     * same way as the other lifecycle events.
     */
    @Suppress("OVERRIDE_DEPRECATION")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentLifecycleHook.trackSetUserVisibleHint(this, isVisibleToUser)
    }
}
