/*
 * Drives a form for adding or editing one family member (a Linkman) and then saving it.
 * onViewCreated wires every field: pickers for relation, region, ID type and birthday, plus
 * watchers and focus listeners that validate the ID number through checkIdCard. When navArgs.id is
 * not -1, an observer fills the form from homeViewModel, with the name, ID, mobile and address
 * masked. The edited flags decide whether onSubmit reads a field back from the screen or keeps the
 * loaded value, and canSubmit stops the birthday watcher from clearing the relation while code
 * rewrites the birthday. Saving runs onSubmit, saveLinkman, commitLinkman, getHealthReceiveResult
 * and showHealthBeanPopup in that order.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.ImageView
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDestination
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import api.ApiClient
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter
import tracking.FragmentLifecycleHook
import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.FragmentFamilyEditBinding
import com.fenlatec.yuemiao.network.bean.Linkman
import com.fenlatec.yuemiao.view.YueMiaoPickerDialog
import com.fenlatec.yuemiao.viewmodel.HomeViewModel
import com.fenlatec.yuemiao.viewmodel.RegionViewModel
import app.config.ServerConfig
import app.mitavio.EventTracker
import app.util.build as buildSpan
import app.util.foregroundColor as colorText
import app.util.hasLocationPermission
import util.concat as joinText
import app.util.lastKnownLocation
import app.config.getAuthorizationUrl
import app.util.setClickListener
import app.util.viewBinding
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.launch
import app.navigation.AppNavigator
import app.navigation.UriRouter
import org.jaaksi.pickerview.picker.BasePicker
import app.settings.ClickTracker
import app.settings.PageTitle

/**
 * 家庭成员编辑页
 */
@PageTitle(title = "编辑家庭成员")
class FamilyEditFragment : Fragment(R.layout.fragment_family_edit) {

    /**
     * Binding to fragment_family_edit, the layout passed to the Fragment constructor; every
     * listener and observer below reads and writes the form fields through it.
     */
    internal val binding by viewBinding(FragmentFamilyEditBinding::bind)
    /**
     * Scoped to the hosting activity through activityViewModels, so the member, region list and
     * member list it supplies are shared with the activity's other fragments rather than owned by
     * this page.
     */
    private val homeViewModel: HomeViewModel by activityViewModels()
    /**
     * Arguments read here: id selects the member, with -1 meaning a new one; type is forwarded on
     * save; showSkip and title adjust the header.
     */
    private val navArgs: FamilyEditFragmentArgs by navArgs()

    /** 必填项前面星号的颜色 */
    val asteriskColor: Long = 0xFFF0491F

    /** 为 false 时出生日期变化不会重置与本人关系 */
    var canSubmit: Boolean = true

    /** 地址是否被用户编辑过 */
    var addressEdited: Boolean = false

    /** 身份证号是否被用户编辑过 */
    var idCardEdited: Boolean = false

    /** 姓名是否被用户编辑过 */
    var nameEdited: Boolean = false

    /** 身份证号是否已经清空过 */
    private var idCardCleared: Boolean = false

    /** 编辑的是已有成员，且家庭里只有这一个联系人 */
    var singleLinkman: Boolean = false

    /** 当前家庭里是否已经存在其他“本人” */
    var hasOtherSelf: Boolean = false

    /**
     * Form model that the listeners fill in as the user edits. When editing, the loaded member
     * replaces it whole, so later writes land on that object, and onSubmit sends it through
     * tomap().
     */
    var linkman: Linkman =
        Linkman()

    /** 孩子场景下可选的家庭关系范围 */
    val childRelations: List<RelationType> =
        mutableListOf(RelationType("子女", 3), RelationType("亲属", 5))

    /**
     * mapOf keeps insertion order 1..7, so the picker lists the relations in code order.
     */
    val allRelations = relationTypes.map { RelationType(it.value, it.key) }

    /**
     * Relations offered by the relation picker. The birthday watcher narrows this list by age, and
     * the picker reads it each time it opens, so a changed birthday takes effect on the next open.
     */
    var relationOptions: List<RelationType> = allRelations

    /**
     * Maps event keys to destination resource-name strings of the form package:id/name.
     */
    val routeMap =
        mapOf(
            "APP_LAUNCH" to "com.fenlatec.yuemiao:id/homeFragment",
            "APP_INTO_VACCINE_DETAIL" to "com.fenlatec.yuemiao:id/vaccineDetailFragment",
            "APP_INTO_PE_HOME" to "com.fenlatec.yuemiao:id/checkupSubscribeListFragment",
            "APP_INTO_CHILDREN_VACCINE_HOME" to "com.fenlatec.yuemiao:id/childIndexFragment",
            "APP_INTO_VACCINE_SECKILL_HOME" to "com.fenlatec.yuemiao:id/secKillListFragment",
            "APP_MINE" to "com.fenlatec.yuemiao:id/myCenterFragment",
            "APP_HOSPITAL_PAGE" to "com.fenlatec.yuemiao:id/departmentIndexFragment",
        )

    /**
     * Last health-bean popup built; showHealthBeanPopup checks it so that a second success
     * callback does not stack another popup while one is showing.
     */
    var popupView: BasePopupView? = null

    /** 保存成员表单入口；替换原“本人”时先给出提示 */
    fun saveLinkman(
        view: View,
        callback: MaterialDialog? = null,
    ) {
        // Replacing self needs confirmation: another member already holds relation 1, and this
        // form has also chosen 1.
        val replaceSelf = hasOtherSelf and (linkman.relationType == 1)
        // On confirm the save goes on through commitLinkman; the cancel lambda is empty, so
        // declining sends nothing and leaves the form as it is.
        if (replaceSelf) {
            XPopup.Builder(requireContext()).k(false).j(false)
                .asConfirm(
                    "温馨提示",
                    "切换“本人”信息后，原“本人”家庭成员关系默认“亲属”，若与实际不符，请您手动修改",
                    "",
                    "确定",
                    { commitLinkman(view, callback) },
                    {},
                    true,
                    R.layout.layout_dialog_tip,
                ).F()
        }
        // The two conditions are exclusive, so commitLinkman runs at most once per call, either
        // here or from the popup.
        if (!replaceSelf) {
            commitLinkman(view, callback)
        }
    }

    /** 选择与本人的关系 */
    private fun showRelationPicker() {
        // Clearing focus runs the focus listeners set in onViewCreated: the ID field hides the
        // keyboard and validates its text, and the name field hides the keyboard.
        binding.idcardNo.clearFocus()
        binding.linkmanName.clearFocus()
        // Single-column picker: the chosen option's value becomes the relation code and its label
        // is shown. updateMobileVisibility runs at once, so choosing self hides the mobile row
        // immediately.
        val picker = org.jaaksi.pickerview.picker.a_2.b(context, 1) { _, selected, options ->
            linkman.relationType = options[0].value.toInt()
            updateMobileVisibility()
            binding.relation.text = options[0].charSequence
        }.a()
        // relationOptions is read when the picker is built, so it reflects whatever the birthday
        // watcher last set.
        picker.w(relationOptions)
        (picker.f() as YueMiaoPickerDialog).setTitle("与本人关系选择")
        picker.m()
    }

    /**
     * Three-column region picker; the deepest chosen level supplies linkman.regionCode, which
     * onSubmit requires.
     */
    private fun showRegionPicker() {
        // Option labels longer than six characters are split after the fifth, so an
        // eight-character name shows as five characters, a line break, then three characters.
        val picker = org.jaaksi.pickerview.picker.a_2.b(context, 3) { _, _, options ->
            var selectedLabelText = options[0].charSequence.toString() + " " + options[1].charSequence
            // When the third column yields no option, the second level's value becomes the code
            // and the label keeps only two parts.
            if (options[2] != null) {
                selectedLabelText = selectedLabelText + " " + options[2].charSequence
                linkman.regionCode = options[2].value
            } else {
                linkman.regionCode = options[1].value
            }
            // Concatenating a null label produces the text "null", so any label containing it is
            // shown as empty; regionCode has already been set above either way.
            binding.region.text =
                if (selectedLabelText.isEmpty() || selectedLabelText.contains("null")) "" else selectedLabelText
        }.b { _, _, _, text ->
            // 较长的地名在第 5 个字后换行
            if (text.length > 6) StringBuilder(text).insert(5, "\n").toString() else text
        }.a()
        (picker.f() as YueMiaoPickerDialog).setTitle("现居地区选择")
        picker.g().forEachIndexed { index, pickerView ->
            if (index == 0) {
                pickerView.P(14, 16)
            } else {
                pickerView.P(14, 16)
            }
        }
        try {
            // Removing earlier observers first keeps a picker built by a previous click from
            // receiving the list again, so only this picker reacts to each emission.
            homeViewModel.regionList.removeObservers(viewLifecycleOwner)
            // A LiveData observer receives the value it already holds once it is active, so a list
            // that has already loaded reaches the picker at once; later emissions go to the same
            // picker again.
            homeViewModel.regionList.observe(viewLifecycleOwner) {
                picker.w(it)
                picker.m()
            }
        } catch (e: Exception) {
        }
    }

    /** 恢复出生日期和性别的可编辑状态 */
    fun resetRadioGroup() {
        // Reverses the lock that checkIdCard applies after a valid 18-character ID: the birthday
        // becomes clickable in primary text colour, and each sex radio button is enabled at full
        // opacity.
        binding.birthday.isEnabled = true
        binding.birthday
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.text_primary))
        binding.radiogroup.children.iterator().forEach {
            it.isEnabled = true
            it.alpha = 1f
        }
    }

    fun updateMobileVisibility() {
        // Relation code 1 is self, and for self the mobile label, help icon, input and divider are
        // all hidden. Every other code, including -1 for no choice, shows them.
        if (linkman.relationType == 1) {
            binding.tvMobile.gone()
            binding.note1.gone()
            binding.mobile.gone()
            binding.dividerMobile.gone()
        } else {
            binding.tvMobile.visible()
            binding.note1.visible()
            binding.mobile.visible()
            binding.dividerMobile.visible()
        }
    }

    /** 证件号码校验，身份证合法时按号码填入出生日期和性别 */
    private fun checkIdCard(
        linkman: Linkman,
        id: String,
        showError: Boolean = true,
    ): Boolean {
        // A member loaded with an ID keeps the masked value until the field is touched. While
        // idCardEdited is false, every call passes without looking at id, and linkman.idCardNo
        // keeps the loaded number.
        if (!idCardEdited) {
            return true
        }

        // An empty ID is allowed for every type. It clears the stored number and unlocks birthday
        // and sex, in case an earlier valid ID had locked them.
        if (id.isEmpty()) {
            linkman.idCardNo = id
            resetRadioGroup()
            return true
        }

        // Types 1 and 2 fall through to the 18-character checks below. Types 3, 4 and 5 are
        // checked by length only and return here, and any other type passes.
        when (linkman.idCardType) {
            1, 2 -> {}
            // Foreign permanent residence permit: must be 15 or 18 characters long, so a
            // 16-character entry fails.
            3 -> {
                if (id.isNotEmpty() && id.length != 15 && id.length != 18) {
                    if (showError) {
                        showToast("外国人永久居住证号码不合法")
                    }
                    return false
                }
                linkman.idCardNo = id
                return true
            }
            // Birth certificate: must be exactly 10 characters long.
            4 -> {
                if (id.isNotEmpty() && id.length != 10) {
                    if (showError) {
                        showToast("出生证明格式不正确")
                    }
                    return false
                }
                linkman.idCardNo = id
                return true
            }
            // Passport: must be 8 or 9 characters long.
            5 -> {
                if (id.isNotEmpty() && id.length != 8 && id.length != 9) {
                    if (showError) {
                        showToast("护照格式不正确")
                    }
                    return false
                }
                linkman.idCardNo = id
                return true
            }
            else -> return true
        }

        // For types 1 and 2, only an 18-character number that passes RegexUtils.isIDCard18Exact is
        // stored. The number is upper-cased first, so letter case does not affect the check;
        // anything else drops to the error branch.
        if (id.length == 18) {
            if (RegexUtils.isIDCard18Exact(id.uppercase())) {
                // A type 2 permit must start with 8, and a type 1 number starting with 81, 82 or
                // 83 is rejected as such a permit. Both of these messages show even when showError
                // is false.
                if (linkman.idCardType == 2 && !id.startsWith("8")) {
                    showToast("请输入正确的港澳台居民居住证号码")
                    return false
                }
                if (linkman.idCardType == 1 && (id.startsWith("81") || id.startsWith("82") || id.startsWith("83"))) {
                    showToast("该号码为港澳台居民居住证号码,请更改证件类型")
                    return false
                }
                linkman.idCardNo = id
                // Characters 7 to 14 hold the birth date. A slice of 19900307 sets the birthday
                // text to 1990-03-07, and writing that text also fires the birthday watcher.
                val birth = id.slice(6..13)
                binding.birthday.text = birth.substring(0, 4) + "-" + birth.substring(4, 6) + "-" + birth.substring(6)
                // Birthday and sex are then locked, with orange text and radios at 0.4 alpha,
                // because both are taken from the number; resetRadioGroup undoes this.
                binding.birthday.isEnabled = false
                binding.birthday
                    .setTextColor(ContextCompat.getColor(requireContext(), R.color.text_orange))
                // 第 17 位奇数为男，偶数为女
                when (id[16].code and 1) {
                    // A character's code has the same parity as its digit because '0' has code 48,
                    // so a 17th digit of 3 (code 51) checks male.
                    0 -> binding.female.isChecked = true
                    1 -> binding.male.isChecked = true
                }
                binding.radiogroup.children.iterator().forEach {
                    it.isEnabled = false
                    it.alpha = 0.4f
                }
                // Dropping focus runs the ID focus listener, which calls checkIdCard again; that
                // call succeeds the same way.
                binding.idcardNo.clearFocus()
                return true
            }
        }

        // Reached for types 1 and 2 when the number is not a valid 18-character ID. A wrong length
        // gives a format message only if showError is set, while an invalid 18-character number
        // gives a validity message in every case.
        if (id.isNotEmpty() && id.length != 18) {
            if (showError) {
                when (linkman.idCardType) {
                    1 -> showToast("身份证格式不正确")
                    2 -> showToast("港澳台居民居住证格式不正确")
                }
            }
        } else if (id.length == 18 && id.isNotEmpty()) {
            if (!RegexUtils.isIDCard18Exact(id.uppercase())) {
                when (linkman.idCardType) {
                    1 -> showToast("身份证不合法")
                    2 -> showToast("港澳台居民居住证不合法")
                }
            }
        }
        // Every failure unlocks birthday and sex and returns false, and onSubmit then stops before
        // its own field checks.
        resetRadioGroup()
        return false
    }

    /** 添加成功后引导为成员预约的弹窗 */
    fun showHealthBeanPopup(healthBeans: Int) {
        // Ignores repeat calls while the previous popup is still visible.
        if (popupView?.isShow == true) return

        // Editing an existing member (positive id) ends with a plain pop back; only a newly added
        // member gets the reservation popup.
        if (navArgs.id > 0L) {
            findNavController().popBackStack()
            return
        }

        val defaultContent: CharSequence =
            SpanUtils().append("接种人添加成功，立即为TA预约吧！").create()
        // When beans were earned, the message embeds the count in orange followed by the bean
        // icon. With zero or a negative count, the plain success text is used.
        val popupContent: CharSequence =
            if (healthBeans > 0) {
                SpanUtils().append("恭喜完成任务，获得").append(healthBeans.toString())
                    .setForegroundColor(Color.parseColor("#FFFF7D2A")).appendImage(R.drawable.ic_health_bean, 2)
                    .append("，立即为TA预约吧！").create()
            } else {
                defaultContent
            }
        // The confirm button 为TA预约 logs the click and opens the fast-reserve page. The cancel
        // button 我的健康豆 logs the click, navigates back through AppNavigator and routes to
        // ServerConfig.welfareUrl.
        popupView =
            XPopup.Builder(requireContext()).k(false)
                .j(false)
                .asConfirm("添加成功", popupContent, "我的健康豆", "为TA预约", {
                    // The popup name and code depend on whether beans were earned: HBFO4 with
                    // beans, HBFO5 without. The same pair is used for the show event and both
                    // click events.
                    EventTracker.getInstance().trackPopupClick(
                        if (healthBeans > 0) "添加家庭成员任务成功" else "添加家庭成员成功",
                        if (healthBeans > 0) "HBFO4" else "HBFO5",
                        "为TA预约",
                        "编辑家庭成员",
                    )
                    findNavController().navigate(
                        R.id.childFastReserveFragment,
                    )
                }, {
                    EventTracker.getInstance().trackPopupClick(
                        if (healthBeans > 0) "添加家庭成员任务成功" else "添加家庭成员成功",
                        if (healthBeans > 0) "HBFO4" else "HBFO5",
                        "我的健康豆",
                        "编辑家庭成员",
                    )
                    AppNavigator.navigateBack()
                    UriRouter.route(requireContext(), ServerConfig.welfareUrl)
                }, false, R.layout.layout_guide_newuser_bean)
        popupView?.F()
        // Tapping the close icon in layout_guide_newuser_bean also leaves this page by popping the
        // back stack.
        popupView?.popupImplView?.findViewById<ImageView>(R.id.popupClose)?.setClickListener {
            popupView?.n()
            findNavController().popBackStack()
        }

        // Logged once per popup actually built, after the guard above, so repeated calls while it
        // is showing are not counted.
        EventTracker.getInstance().trackPopupShow(
            if (healthBeans > 0) "添加家庭成员任务成功" else "添加家庭成员成功",
            if (healthBeans > 0) {
                "HBFO4"
            } else {
                "HBFO5"
            },
            "编辑家庭成员",
        )
    }

    fun Fragment.showHelpChooseVaccine(
        destination: NavDestination,
        ok: () -> Unit,
        dismiss: () -> Unit,
    ) {
        // Shows HelpChooseVaccinePopup, handing ok and dismiss through as its two callbacks.
        XPopup.Builder(requireContext()).asCustom(
            HelpChooseVaccinePopup(
                requireContext(),
                { ok() },
                { dismiss() },
            ),
        ).F()
    }

    fun getHealthReceiveResult(view: View) {
        // launchWhenStarted holds the request until the fragment is at least started, so the popup
        // is not built while the page is in the background.
        lifecycleScope.launchWhenStarted {
            val resp = ApiClient.service().getHealthReceiveResult()
            val data = resp.data
            // A successful response with data leads to the popup with healthBeansCount. Otherwise
            // the buttons disabled by commitLinkman are enabled again so the user can retry, and
            // the server message is shown.
            if (resp.ok && data != null) {
                showHealthBeanPopup(data.healthBeansCount.toInt())
            } else {
                view.isEnabled = true
                binding.save.isEnabled = true
                showToast(resp.msg)
            }
        }
    }

    fun Fragment.checkHelpChooseVaccine(
        go: () -> Unit = {},
        dismiss: () -> Unit = {},
        needCheck: Boolean = true,
    ) {
        // App.needHelpChoose is cleared before anything is shown, so the help popup appears at
        // most once each time the flag is set; in that case go is handed to the popup instead of
        // running directly.
        if (App.needHelpChoose && needCheck) {
            App.needHelpChoose = false
            lifecycleScope.launchWhenCreated {
                // The destination is read inside launchWhenCreated; when it is null, go runs at
                // once without the popup.
                val destination = findNavController().currentDestination
                if (destination != null) {
                    showHelpChooseVaccine(destination, go, dismiss)
                } else {
                    go()
                }
            }
        } else {
            // With the flag clear or needCheck false, the caller's action runs immediately.
            go()
        }
    }

    /** 定位用户所在地 */
    private fun locate() {
        // On success, every path ends by opening the region picker, either directly or after a
        // location fix. An exception is only printed.
        try {
            val context = context
            // When GPS is off, the last known location is skipped and the picker opens at once; a
            // null context skips this test.
            if (context != null && !isGpsEnabled(context)) {
                showRegionPicker()
                return
            }
            // A last known fix is pushed to RegionViewModel and stored under lat and lng in
            // App.storage before the picker opens, once the fragment is started.
            val location = lastKnownLocation()
            if (location != null) {
                val latitude = location.latitude
                val lng = location.longitude
                RegionViewModel.getInstance().updateGpsLocation(latitude, lng)
                App.storage.put("lat", latitude)
                App.storage.put("lng", lng)
                lifecycleScope.launchWhenStarted {
                    showRegionPicker()
                }
            } else {
                showRegionPicker()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * This override, onPause, onResume and setUserVisibleHint each call super and then forward the
     * event to FragmentLifecycleHook.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentLifecycleHook.trackHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentLifecycleHook.trackPause(this)
    }

    override fun onResume() {
        super.onResume()
        FragmentLifecycleHook.trackResume(this)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            // Each required-field title gets a leading asterisk span in asteriskColor; toInt keeps
            // the low 32 bits of the Long, which hold the full ARGB value.
            val star = {
                colorText(asteriskColor.toInt(), "*")
            }

            tvNameTitle.text = joinText(buildSpan(star), tvNameTitle.text.toString())

            tvSexTitle.text = joinText(buildSpan(star), tvSexTitle.text.toString())

            tvBirthdayTitle.text = joinText(buildSpan(star), tvBirthdayTitle.text.toString())

            tvRegionTitle.text = joinText(buildSpan(star), tvRegionTitle.text.toString())

            tvRelationTitle.text = joinText(buildSpan(star), tvRelationTitle.text.toString())

            // Both help icons open the same tip dialog with different text. The cancel text is
            // empty and both listeners do nothing, so the dialog only informs.
            note1.setClickListener {
                this@FamilyEditFragment.showConfirmDialog(
                    title = "手机号码填写说明",
                    content = "添加家庭成员手机号码，为家人预约后自动发送预约",
                    cancelBtnText = "",
                    confirmBtnText = "我知道了",
                    confirmListener = {},
                    cancelListener = {},
                    layoutId = R.layout.layout_dialog_tip,
                    isSingleContain = true,
                )
            }

            note2.setClickListener {
                this@FamilyEditFragment.showConfirmDialog(
                    title = "证件号码填写说明",
                    content = "部分门诊预约服务时要求填写证件信息，可在规定填写时再补充",
                    cancelBtnText = "",
                    confirmBtnText = "我知道了",
                    confirmListener = {},
                    cancelListener = {},
                    layoutId = R.layout.layout_dialog_tip,
                    isSingleContain = true,
                )
            }
            // 按年龄限制可选的与本人关系
            birthday.addTextChangedListener(object :
                TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i2: Int,
                    i3: Int,
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i2: Int,
                    i3: Int,
                ) {
                }

                // Empty text is skipped because LocalDate.parse throws on it. The birthday is
                // written empty-free by the pickers, the loader and checkIdCard, all in yyyy-MM-dd
                // form.
                override fun afterTextChanged(editable: Editable?) {
                    if (editable == null || editable.toString().isEmpty()) return
                    val nowDate =
                        LocalDate.now()
                    // Age bands: someone born 2015-06-01 is under 14 until 2029-06-01, then counts
                    // as 14 to 17 until 2033-06-01, and falls in the adult band after that.
                    val above14 =
                        LocalDate.parse(
                                editable.toString(),
                                DateTimeFormatter.ofPattern("yyyy-MM-dd"),
                            )
                            .plusYears(14L)
                    val above18 =
                        LocalDate.parse(
                                editable.toString(),
                                DateTimeFormatter.ofPattern("yyyy-MM-dd"),
                            )
                            .plusYears(18L)
                    // Under 14, only child or relative may be chosen. The current relation is
                    // cleared unless this is the only member, or canSubmit is false because code
                    // is writing the birthday itself.
                    if (nowDate.isBefore(above14)) {
                        relationOptions = childRelations
                        if (!singleLinkman && canSubmit) {
                            linkman.relationType = -1
                            binding.relation.text = ""
                        }
                    } else if (nowDate.isBefore(above18)) {
                        // From 14 to 17, self is also allowed. The same clearing rule applies, so
                        // a relation chosen before the birthday must be picked again.
                        relationOptions =
                            mutableListOf(
                                RelationType("本人", 1),
                                RelationType("子女", 3),
                                RelationType("亲属", 5),
                            )
                        if (!singleLinkman && canSubmit) {
                            linkman.relationType = -1
                            binding.relation.text = ""
                        }
                    } else {
                        // From 18 all seven relations are offered, and the current choice is kept.
                        relationOptions = allRelations
                    }
                }
            })

            navArgs.from
            // Both the header back button and the system back go through checkHelpChooseVaccine,
            // which may show the help popup once before popping.
            back.setOnClickListener {
                checkHelpChooseVaccine(go = {
                    findNavController().popBackStack()
                })
                ClickTracker.trackClick(it)
            }
            // The callback is bound to viewLifecycleOwner, so it is removed together with the view
            // and only handles back while this page is shown.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                this@FamilyEditFragment.checkHelpChooseVaccine(go = {
                    findNavController().popBackStack()
                })
            }
            // Skip leaves the page without the help check and without saving.
            skip.setOnClickListener {
                lifecycleScope.launch {
                    findNavController().popBackStack()
                }
                ClickTracker.trackClick(it)
            }

            // An id of -1 means a new member. Any other id, including 0, loads that member from
            // homeViewModel and fills the form.
            if (navArgs.id != -1L) {
                homeViewModel.getLinkman(navArgs.id)
                    .observe(viewLifecycleOwner) {
                        // Every emission replaces the whole form model, discarding edits held in
                        // linkman that have not been saved.
                        linkman = it
                        binding.linkmanName.setText(it.name.mask())
                        // The name watcher has just set nameEdited for the masked text; only an empty name counts as edited.
                        nameEdited = it.name.isNullOrEmpty()
                        when (it.sex) {
                            1 -> binding.male.isChecked = true
                            2 -> binding.female.isChecked = true
                        }
                        updateMobileVisibility()
                        // A stored mobile is hidden by a password transformation. The first focus
                        // removes the transformation and clears both the field and linkman.mobile;
                        // because the transformation is then null, later focuses keep what the
                        // user types.
                        if (it.mobile.isNotEmpty()) {
                            binding.mobile.transformationMethod = object : PasswordTransformationMethod() {}
                            binding.mobile.setText(it.mobile)
                            binding.mobile.setOnFocusChangeListener { _, isFocus ->
                                if (isFocus) {
                                    if (binding.mobile.transformationMethod != null) {
                                        binding.mobile.transformationMethod = null
                                        binding.mobile.setText("")
                                        linkman.mobile = ""
                                    }
                                }
                            }
                        }
                        // Setting the masked ID fires the ID watcher, but idCardEdited is still
                        // false at this point, so checkIdCard passes without validating the mask.
                        binding.idcardNo.setText(it.idCardNo?.let { it1 -> it1.mask() })
                        // A loaded type 1 or 2 ID means birthday and sex came from it, so both are
                        // locked as checkIdCard would lock them. With no stored ID, validation is
                        // active from the start.
                        if (it.idCardNo.isNullOrEmpty().not()) {
                            if (it.idCardType == 1 || it.idCardType == 2) {
                                binding.birthday.isEnabled = false
                                binding.birthday
                                    .setTextColor(
                                        ContextCompat.getColor(requireContext(), R.color.text_orange),
                                    )
                                binding.radiogroup.children.iterator().forEach { child ->
                                    child.isEnabled = false
                                    child.alpha = 0.4f
                                }
                            }
                        } else {
                            idCardEdited = true
                        }
                        homeViewModel.regionList
                            .observe(viewLifecycleOwner) {
                            }
                        // A stored address is shown as asterisks, and the first focus clears the
                        // field and linkman.address and marks it edited. An empty address is
                        // marked edited at once, so onSubmit reads the field.
                        if (it.address?.isNotEmpty() == true) {
                            binding.address.setText("******")
                            binding.address.setOnFocusChangeListener { _, isFocus ->
                                if (isFocus) {
                                    if (!addressEdited) {
                                        binding.address.setText("")
                                        linkman.address = ""
                                        addressEdited = true
                                    }
                                }
                            }
                        } else {
                            addressEdited = true
                        }
                        if (it.isDefault == 1) {
                            binding.defaultCheck.isChecked = true
                        }
                        // Labels come from the code maps; an unknown code gives null, which a
                        // TextView shows as empty text.
                        binding.relation.text = relationTypes[it.relationType]
                        binding.idcardType.text = idCardTypes[it.idCardType]
                        // canSubmit is dropped while the loaded birthday is written, so the
                        // watcher keeps the loaded relation. take(10) keeps the yyyy-MM-dd prefix
                        // of a longer timestamp.
                        canSubmit = false
                        binding.birthday.text = it.birthday.take(10)
                        canSubmit = true
                    }
            } else {
                // A new member has nothing masked, so every field is read back on submit and the
                // ID is validated from the first keystroke.
                nameEdited = true
                addressEdited = true
                idCardEdited = true
            }

            // Checking a radio records its sex code, 2 for female and 1 for male. Unchecking
            // records nothing, since the other button's listener sets the new code, and onSubmit
            // reads both buttons again anyway.
            female.setOnCheckedChangeListener { button, checked ->
                binding.idcardNo.clearFocus()
                binding.linkmanName.clearFocus()
                if (checked) {
                    linkman.sex = 2
                }
                ClickTracker.trackClick(button)
            }

            male.setOnCheckedChangeListener { button, checked ->
                binding.idcardNo.clearFocus()
                binding.linkmanName.clearFocus()
                if (checked) {
                    linkman.sex = 1
                }
                ClickTracker.trackClick(button)
            }

            linkmanName.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int,
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int,
                    ) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        // 姓名被编辑了 就默认是输入了新值
                        nameEdited = true
                    }
                },
            )

            // The bottom-sheet date picker starts at 1990-01-01 with its sheet hidden. Confirm
            // copies its date into birthday as yyyy-MM-dd, and cancel only hides the sheet.
            datePicker.setDate(1990, 1, 1)

            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.isHideable = true

            behavior.state = BottomSheetBehavior.STATE_HIDDEN

            birthday.setOnClickListener {
                // The birthday picker is given 1700-01-01 UTC as epoch millis plus the current
                // instant. Date(90, 0, 1) is 1990-01-01 in local time, because that constructor
                // counts years from 1900 and months from zero.
                val calStatic =
                    LocalDateTime.of(
                        1700,
                        1,
                        1,
                        0,
                        0,
                    )
                        .toInstant(ZoneOffset.UTC)
                        .toEpochMilli()
                // Picked dates are written as yyyy-MM-dd, the pattern the birthday watcher parses.
                val basePicker: BasePicker =
                    org.jaaksi.pickerview.picker.b.b_2(context, 7) { _, date ->
                        binding.birthday.text = TimeUtils.date2String(date, "yyyy-MM-dd")
                    }.b(
                            TimeUnitFormatter(),
                        )
                        .d(Date(90, 0, 1).time)
                        .c(calStatic, Instant.now().toEpochMilli())
                        .a()
                (basePicker.f() as YueMiaoPickerDialog).setTitle("出生日期选择")
                basePicker.m()
                ClickTracker.trackClick(it)
            }

            confirm.setOnClickListener {
                birthday.text = datePicker.getDate(SimpleDateFormat("yyyy-MM-dd"))
                behavior.state = BottomSheetBehavior.STATE_HIDDEN
                ClickTracker.trackClick(it)
            }

            cancel.setOnClickListener {
                behavior.state = BottomSheetBehavior.STATE_HIDDEN
                ClickTracker.trackClick(it)
            }

            // Region clicks go through onRegionClick, which decides between locating and opening
            // the picker and also tracks the click.
            region.setOnClickListener(::onRegionClick)

            relation.setOnClickListener {
                showRelationPicker()
                ClickTracker.trackClick(it)
            }

            idcardType.setOnClickListener {
                binding.linkmanName.clearFocus()
                // Changing the ID type marks the ID as edited and revalidates the current text
                // with messages shown; switching from type 1 to passport, for example, rejects an
                // existing 18-character number.
                val picker = org.jaaksi.pickerview.picker.a_2.b(context, 1) { _, _, options ->
                    linkman.idCardType = options[0].value.toInt()
                    binding.idcardType.text = options[0].charSequence
                    idCardEdited = true
                    checkIdCard(
                        linkman,
                        binding.idcardNo.text.toString().trim(),
                    )
                }.a()
                // ID types are offered in map order 1 to 5, with each map key used as the option
                // value.
                picker.w(idCardTypes.map { RelationType(it.value, it.key) })
                (picker.f() as YueMiaoPickerDialog).setTitle("证件类型选择")
                picker.m()
                ClickTracker.trackClick(it)
            }

            // Recomputed on every emission of the member list. hasOtherSelf excludes this member
            // by id, and an existing member who is the only one in the list gets a locked relation
            // in orange, which the birthday watcher also leaves uncleared.
            homeViewModel.findByUserId().observe(viewLifecycleOwner)
            { list ->
                hasOtherSelf = list.any { it1: Linkman -> it1.relationType == 1 && it1.id != navArgs.id }
                singleLinkman = navArgs.id.let { it != -1L && it != 0L } && list.size == 1
                if (singleLinkman) {
                    binding.relation.isEnabled = false
                    binding.relation
                        .setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.text_orange,
                            ),
                        )
                }
            }

            if (navArgs.showSkip.not()) {
                skip.visibility = View.GONE
            }
            if (navArgs.title.isNotEmpty()) {
                binding.title.text = navArgs.title
            }

            // 证件号码：完成键、失去焦点和输入变化时校验
            binding.idcardNo.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == 6) {
                    KeyboardUtils.hideSoftInput(requireActivity())
                    checkIdCard(
                        linkman,
                        binding.idcardNo.text.toString().trim(),
                    )
                    return@setOnEditorActionListener true
                }
                false
            }
            // Any focus change marks the ID as edited. The first focus gain wipes the masked text
            // and the stored number, once only thanks to idCardCleared; losing focus hides the
            // keyboard and validates with messages.
            binding.idcardNo.setOnFocusChangeListener { _, focus: Boolean ->
                idCardEdited = true
                if (focus) {
                    if (!idCardCleared) {
                        binding.idcardNo.setText("")
                        linkman.idCardNo = ""
                        idCardCleared = true
                        checkIdCard(
                            linkman,
                            binding.idcardNo.text.toString().trim(),
                        )
                    }
                } else {
                    KeyboardUtils.hideSoftInput(requireActivity())
                    checkIdCard(
                        linkman,
                        binding.idcardNo.text.toString().trim(),
                    )
                }
            }
            binding.idcardNo
                .addTextChangedListener(
                    object : TextWatcher {
                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int,
                        ) {
                        }

                        override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int,
                        ) {
                        }

                        // Validates on every change with format messages suppressed, so partial
                        // input is not reported while typing, yet a valid 18-character ID fills
                        // birthday and sex immediately.
                        override fun afterTextChanged(editable: Editable?) {
                            checkIdCard(
                                linkman,
                                editable.toString().trim(),
                                false,
                            )
                        }
                    },
                )
            // The first focus on a loaded name clears the masked text and linkman.name; nameEdited
            // then stops later focuses from clearing it again.
            binding.linkmanName.setOnFocusChangeListener { _, isFocus ->
                if (isFocus) {
                    if (!nameEdited) {
                        binding.linkmanName.setText("")
                        linkman.name = ""
                        nameEdited = true
                    }
                } else {
                    KeyboardUtils.hideSoftInput(requireActivity())
                }
            }
            // Only the 《信息处理授权书》 part is clickable, shown in blue, and it opens the authorization
            // page.
            SpanUtils.with(binding.agreement)
                .append("点击保存即代表已阅读并同意")
                .append("《信息处理授权书》")
                .setClickSpan(
                    Color.parseColor("#FF0078F5"),
                    false,
                ) { v: View ->
                    openAuthorization(v)
                }
                .create()

            save.setBackgroundResource(R.drawable.bg_button_save)
            save.setOnClickListener {
                onSubmit(it)
            }
        }

        FragmentLifecycleHook.trackViewCreated(this, view, savedInstanceState)
    }

    /**
     * Opens the web destination with the authorization URL and a fixed title, passed as the url
     * and title extras.
     */
    private fun openAuthorization(v: View) {
        val bundle = Bundle()
        bundle.putString("url", ServerConfig.getAuthorizationUrl())
        bundle.putString(
            "title",
            "信息处理授权书",
        )
        findNavController().navigate(R.id.web, bundle)
        ClickTracker.trackClick(v)
    }

    private fun onRegionClick(v: View) {
        // Location is only tried while no region has been chosen; once a region is set, the picker
        // opens straight away.
        if (binding.region.text.isNullOrEmpty()) {
            if (hasLocationPermission()) {
                locate()
            } else {
                // Denying the permission still opens the picker, so a region can always be chosen
                // by hand.
                requestLocationPermission(
                    onGranted = { locate() },
                    onDenied = { showRegionPicker() },
                )
            }
        } else {
            showRegionPicker()
        }
        ClickTracker.trackClick(v)
    }

    private fun onSubmit(it: View) {
        var string = ""
        // The name field is read only if it was edited; otherwise the masked display text is
        // ignored and the loaded name stays.
        if (nameEdited) {
            linkman.name = binding.linkmanName.text.toString()
        }
        linkman.sex =
            when {
                binding.male.isChecked -> 1
                binding.female.isChecked -> 2
                else -> 0
            }
        // The relation code is recovered by matching the displayed label against relationTypes. If
        // the label was cleared by the birthday watcher, nothing matches and the code set earlier,
        // such as -1, remains.
        relationTypes.forEach { (k, v) ->
            if (v == binding.relation.text) {
                linkman.relationType = k
            }
        }
        // The birthday is copied exactly as shown, either yyyy-MM-dd or empty.
        linkman.birthday = binding.birthday.text.toString()
        if (addressEdited) {
            linkman.address = binding.address.text.toString()
        }

        linkman.isDefault = if (binding.defaultCheck.isChecked) 1 else 0

        val userInfo = App.userInfo
        if (userInfo != null) {
            // The member is tied to the logged-in user whenever App.userInfo is set.
            linkman.userId = userInfo.id.toLong()
        }
        linkman.mobile = binding.mobile.text.toString().trim()

        // canSubmit is false during the ID check because a valid ID rewrites the birthday text,
        // and the watcher must not clear the relation at submit time.
        canSubmit = false
        if (!checkIdCard(
                linkman,
                binding.idcardNo.text.toString().trim(),
            )
        ) {
            canSubmit = true
            ClickTracker.trackClick(it)
            return
        }
        canSubmit = true
        // Checks run in this order and only the first failure is shown, so a form missing both sex
        // and region reports sex only. A non-self mobile may be empty, but otherwise it must be
        // exactly 11 characters long.
        string =
            when {
                linkman.name.isNullOrEmpty() -> "姓名不能为空"
                linkman.sex == 0 -> "必须选择性别"
                linkman.birthday.isNullOrEmpty() -> "必须选择出生日期"
                linkman.regionCode.isNullOrEmpty() -> "必须选择现居地区"
                linkman.relationType == -1 -> "必须选择与本人关系"
                linkman.relationType != 1 && linkman.mobile.length > 0 && linkman.mobile.length != 11 -> "手机号格式不正确"
                else -> ""
            }
        if (string.isNotEmpty()) {
            showToast(string)
            ClickTracker.trackClick(it)
            return
        }
        TextUtils.isEmpty(linkman.createTime)
        // The save starts on the lifecycle scope once the fragment is started.
        lifecycleScope.launchWhenStarted {
            saveLinkman(it)
        }
        ClickTracker.trackClick(it)
    }

    fun commitLinkman(
        view: View,
        callback: MaterialDialog?,
    ) {
        // The passed view and the save button are disabled while the request runs, so another tap
        // cannot send a second save. They are enabled again only on failure, here or in
        // getHealthReceiveResult.
        view.isEnabled = false
        binding.save.isEnabled = false
        // navArgs.type is sent along with the map form of linkman, and each emission of the
        // returned LiveData is handled.
        homeViewModel.saveOrUpdateLinkman(linkman.tomap(), navArgs.type)
            .observe(viewLifecycleOwner) {
                if (it.ok) {
                    getHealthReceiveResult(view)
                } else {
                    view.isEnabled = true
                    binding.save.isEnabled = true
                    showToast(it.msg)
                }
            }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        FragmentLifecycleHook.trackUserVisibleHint(this, isVisibleToUser)
    }

    companion object {
        /**
         * Keys are the idCardType codes that checkIdCard branches on; values are the labels shown
         * in the ID type field and its picker.
         */
        val idCardTypes: Map<Int, String> =
            mapOf(
                1 to "身份证",
                2 to "港澳台居民居住证",
                3 to "外国人永久居住证",
                4 to "出生证明",
                5 to "护照",
            )
        /**
         * Codes stored in relationType. Code 1 is self, which hides the mobile row and needs
         * confirmation when another member is already self.
         */
        val relationTypes: Map<Int, String> =
            mapOf(
                1 to "本人",
                2 to "父母",
                3 to "子女",
                4 to "夫妻",
                5 to "亲属",
                6 to "朋友",
                7 to "其他",
            )
        /**
         * Sex codes as set from the radio buttons; 0 is what onSubmit stores when neither button
         * is checked, and it blocks saving.
         */
        val genders: Map<Int, String> =
            mapOf(
                0 to "未知",
                1 to "男",
                2 to "女",
            )
    }
}
