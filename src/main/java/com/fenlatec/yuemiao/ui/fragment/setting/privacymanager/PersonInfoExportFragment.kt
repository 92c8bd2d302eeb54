/*
 * Shows a Compose form where the user enters an email address for a personal-information export.
 * The typed text lives in one remembered TextFieldValue state, read and written only through two
 * private extension helpers. Pressing the button checks the text with RegexUtils.isEmail. A valid
 * address opens a confirmation dialog that shows the address in colour; confirming stores it in
 * the activity-scoped HomeViewModel and navigates on, while an invalid one only shows a toast.
 * Each lifecycle override calls super first and then forwards to FragmentLifecycleHook.
 */
package com.fenlatec.yuemiao.ui.fragment.setting.privacymanager

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import tracking.FragmentLifecycleHook
import util.getColorOrDefault
import com.google.android.material.composethemeadapter.MdcTheme
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.FragmentPersonInfoExportBinding
import com.fenlatec.yuemiao.ui.fragment.showConfirmDialog
import com.fenlatec.yuemiao.ui.fragment.showCustomToast
import com.fenlatec.yuemiao.viewmodel.HomeViewModel
import app.util.build
import util.concat
import app.util.foregroundColor
import app.util.viewBinding
import app.settings.PageTitle
import com.fenlatec.yuemiao.ui.fragment.AppFonts
import ui.PersonInfoComposables
import com.blankj.utilcode.util.RegexUtils

@PageTitle(title = "个人信息导出")
class PersonInfoExportFragment : Fragment(R.layout.fragment_person_info_export) {

    /**
     * Gives access to the views of fragment_person_info_export; only composeView is used, inside
     * setupComposeContent.
     */
    private val binding by viewBinding(FragmentPersonInfoExportBinding::bind)

    /**
     * Scoped to the hosting activity, so the address saved on confirm stays readable by the
     * destination after navigation.
     */
    private val viewModel: HomeViewModel by activityViewModels()

    private fun setupComposeContent() {
        with(binding) {
            composeView.setContent {
                MdcTheme {
                    // Starts as an empty TextFieldValue and is kept across recompositions by
                    // remember, so the typed address lasts only as long as this composition does.
                    val valueState = remember { mutableStateOf(TextFieldValue()) }
                    Column(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The layout uses 24dp gaps between the heading, the description and the
                        // email row, then an 88dp gap before the full-width button.
                        Spacer(modifier = Modifier.height(24.dp))
                        Text(
                            text = "个人信息导出",
                            fontSize = 24.sp,
                            modifier = Modifier.padding(start = 0.dp),
                            fontWeight = FontWeight.Medium,
                            fontFamily = AppFonts.fontFamily
                        )
                        Spacer(modifier = Modifier.height(24.dp))
                        Text(text = "头像、昵称等个人信息将整理成文件并发送至您的邮箱", fontSize = 14.sp)
                        Spacer(modifier = Modifier.height(24.dp))
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(text = "邮箱")
                            Spacer(modifier = Modifier.width(16.dp))
                            // The field is controlled: it shows only what onValueChange has
                            // written back into valueState, so every keystroke passes through
                            // writeEmailState.
                            TextField(
                                value = valueState.readEmailState(),
                                onValueChange = {
                                    valueState.writeEmailState(it)
                                },
                                placeholder = {
                                    PersonInfoComposables.EmailPlaceholder()
                                },
                                keyboardOptions = KeyboardOptions(
                                    keyboardType = KeyboardType.Email,
                                    imeAction = ImeAction.Done
                                ),
                                colors = TextFieldDefaults.outlinedTextFieldColors(
                                    cursorColor = colorResource(
                                        id = R.color.color_pri
                                    ),
                                    // 聚焦时无边框
                                    focusedBorderColor = Color.Transparent,
                                    // 未聚焦时无边框
                                    unfocusedBorderColor = Color.Transparent
                                )
                            )
                        }
                        Spacer(modifier = Modifier.height(88.dp))
                        Button(
                            onClick = {
                                val isValidEmail: Boolean = RegexUtils.isEmail(valueState.readEmailState()
                                    .text)
                                if (isValidEmail) {
                                    // The this@ qualifier makes the fragment the receiver of
                                    // showConfirmDialog inside the Column lambda. On confirm, the
                                    // text is read from the state again and stored in
                                    // viewModel.departmentCode before navigation to the export
                                    // destination. Cancel does nothing, so the dialog closes and
                                    // the typed address stays in the field.
                                    this@PersonInfoExportFragment.showConfirmDialog(
                                        title = "邮箱确认",
                                        content = concat(
                                            "确认将文件发送到以下邮箱，发送后7天内不可再重复发送\n",
                                            build {
                                                // The dialog text joins the fixed notice line with
                                                // the address itself, coloured with
                                                // R.color.color_pri through getColorOrDefault so the
                                                // user sees exactly what will be submitted.
                                                foregroundColor(
                                                    getColorOrDefault(R.color.color_pri),
                                                    valueState.readEmailState().text
                                                )
                                            }
                                        ),
                                        cancelBtnText = "取消",
                                        confirmBtnText = "确定",
                                        confirmListener = {
                                            viewModel.departmentCode = (
                                                valueState.readEmailState().text
                                            )
                                            findNavController().navigate(R.id.navigate_person_info_export_to_navigate_pi)
                                        },
                                        cancelListener = {

                                        },
                                        layoutId = R.layout.dialog_confirm
                                    )
                                }
                                if (!isValidEmail) {
                                    // This branch and the dialog branch test the same Boolean, so
                                    // each click leads to exactly one of them: the toast here or
                                    // the dialog above.
                                    showCustomToast("请输入正确的邮箱地址")
                                }
                            },
                            modifier = Modifier.fillMaxWidth(),
                            contentPadding = PaddingValues(0.dp)
                        ) {
                            // The button label comes from PersonInfoComposables; contentPadding of
                            // 0.dp leaves all the button's space to that content.
                            PersonInfoComposables.ExportButtonContent()
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the current TextFieldValue; the field, the validation check, the dialog text and the
     * confirm handler all read the address through this helper.
     */
    private fun MutableState<TextFieldValue>.readEmailState(): TextFieldValue {
        return value
    }

    /**
     * Replaces the whole TextFieldValue, keeping the text together with its selection and
     * composition, which triggers recomposition of the field.
     */
    private fun MutableState<TextFieldValue>.writeEmailState(textFieldValue: TextFieldValue) {
        value = textFieldValue
    }

    /**
     * Adds nothing beyond the superclass call; the UI is built later, in onViewCreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Each override below forwards the event only after the superclass has handled it.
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
        // The Compose content is set before the hook runs, so the hook receives a view that
        // already has its content.
        setupComposeContent()
        FragmentLifecycleHook.onViewCreated(this, view, savedInstanceState)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Forwards the visibility hint value unchanged to the hook.
        FragmentLifecycleHook.setUserVisibleHint(this, isVisibleToUser)
    }
}
