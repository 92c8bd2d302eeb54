/*
 * Holds one object whose public values are ready-made composable lambdas for lazy-list item slots:
 * blank spacers of 0.5, 12 or 16 dp, a white title card with rounded top corners, and two footers.
 * Each value calls an extension `Content` on its own private object through `with`. The lambda is
 * therefore built once, when `CityPageSingletons` is first initialized, and the same instance can
 * be handed to a list-item call each time. Their `LazyItemScope.() -> Unit` type matches the item
 * content parameter of Compose's `LazyListScope.item`.
 */
package app.feed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal object CityPageSingletons {

    private object HalfDpSpacerLambda {
        @Composable
        fun LazyItemScope.Content() {
            Spacer(modifier = Modifier.height(0.5.dp))
        }
    }

    /**
     * Reading this value always returns the same lambda instance, so a caller that passes it on
     * recomposition does not allocate a new lambda.
     */
    val halfDpSpacerLambda: @Composable LazyItemScope.() -> Unit = { with(HalfDpSpacerLambda) { Content() } }

    private object Spacer12LambdaA {
        @Composable
        fun LazyItemScope.Content() {
            Spacer(modifier = Modifier.height(12.dp))
        }
    }

    /**
     * The 12 dp spacers A to E draw the same thing, but each is a separate object and a separate
     * lambda instance.
     */
    val spacer12LambdaA: @Composable LazyItemScope.() -> Unit = { with(Spacer12LambdaA) { Content() } }

    private object Spacer12LambdaB {
        @Composable
        fun LazyItemScope.Content() {
            Spacer(modifier = Modifier.height(12.dp))
        }
    }

    val spacer12LambdaB: @Composable LazyItemScope.() -> Unit = { with(Spacer12LambdaB) { Content() } }

    private object Spacer16LambdaA {
        @Composable
        fun LazyItemScope.Content() {
            Spacer(modifier = Modifier.height(16.dp))
        }
    }

    /**
     * The 16 dp spacers A, B and C likewise draw the same thing, each through its own object.
     */
    val spacer16LambdaA: @Composable LazyItemScope.() -> Unit = { with(Spacer16LambdaA) { Content() } }

    private object Spacer16LambdaB {
        @Composable
        fun LazyItemScope.Content() {
            Spacer(modifier = Modifier.height(16.dp))
        }
    }

    val spacer16LambdaB: @Composable LazyItemScope.() -> Unit = { with(Spacer16LambdaB) { Content() } }

    private object Spacer16LambdaC {
        @Composable
        fun LazyItemScope.Content() {
            Spacer(modifier = Modifier.height(16.dp))
        }
    }

    val spacer16LambdaC: @Composable LazyItemScope.() -> Unit = { with(Spacer16LambdaC) { Content() } }

    private object Spacer12LambdaC {
        @Composable
        fun LazyItemScope.Content() {
            Spacer(modifier = Modifier.height(12.dp))
        }
    }

    val spacer12LambdaC: @Composable LazyItemScope.() -> Unit = { with(Spacer12LambdaC) { Content() } }

    private object Spacer12LambdaD {
        @Composable
        fun LazyItemScope.Content() {
            Spacer(modifier = Modifier.height(12.dp))
        }
    }

    val spacer12LambdaD: @Composable LazyItemScope.() -> Unit = { with(Spacer12LambdaD) { Content() } }

    private object ServiceTitleCardLambda {
        @Composable
        fun LazyItemScope.Content() {
            // The first padding comes before the background, so the 12 dp top gap stays outside
            // the white area. The second padding comes after it, so it insets the text inside the
            // card. No bottom padding is set, so the divider sits on the card's lower edge, and
            // only the top corners are rounded.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp)
                    .background(
                        color = Color.White,
                        shape = RoundedCornerShape(topStart = 14.dp, topEnd = 14.dp)
                    )
                    .padding(start = 16.dp, end = 16.dp, top = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text("服务科普", color = Color(0xFF1A2129), fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
                // The 16 dp top padding separates the divider from the heading text above it.
                Divider(
                    modifier = Modifier.padding(top = 16.dp),
                    color = Color(0xFFEBEBEB),
                    thickness = 0.5.dp
                )
            }
        }
    }

    val serviceTitleCardLambda: @Composable LazyItemScope.() -> Unit = { with(ServiceTitleCardLambda) { Content() } }

    private object LoadingFooterLambda {
        @Composable
        fun LazyItemScope.Content() {
            // Only delegates; the footer content comes entirely from `showLoadingFooter`.
            showLoadingFooter()
        }
    }

    val loadingFooterLambda: @Composable LazyItemScope.() -> Unit = { with(LoadingFooterLambda) { Content() } }

    private object NoMoreFooterLambda {
        @Composable
        fun LazyItemScope.Content() {
            // Only delegates to `showNoMoreFooter`, mirroring the loading footer above.
            showNoMoreFooter()
        }
    }

    val noMoreFooterLambda: @Composable LazyItemScope.() -> Unit = { with(NoMoreFooterLambda) { Content() } }

    private object Spacer12LambdaE {
        @Composable
        fun LazyItemScope.Content() {
            Spacer(modifier = Modifier.height(12.dp))
        }
    }

    val spacer12LambdaE: @Composable LazyItemScope.() -> Unit = { with(Spacer12LambdaE) { Content() } }
}
