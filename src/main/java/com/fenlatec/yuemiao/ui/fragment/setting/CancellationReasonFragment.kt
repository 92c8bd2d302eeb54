/*
 * Shows a sheet where the user picks why they are cancelling their account. Reason options are
 * loaded from the service once, when the composition starts. The user can toggle any of them by
 * code, and a free-text box capped at 500 characters appears whenever the first option's code is
 * selected. The cancel action checks the input, sends the codes and optional text, and on success
 * clears the stored login token and cached ui config before returning to the splash destination.
 * The lifecycle overrides call super first and then forward the event to FragmentTracker.
 */
package com.fenlatec.yuemiao.ui.fragment.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import tracking.FragmentTracker
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.CancelReasonResp
import com.fenlatec.yuemiao.network.bean.ConfirmCancellationParams
import com.fenlatec.yuemiao.ui.fragment.showCustomToast
import app.lottery.YueMiaoTextButton
import app.feed.noRippleClickable
import app.mitavio.EventTracker
import com.blankj.utilcode.util.KeyboardUtils
import kotlinx.coroutines.launch
import app.ui.wiki.YueMiaoOutlinedTextField
import theme.AppTheme
import app.settings.PageTitle
import widget.checkBox
import com.fenlatec.yuemiao.ui.fragment.fontFamily

/**
 * The fragment keeps no screen state in fields; selections, typed text and loaded reasons live
 * only in the composition, so they start over whenever a new view is created.
 */
@PageTitle("注销原因")
class CancellationReasonFragment : Fragment() {

    /**
     * Hides the soft keyboard before popping so it does not stay open over the previous
     * destination; exactly one back-stack entry is removed.
     */
    fun closePage() {
        KeyboardUtils.hideSoftInput(requireActivity())
        findNavController().popBackStack()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The UI is built in code with no layout inflated, so the inflater and container arguments
        // go unused.
        return ComposeView(requireContext()).apply {
            setContent {
                val coroutineScope = rememberCoroutineScope()
                // Holds the chosen reason codes, not list positions, in the order they were
                // tapped; as a snapshot list, each add or remove recomposes the checkboxes and the
                // free-text box.
                val selectedReasons = remember { mutableStateListOf<Int>() }
                // This text is kept when the first reason is unticked, so ticking it again shows
                // the earlier input; it is only sent while that reason is selected.
                var otherReasonInput by remember { mutableStateOf("") }
                // Starts as an empty list and runs the request once when this composable enters
                // composition. On failure the list stays empty, so no checkboxes or text box
                // appear, and tapping cancel can only report that no reason was chosen.
                val reasonItems by produceState<List<CancelReasonResp>>(
                    initialValue = listOf(),
                    producer = {
                        val resp = App.yueMiaoService.getCancelReason()
                        if (resp.ok && resp.data != null) {
                            // Setting value triggers recomposition with the loaded reasons; any
                            // other outcome leaves the initial empty list.
                            value = resp.data
                        } else {
                            showCustomToast(
                                resp.msg
                            )
                        }
                    })

                AppTheme {
                    // Outer click handler swallows taps on the empty area
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .noRippleClickable { }
                    ) {

                        Column(
                            modifier = Modifier
                                .background(
                                    Color.White,
                                    RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
                                )
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp)
                                .padding(top = 0.dp)
                                .noRippleClickable { }
                        ) {
                            Spacer(modifier = Modifier.height(16.dp))
                            Text(
                                text = "很抱歉给您带来不好的体验o(╥﹏╥)o ，请选择注销的原因，以后我们努力改进~",
                                color = Color(0xFF898C8F),
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Normal,
                                fontFamily = fontFamily,
                                lineHeight = 20.sp
                            )

                            // This check also guards the first() calls inside it, which throw
                            // NoSuchElementException on an empty list.
                            if (reasonItems.isNotEmpty()) {
                                Spacer(modifier = Modifier.height(4.dp))
                                // Checked state is matched by code, so two items that share a code
                                // would tick and untick together.
                                reasonItems.forEachIndexed { _, data ->
                                    Spacer(modifier = Modifier.height(16.dp))
                                    Row(modifier = Modifier) {
                                        val reason = data.reason
                                        // The checked flag is recomputed from membership on every
                                        // recomposition, so the list above is the only source of
                                        // truth for each box.
                                        checkBox(
                                            R.drawable.ic_checkbox_on,
                                            R.drawable.ic_checkbox_off,
                                            selectedReasons.contains(data.code),
                                            reason,
                                            DpSize(24.dp, 24.dp),
                                            Modifier,
                                            onClick = {
                                                if (selectedReasons.contains(data.code)) {
                                                    // remove drops the single stored occurrence, since
                                                    // add is only reached when the code is absent.
                                                    selectedReasons.remove(data.code)
                                                } else {
                                                    selectedReasons.add(data.code)
                                                }
                                            }
                                        )
                                    }
                                }

                                // The first reason is "other", which needs a free-text explanation
                                if (selectedReasons.contains(reasonItems.first().code)) {
                                    Spacer(modifier = Modifier.height(16.dp))
                                    // The box is composed only while the first item's code is in
                                    // the selection; it shows at least 5 and at most 10 lines, and
                                    // ImeAction.Done only sets the keyboard's action key.
                                    YueMiaoOutlinedTextField(
                                        value = otherReasonInput,
                                        onValueChange = { input ->
                                            if (input.length > 500) {
                                                showCustomToast(
                                                    "最多输入500个字"
                                                )
                                                // For example, pasting 520 characters shows the
                                                // limit toast and keeps the first 500; typing a
                                                // 501st character does the same, so the stored text
                                                // never passes 500.
                                                otherReasonInput = input.substring(0, 500)
                                            } else {
                                                otherReasonInput = input
                                            }
                                        },
                                        modifier = Modifier.fillMaxWidth(),
                                        enabled = true,
                                        textStyle = TextStyle(
                                            color = Color(0xFF1A2129),
                                            fontSize = 14.sp,
                                            fontWeight = FontWeight.Normal,
                                            fontFamily = fontFamily,
                                            lineHeight = 24.sp
                                        ),
                                        placeholder = {
                                            Text(text = "请输入注销原因")
                                        },
                                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                                        singleLine = false,
                                        maxLines = 10,
                                        minLines = 5,
                                        shape = RoundedCornerShape(8.dp),
                                        colors = TextFieldDefaults.outlinedTextFieldColors(
                                            backgroundColor = Color(0xFFF9F9F9),
                                            cursorColor = colorResource(R.color.colorPrimary)
                                        ),
                                        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp)
                                    )
                                }
                            }

                            // The weighted spacer takes the leftover height so the button row sits
                            // at the bottom of the sheet, below the list and any text box.
                            Spacer(modifier = Modifier.weight(1f))
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .background(Color.White)
                                    .padding(horizontal = 16.dp, vertical = 8.dp)
                            ) {
                                // The click is tracked before the page closes, so the event is
                                // recorded even though the fragment is popped right after.
                                YueMiaoTextButton(
                                    text = "关闭",
                                    contentPadding = PaddingValues(vertical = 16.dp),
                                    shape = RoundedCornerShape(8.dp),
                                    modifier = Modifier.weight(1f),
                                    onClick = {
                                        EventTracker.getInstance().trackButtonClick(
                                            "注销",
                                            "注销原因",
                                            "",
                                            "关闭",
                                            "",
                                            ""
                                        )
                                        closePage()
                                    })
                                Spacer(modifier = Modifier.width(12.dp))
                                // The cancel action is a plain Text made clickable rather than a
                                // button, so its border and padding come from the modifier chain
                                // below.
                                Text(
                                    text = "注销",
                                    modifier = Modifier
                                        .weight(1f)
                                        .noRippleClickable {
                                            // The event fires on every tap, before any validation,
                                            // so rejected attempts are tracked too.
                                            EventTracker.getInstance().trackButtonClick(
                                                "注销",
                                                "注销原因",
                                                "",
                                                "注销",
                                                "",
                                                ""
                                            )

                                            // The coroutine belongs to the composition scope, so
                                            // it is cancelled if the ComposeView leaves
                                            // composition while a request is still running.
                                            coroutineScope.launch {
                                                // Checks run in order: an empty selection is
                                                // rejected first, then a selected first reason with
                                                // no text; each check stops before any network call.
                                                if (selectedReasons.isEmpty()) {
                                                    showCustomToast(
                                                        "必须选择注销原因"
                                                    )
                                                    return@launch
                                                }

                                                // The isNotEmpty guard keeps first() from throwing;
                                                // the text check is isEmpty, so input made only of
                                                // spaces passes.
                                                if (reasonItems.isNotEmpty() && selectedReasons.contains(
                                                        reasonItems.first().code
                                                    )
                                                ) {
                                                    if (otherReasonInput.isEmpty()) {
                                                        showCustomToast(
                                                            "勾选其它原因后，输入框内容必填"
                                                        )
                                                        return@launch
                                                    }
                                                }

                                                // otherReason is null unless the first code is
                                                // selected, so text left over from a hidden box is
                                                // never sent. reasonCodeList keeps the codes in tap
                                                // order.
                                                val resp = App.yueMiaoService.confirmCancellation(
                                                    ConfirmCancellationParams(
                                                        reasonCodeList = selectedReasons,
                                                        otherReason = if (reasonItems.isNotEmpty() && selectedReasons.contains(
                                                                reasonItems.first().code
                                                            )
                                                        ) otherReasonInput else null,
                                                        platform = "ANDROID",
                                                        userId = App.uiConfig?.id.toString()
                                                    )
                                                )
                                                if (resp.ok) {
                                                    showCustomToast(
                                                        "注销成功"
                                                    )
                                                    // Clears the session before navigating: token
                                                    // callback first, then the "ui" and "token" keys in
                                                    // separate edits, then the in-memory config.
                                                    App.onLoginTokenChanged(null)
                                                    App.kvStore.edit().remove("ui").apply()
                                                    App.kvStore.edit().remove("token").apply()
                                                    App.uiConfig = null
                                                    // Pops every entry above splashFragment and leaves
                                                    // splash as the current destination; if splash is
                                                    // not on the back stack, the call returns false and
                                                    // nothing is popped.
                                                    findNavController().popBackStack(R.id.splashFragment, false)
                                                } else {
                                                    // On failure the user stays on the page with
                                                    // selections and text intact and sees the service
                                                    // message.
                                                    showCustomToast(
                                                        resp.msg
                                                    )
                                                }
                                            }
                                        }
                                        .border(0.5.dp, Color(0xFFEBEBEB), RoundedCornerShape(4.dp))
                                        .padding(vertical = 16.dp),
                                    color = Color(0xFF1A2129),
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Normal,
                                    fontFamily = fontFamily,
                                    textAlign = TextAlign.Center,
                                    lineHeight = 16.sp
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The tracker is notified after super, so the view passed to it is the one returned by
     * onCreateView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTracker.trackViewCreated(this, view, savedInstanceState)
    }

    /**
     * Forwards show and hide changes so tracking can follow visibility when the fragment is hidden
     * rather than removed.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTracker.trackFragmentHidden(this, hidden)
    }

    /**
     * Forwards the visibility hint after the base class has stored it.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTracker.trackUserVisibleHint(this, isVisibleToUser)
    }

    /**
     * Resume and pause both report after super, pairing each visible period for the tracker.
     */
    override fun onResume() {
        super.onResume()
        FragmentTracker.trackResume(this)
    }

    override fun onPause() {
        super.onPause()
        FragmentTracker.trackPause(this)
    }

}
