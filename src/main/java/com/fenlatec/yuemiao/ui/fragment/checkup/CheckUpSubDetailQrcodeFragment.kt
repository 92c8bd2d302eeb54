/*
 * Shows a confirmation code screen: each character of the navigation argument `content` appears in
 * its own bordered square, and below it sits a QR bitmap that the view model loads for `args.id`.
 * `onCreateView` asks the view model for the QR code before it builds a `ComposeView`. The
 * composable then collects `viewModel.qrCode` and shows a gray placeholder until that value is
 * non-null. The remaining lifecycle overrides call `super` first and then report the event to
 * `FragmentTracker`.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.google.android.material.composethemeadapter.MdcTheme
import com.fenlatec.yuemiao.R
import app.lottery.clickable
import app.navigation.AppNavigator
import app.settings.PageTitle
import tracking.FragmentTracker

@PageTitle(title = "项目确认码")
class CheckUpSubDetailQrcodeFragment : Fragment() {

    /**
     * Created lazily on first access and scoped to this fragment, so a configuration change keeps
     * the same instance and its loaded QR state.
     */
    private val viewModel: CheckUpSubDetailQrcodeViewModel by viewModels()

    /**
     * Read lazily from the fragment's arguments Bundle; both `content` (the displayed characters)
     * and `id` (the QR request key) come from here.
     */
    private val args: CheckUpSubDetailQrcodeFragmentArgs by navArgs()

    /**
     * Layers its children in one Box using fixed top paddings rather than a column: the header
     * image, then the back button at 48dp, the title at 90dp, the code row at 150dp and the card
     * at 230dp. Changing one offset can make the layers overlap.
     */
    @Composable
    fun VaccineConfirmationScreen(viewModel: CheckUpSubDetailQrcodeViewModel) {

        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(id = com.ycbjie.webviewlib.R.color.gray_background))
        ) {
            // `collectAsState()` with no initial value starts from the flow's current value, and
            // each new emission recomposes the screen, which swaps the placeholder for the bitmap.
            val qrCode by viewModel.qrCode.collectAsState()

            Image(
                painter = painterResource(id = R.mipmap.bar_bg_1),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth().align(Alignment.TopCenter),
                contentScale = ContentScale.FillWidth
            )
            // Has no `align`, so it sits at the Box's default top-start corner and is offset only
            // by its padding.
            Image(
                painter = painterResource(id = R.mipmap.back),
                contentDescription = "back",
                modifier = Modifier.padding(start = 16.dp, top = 48.dp).clickable { AppNavigator.navigateBack() }
            )
            Text(
                text = "确认码",
                modifier = Modifier.align(Alignment.TopStart).padding(start = 16.dp, top = 90.dp),
                color = Color.White,
                style = MaterialTheme.typography.h6,
                fontSize = 24.sp
            )

            // Each cell has weight 1f, so cells share the width equally after the spacing. For
            // example, a 4-character code on a 360dp screen leaves 360 − 30 = 330dp, minus 3 × 8 =
            // 24dp of gaps, which gives 76.5dp per square cell. Longer codes shrink every cell,
            // and an empty `content` leaves the row blank.
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                modifier = Modifier.fillMaxWidth().padding(top = 150.dp)
                    .padding(horizontal = 15.dp).align(Alignment.TopCenter)
            ) {

                // one bordered square cell per character of the code
                args.content.forEach {
                    // `"$it"` turns the Char into a String. `aspectRatio(1f, false)` sets the
                    // height from the weighted width, and the border is drawn before the inner
                    // padding, so the padding stays inside the frame.
                    Text(
                        text = "$it",
                        color = Color.White,
                        fontSize = 24.sp,
                        textAlign = TextAlign.Center,
                        modifier = Modifier.weight(1f).aspectRatio(1f, false)
                            .border(
                                1.dp,
                                Color.White.copy(alpha = 0.5f),
                                shape = RoundedCornerShape(6.dp)
                            )
                            .padding(horizontal = 12.dp, vertical = 8.dp)
                    )
                }

            }

            Card(
                shape = RoundedCornerShape(8.dp),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 230.dp),
                elevation = 0.dp
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 40.dp)
                ) {

                    Text(
                        text = "支持门诊使用手机扫码识别",
                        color = colorResource(R.color.gray_545454),
                        fontSize = 14.sp,
                        textAlign = TextAlign.Center
                    )

                    Spacer(modifier = Modifier.height(24.dp))


                    Box(
                        modifier = Modifier.fillMaxWidth().padding(top = 50.dp)
                            .padding(horizontal = 16.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        // `qrCode` is a delegated local, so Kotlin cannot smart-cast it after the
                        // null check; that is why the next line uses `!!`.
                        if (qrCode != null) {
                            Image(
                                bitmap = qrCode!!.asImageBitmap(),
                                contentDescription = null,
                                modifier = Modifier.size(200.dp)
                            )
                        } else {
                            // placeholder until the QR bitmap is available
                            Box(
                                modifier = Modifier.size(200.dp)
                                    .background(Color.LightGray, RoundedCornerShape(8.dp))
                            )
                        }
                    }

                    Spacer(modifier = Modifier.height(100.dp))
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs on every view creation, including a return from the back stack, so the QR request
        // is made again each time the view is rebuilt.
        viewModel.getQrCode(args.id)
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed rather than
            // on window detach, which matches fragments whose views are torn down while they stay
            // on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Carries the surrounding Material Components theme into Compose's
                // `MaterialTheme`, so `typography.h6` above follows the app theme.
                MdcTheme {
                    VaccineConfirmationScreen(viewModel)
                }

            }
        }
    }

    /**
     * Like `onPause`, `onResume`, `onViewCreated` and `setUserVisibleHint` below, this override
     * forwards only after `super` has run, so the tracker sees the fragment in its updated state.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTracker.trackHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentTracker.trackPause(this)
    }

    override fun onResume() {
        super.onResume()
        FragmentTracker.trackResume(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTracker.trackViewCreated(this, view, savedInstanceState)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTracker.trackUserVisibleHint(this, isVisibleToUser)
    }
}
