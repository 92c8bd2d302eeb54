/*
 * Builds the fragment's UI as a ComposeView whose content keeps one Int state; while that state is
 * 1, a modal Dialog shows a title, a message and two side-by-side buttons. Back or outside-tap
 * dismissal goes through DismissDialogAction and the left button through ReturnDismissAction, and
 * both set the state to 0 so the dialog leaves composition. The right button also resets the state
 * and then pops the navigation back stack. The state is held with remember, not a saved-state
 * holder, so it starts again at 0 whenever the composition is recreated.
 */
package com.fenlatec.yuemiao.ui.fragment.lottery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.ui.fragment.AppFonts

/**
 * Adds only the Compose view built in onCreateView to what BaseFragmentNeedLogin provides.
 */
class LotteryDerailFragment : BaseFragmentNeedLogin() {

    /**
     * Returns a fresh ComposeView built with requireContext(), which is available here because
     * onCreateView runs while the fragment is attached.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // Starts at 0, so the dialog is hidden on first composition; remember keeps the
                // value across recompositions but not across recreation of the composition.
                val state = remember { mutableStateOf(0) }
                // Only the exact value 1 composes the dialog; 0 or any other value shows nothing,
                // so writing 0 is enough to close it.
                if (state.value == 1) {
                    // 提示完善报名人证件信息
                    Dialog(onDismissRequest = DismissDialogAction(state)) {
                        // Background is applied before padding, so the white rounded card also
                        // covers the 24dp top padding, giving a 311dp-wide card.
                        Column(
                            modifier = Modifier
                                .width(311.dp)
                                .background(Color.White, RoundedCornerShape(8.dp))
                                .padding(top = 24.dp)
                        ) {
                            // The button Row below is also inside this column, so the buttons are
                            // inset by the same 24dp on each side as the text.
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 24.dp)
                            ) {
                                Text(
                                    text = "\u6e29\u99a8\u63d0\u793a",
                                    modifier = Modifier.fillMaxWidth(),
                                    color = colorResource(id = 2131099691),
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.SemiBold,
                                    fontFamily = AppFonts.fontFamily(),
                                    textAlign = TextAlign.Center,
                                    lineHeight = 24.sp
                                )
                                Spacer(modifier = Modifier.height(16.dp))
                                // This padding stacks with the column's 24dp, so the message is
                                // inset 48dp per side: 311 - 4 * 24 = 215dp of text width, wrapped
                                // and start-aligned.
                                Text(
                                    text = "\u8bf7\u5b8c\u5584\u62a5\u540d\u4eba\u8bc1\u4ef6\u4fe1\u606f",
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(horizontal = 24.dp),
                                    color = colorResource(id = 2131099691),
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Normal,
                                    fontFamily = AppFonts.fontFamily(),
                                    textAlign = TextAlign.Start,
                                    lineHeight = 22.sp
                                )
                                Spacer(modifier = Modifier.height(16.dp))
                                // Spans the padded column, 311 - 48 = 263dp; after the 0.5dp
                                // divider, the two weight(1f) boxes each get (263 - 0.5) / 2 =
                                // 131.25dp.
                                Row(modifier = Modifier.fillMaxWidth()) {
                                    // remember(state) keeps the same ReturnDismissAction instance
                                    // across recompositions and builds a new one only if the state
                                    // object itself changes.
                                    Box(
                                        modifier = Modifier
                                            .weight(1f)
                                            .height(48.dp)
                                            .clickable(onClick = remember(state) { ReturnDismissAction(state) }),
                                        contentAlignment = Alignment.Center
                                    ) {
                                        Text(
                                            text = "\u5173\u95ed",
                                            modifier = Modifier,
                                            color = Color(0xFF898C8F),
                                            fontSize = 16.sp,
                                            textAlign = TextAlign.Center,
                                            style = AppFonts.typography().subtitle1
                                        )
                                    }
                                    // The divider's 48dp height matches the buttons, so it runs
                                    // the full height of the row.
                                    Spacer(
                                        modifier = Modifier
                                            .width(0.5.dp)
                                            .height(48.dp)
                                            .background(Color(0xFFEBEBEB))
                                    )
                                    // Unlike the left button, this handler is a plain lambda that
                                    // is recreated on each recomposition of this block.
                                    Box(
                                        modifier = Modifier
                                            .weight(1f)
                                            .height(48.dp)
                                            .clickable {
                                                // Closes the dialog before leaving; if popBackStack
                                                // finds nothing to pop, it returns false, the
                                                // fragment stays, and the dialog is still closed.
                                                state.value = 0
                                                findNavController().popBackStack()
                                            },
                                        contentAlignment = Alignment.Center
                                    ) {
                                        Text(
                                            text = "\u53bb\u5b8c\u5584",
                                            modifier = Modifier,
                                            color = Color(0xFF0078F5),
                                            fontSize = 16.sp,
                                            textAlign = TextAlign.Center,
                                            style = AppFonts.typography().subtitle1
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
