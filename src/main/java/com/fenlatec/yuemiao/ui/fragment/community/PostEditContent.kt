/*
 * Renders the post editing screen: a header with a back icon and the 发布 label, title and content
 * fields with a length counter, a media area picked by the post type, a topic area, and a bottom
 * bar with gallery, section and anonymous controls. Displayed data is read afresh on each pass
 * from titleState, contentState and PostEditFragment.uiStateOf(fragment). Edits and taps are
 * handed to small action objects built from the fragment, view, scope or uploads list, not applied
 * inline. Each nested layout block opens and closes with fixed, mirrored call sequences on the
 * composer, so their order must stay intact.
 */
package com.fenlatec.yuemiao.ui.fragment.community

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Applier
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.k0_2
import androidx.compose.ui.platform.y_2

import com.fenlatec.yuemiao.R
import com.tencent.cos.xml.transfer.TransferState

import f1.l_2

import f2.b_2
import f2.g_2

import f3.h0_2
import f3.z_2

import g1.a1_2
import g1.b1_2
import g1.d_2
import g1.e1_2
import g1.j_2
import g1.n_2
import g1.o1_2
import g1.o_2
import g1.p0_2
import g1.y0_2
import g1.z0_2

import k2.e0_2
import k2.g0_2

import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import l6.i_2

import m6.v_2

import on.p_2

import app.community.PostEditComposableSingletons

import r1.c1_2
import r1.k2_2
import r1.r2_2
import r1.t_2

import t1.a2_2
import t1.h_2
import t1.k_2
import t1.n2_2
import t1.s1_2

import x2.w_2

import yn.s_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import org.burnoutcrew.reorderable.ItemPosition
import org.burnoutcrew.reorderable.ReorderableLazyListState
import org.burnoutcrew.reorderable.detectReorderAfterLongPress
import org.burnoutcrew.reorderable.rememberReorderableLazyListState
import org.burnoutcrew.reorderable.reorderable

/**
 * Lambda<Unit>(2) declares arity two, matching invoke's composer and changed-bits parameters.
 * titleState and contentState are only read here. The text fields pass edits to TitleInputHandler
 * and ContentInputHandler, which receive the fragment rather than these states, so whatever
 * refreshes the two states lies outside this class. fragment, view and scope are captured into the
 * action objects that handle taps.
 */
class PostEditContent(
    private val fragment: PostEditFragment,
    private val view: ComposeView,
    private val scope: CoroutineScope,
    private val titleState: State<String>,
    private val contentState: State<String>,
) : Lambda<Unit>(2), p_2<k_2, Int, Unit> {

    /**
     * Builds the whole screen top to bottom on each call and returns nothing. Besides the layout
     * calls, the only objects it creates and passes to q() are interaction sources, confirmState
     * and the cached list actions.
     */
    override fun invoke(composer: k_2, changed: Int) {
        // The body runs unless the masked changed bits equal 2 and j() also returns true. In that
        // one case the method only calls G() in the final else branch and builds nothing.
        if ((changed and 0x0000000b) != 2 || !composer.j()) {
            // The Z() call here and the Y() call at the end of the body are each guarded by their
            // own O() test, so edits that add an early return must keep the closing call
            // reachable.
            if (t1.m.O()) {
                t1.m.Z(
                    704853979,
                    changed,
                    -1,
                    "com.fenlatec.yuemiao.ui.fragment.community.PostEditFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (PostEditFragment.kt:698)",
                )
            }
            val modifier: g_2 = b1_2.n(g_2.I, 0.0f, 1, null)
            // Opens the outer column. A fixed run of steps follows: w(-1323940314), three P()
            // reads on k0_2, the Applier check, C(), the f() branch between H() and p(), E(), four
            // n2_2.b writes, c(), y0() and w(2058660585). The same run is repeated for each row,
            // column and box in this method, and a closing run of N() and r() calls mirrors it.
            composer.w(-483455358)
            val columnArrangement: d_2 = d_2.a
            val columnArrangementTop = columnArrangement.h()
            val alignStart = b_2.a
            val columnAlignStart = alignStart.k()

            // n_2.a takes columnArrangementTop and columnAlignStart. Its result is the first of
            // the four values that n2_2.b writes for this block.
            val column = n_2.a(columnArrangementTop, columnAlignStart, composer, 0)
            composer.w(-1323940314)
            // The three reads use k0_2.e(), k0_2.j() and k0_2.n(). Their results are written with
            // n2_2.b after E(), so the reads must come before the node calls start.
            val columnDensity = composer.P(k0_2.e())
            val columnLayout = composer.P(k0_2.j())
            val columnViewConfig = composer.P(k0_2.n())

            val columnLayoutFactory = z2.g_2.O.a()
            val columnLayoutBreaker = w_2.a(modifier)

            // When k() returns something that is not a Compose Applier, h_2.c() runs before the
            // block continues. The same check comes before each layout block here.
            if (composer.k() !is Applier) {
                h_2.c()
            }
            composer.C()
            // f() decides between H(columnLayoutFactory) and p(). Exactly one of them runs for
            // each block, and both are followed by E().
            if (composer.f()) {
                composer.H(columnLayoutFactory)
            } else {
                composer.p()
            }
            composer.E()
            val columnComposer = n2_2.a(composer)

            // Each value is paired with its own setter from z2.g_2.O: the n_2.a result with d(),
            // then the three P() results with b(), c() and f() in the order they were read. Moving
            // a value next to a different setter would write it to the wrong place.
            n2_2.b(columnComposer, column, z2.g_2.O.d())
            n2_2.b(columnComposer, columnDensity, z2.g_2.O.b())
            n2_2.b(columnComposer, columnLayout, z2.g_2.O.c())
            n2_2.b(columnComposer, columnViewConfig, z2.g_2.O.f())
            composer.c()

            // The modifier given to w_2.a before the node calls is applied here through y0(),
            // after c(). Every block in this method carries its modifier the same way.
            columnLayoutBreaker.y0(s1_2.a(s1_2.b(composer)), composer, 0)
            composer.w(2058660585)
            // columnScope is later passed to columnScope.b for the counter's modifier and to o_2.c
            // for the spacer above the bottom bar.
            val columnScope = g1.p_2.a

            val paddedModifier = b1_2.n(g_2.I, 0.0f, 1, null)
            val horizontalPadding = p0_2.j(paddedModifier, v3.g_2.g(16f), v3.g_2.g(8f))

            val titleAlignStart = alignStart.i()
            composer.w(693286680)
            val titleRowMeasure = y0_2.a(columnArrangement.g(), titleAlignStart, composer, 48)
            composer.w(-1323940314)
            val titleRowDensity = composer.P(k0_2.e())
            val titleRowLayout = composer.P(k0_2.j())
            val titleRowViewConfig = composer.P(k0_2.n())

            val titleRowFactory = z2.g_2.O
            val titleRowMeasureBlock = titleRowFactory.a()
            val titleRowLayoutBreaker = w_2.a(horizontalPadding)

            if (composer.k() !is Applier) {
                h_2.c()
            }
            composer.C()
            if (composer.f()) {
                composer.H(titleRowMeasureBlock)
            } else {
                composer.p()
            }
            composer.E()
            val titleRowComposer = n2_2.a(composer)

            n2_2.b(titleRowComposer, titleRowMeasure, z2.g_2.O.d())
            n2_2.b(titleRowComposer, titleRowDensity, z2.g_2.O.b())
            n2_2.b(titleRowComposer, titleRowLayout, z2.g_2.O.c())
            n2_2.b(titleRowComposer, titleRowViewConfig, z2.g_2.O.f())
            composer.c()

            titleRowLayoutBreaker.y0(s1_2.a(s1_2.b(composer)), composer, 0)
            composer.w(2058660585)
            val rowScope = a1_2.a

            val avatarSize = b1_2.t(g_2.I, v3.g_2.g(24f))
            // The back icon's interaction source is created once. Only when x() returns the same
            // object as k_2.a.a() is a new one built with l_2.a() and passed to q(); otherwise the
            // object x() returned is cast and used. The same lookup, each in its own -492369756
            // group, also serves the publish label, the topic chips and the anonymous toggle.
            composer.w(-492369756)
            var pagePadding = composer.x()
            val paddingState = k_2.a
            if (pagePadding === paddingState.a()) {
                pagePadding = l_2.a()
                composer.q(pagePadding)
            }
            composer.N()
            val pageName = pagePadding as MutableInteractionSource
            // PopBackAction(view) is the action handed to k_2.c for the back icon, together with
            // pageName as its interaction source.
            i_2.a(
                R.drawable.ic_page_section,
                "",
                androidx.compose.foundation.k_2.c(avatarSize, pageName, null, false, null, null, PopBackAction(view), 28, null),
                null,
                null,
                null,
                null,
                0.0f,
                null,
                0,
                composer,
                48,
                1016,
            )

            // rowScope and 1.0f go to z0_2.c. The same call shape with bottomRowScope separates
            // the section icon from the 匿名 label in the bottom bar.
            e1_2.a(z0_2.c(rowScope, g_2.I, 1.0f, false, 2, null), composer, 0)

            // confirmState starts from a2_2.i(true, ...) and is created once through the same
            // x()/k_2.a.a() lookup. It is read here through isChecked and also handed to
            // SubmitPostAction. Whatever that action writes to it is what this label reads on the
            // next pass.
            composer.w(-492369756)
            var anonymous = composer.x()
            if (anonymous === paddingState.a()) {
                anonymous = a2_2.i(true, null, 2, null)
                composer.q(anonymous)
            }
            composer.N()
            @Suppress("UNCHECKED_CAST")
            val confirmState = anonymous as MutableState<Boolean>
            // The label's text color and its background color both branch on the same s_2.t test
            // of the current content, so they switch together. The fixed long values are passed to
            // g0_2.c as they stand.
            val textColorValue = if (s_2.t(PostEditFragment.uiStateOf(fragment).content)) {
                g0_2.c(4291349196L)
            } else {
                e0_2.b.g()
            }
            val titleSize = v3.s_2.g(14)
            // Only the else branch below calls into the composer, through c3.b_2.a. For that
            // reason the choice is wrapped in its own w(1249880122)/N() pair, unlike the text
            // color above, whose branches make no composer calls.
            composer.w(1249880122)
            val titleLabelColor = if (s_2.t(PostEditFragment.uiStateOf(fragment).content)) {
                g0_2.c(4293651435L)
            } else {
                c3.b_2.a(R.color.text_desc, composer, 0)
            }
            composer.N()
            // The chosen background color is applied with a 14-unit shape from o1.k_2.c. p0_2.j
            // then adds 12 and 4 around it, and k_2.c below wraps that result.
            val backgroundBrush = androidx.compose.foundation.e_2.c(g_2.I, titleLabelColor, o1.k_2.c(v3.g_2.g(14f)))
            val paddingGap = p0_2.j(backgroundBrush, v3.g_2.g(12f), v3.g_2.g(4f))

            composer.w(-492369756)
            var scope2 = composer.x()
            if (scope2 === paddingState.a()) {
                scope2 = l_2.a()
                composer.q(scope2)
            }
            composer.N()
            // Tapping 发布 runs SubmitPostAction with the fragment, the coroutine scope,
            // confirmState and the view. isChecked(confirmState) goes in the fourth slot of k_2.c,
            // where the back icon, topic chips and anonymous toggle pass false. The 24 here,
            // against 28 in those calls, is the only other difference in the call shape.
            r2_2.b(
                "发布",
                androidx.compose.foundation.k_2.c(paddingGap, scope2 as MutableInteractionSource, null, isChecked(confirmState), null, null, SubmitPostAction(fragment, scope, confirmState, view), 24, null),
                textColorValue,
                titleSize,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                3078,
                0,
                131056,
            )

            // Closes the header row by mirroring its opening run. The outer column stays open
            // until the end of the method.
            composer.N()
            composer.r()
            composer.N()
            composer.N()

            // Fixed 8-unit gap between the header row and the title field.
            e1_2.a(b1_2.o(g_2.I, v3.g_2.g(8f)), composer, 6)

            // The field shows titleState.value. Edits go to TitleInputHandler(fragment), not to
            // titleState, so the shown text changes only after the fragment side updates that
            // state.
            val inputValue = titleState.value
            val titleColor = c3.b_2.a(R.color.text_content, composer, 0)
            // Built the same way as contentStyle further down. The color comes from
            // R.color.text_content, and v3.s_2.g(14) and v3.s_2.g(24) are the only sizes set.
            val inputTextStyle = h0_2(
                titleColor, v3.s_2.g(14), null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, v3.s_2.g(24), null, null, null, null, null, 4128764, null,
            )
            val borderColor = c3.b_2.a(R.color.text_desc, composer, 0)
            // The colors take R.color.text_desc in the fourth slot and e0_2.b.e() in the sixth to
            // eighth. The content field builds an identical set, so changing only one makes the
            // two fields differ.
            val textFieldColors = k2_2.a.j(
                0L, 0L, 0L, borderColor, 0L,
                e0_2.b.e(), e0_2.b.e(), e0_2.b.e(), 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                0L, 0L, 0L, 0L, 0L, 0L, composer, 14352384, 0, 48, 2096919,
            )
            val inputModifier = b1_2.n(g_2.I, 0.0f, 1, null)
            // PostEditComposableSingletons.lambda1 goes in the eighth slot. The content field uses
            // lambda2 there, and it passes 5 in the slot where this call passes 0.
            r1.z0_2.a(
                inputValue,
                TitleInputHandler(fragment),
                inputModifier,
                false,
                false,
                inputTextStyle,
                null,
                PostEditComposableSingletons.lambda1,
                null,
                null,
                false,
                null,
                null,
                null,
                false,
                0,
                0,
                null,
                null,
                textFieldColors,
                composer,
                12583296,
                0,
                524120,
            )

            t_2.a(
                null,
                g0_2.c(4293651435L),
                v3.g_2.g(0.5f),
                0.0f,
                composer,
                432,
                9,
            )

            // Mirrors the title field: contentState.value is shown, and edits go to
            // ContentInputHandler(fragment). In contentModifier, 12 is the only non-zero padding
            // value passed to p0_2.m.
            val contentBody = contentState.value
            val contentTextColor = c3.b_2.a(R.color.text_content, composer, 0)
            val contentStyle = h0_2(
                contentTextColor, v3.s_2.g(14), null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, v3.s_2.g(24), null, null, null, null, null, 4128764, null,
            )
            val messageColor = c3.b_2.a(R.color.text_desc, composer, 0)
            val fieldColors = k2_2.a.j(
                0L, 0L, 0L, messageColor, 0L,
                e0_2.b.e(), e0_2.b.e(), e0_2.b.e(), 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                0L, 0L, 0L, 0L, 0L, 0L, composer, 14352384, 0, 48, 2096919,
            )
            val contentModifier = p0_2.m(b1_2.n(g_2.I, 0.0f, 1, null), 0.0f, v3.g_2.g(12f), 0.0f, 0.0f, 13, null)
            r1.z0_2.a(
                contentBody,
                ContentInputHandler(fragment),
                contentModifier,
                false,
                false,
                contentStyle,
                null,
                PostEditComposableSingletons.lambda2,
                null,
                null,
                false,
                null,
                null,
                null,
                false,
                5,
                0,
                null,
                null,
                fieldColors,
                composer,
                12583296,
                196608,
                491352,
            )

            // The counter text is assembled in a fixed order. The chosen style goes to l(), the
            // length is added through h(), then i() runs. After that limitStyle goes to l(), the
            // literal "/5000" is added through h(), and m() yields lengthText. Example: 4999
            // characters give "4999/5000" with the first style on the number; at exactly 5000 the
            // number takes the second style; the suffix always uses limitStyle.
            val styledLength = f3.d_2.a_2(0, 1, null)

            // the counter turns red once the content reaches the 5000 character limit
            val rangeStyle = if (contentState.value.length < 5000) {
                z_2(g0_2.c(4287139483L), v3.s_2.g(12), null, null, null, null, null, 0L, null, null, null, 0L, null, null, 16380, null)
            } else {
                z_2(g0_2.c(4294922819L), v3.s_2.g(12), null, null, null, null, null, 0L, null, null, null, 0L, null, null, 16380, null)
            }
            styledLength.l(rangeStyle)
            styledLength.h(contentState.value.length.toString())
            styledLength.i()
            val limitStyle = z_2(g0_2.c(4291349196L), v3.s_2.g(12), null, null, null, null, null, 0L, null, null, null, 0L, null, null, 16380, null)
            styledLength.l(limitStyle)
            styledLength.h("/5000")
            val lengthText = styledLength.m()

            // Starts from columnScope.b with alignStart.j(). p0_2.m then receives 3 and 16 as its
            // second and third values.
            val lengthModifier = p0_2.m(
                columnScope.b(
                    g_2.I,
                    alignStart.j(),
                ),
                0.0f,
                v3.g_2.g(3f),
                v3.g_2.g(16f),
                0.0f,
                9,
                null,
            )
            // r2_2.c receives the built lengthText rather than a String, unlike the r2_2.b calls
            // used for the plain labels.
            r2_2.c(
                lengthText,
                lengthModifier,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                null,
                composer,
                0,
                0,
                262140,
            )

            // The 16-unit spacer before the media area is skipped only for type 1. Type 1 shows
            // neither this spacer nor any media block. Types 2 and 3 get the spacer followed by
            // their media, and any other type gets the spacer with nothing after it.
            composer.w(-711118670)
            if (PostEditFragment.uiStateOf(fragment).type != 1) {
                e1_2.a(b1_2.o(g_2.I, v3.g_2.g(16f)), composer, 6)
            }
            composer.N()

            // type is read once here and picks the media block. 2 builds the reorderable list in
            // the final else branch, and 3 builds the row of upload tiles. Any other value only
            // opens and closes an empty group keyed -711061181.
            val type = PostEditFragment.uiStateOf(fragment).type
            if (type != 2) {
                if (type != 3) {
                    composer.w(-711061181)
                    composer.N()
                } else {
                    composer.w(-711087194)
                    // uploads is the fragment's current files list. The same object is given to
                    // RemoveItemAction and ShowGalleryAction, so those actions act on the list
                    // drawn here.
                    val uploads = PostEditFragment.uiStateOf(fragment).files

                    val containerModifier = p0_2.k(
                        androidx.compose.foundation.p0_2.b(
                            g_2.I,
                            androidx.compose.foundation.p0_2.c(0, composer, 0, 1),
                            false,
                            null,
                            false,
                            14,
                            null,
                        ),
                        v3.g_2.g(16f),
                        0.0f,
                        2,
                        null,
                    )
                    composer.w(693286680)
                    val containerMeasure = y0_2.a(columnArrangement.g(), alignStart.l(), composer, 0)
                    composer.w(-1323940314)
                    val containerDensity = composer.P(k0_2.e())
                    val containerLayout = composer.P(k0_2.j())
                    val containerViewConfig = composer.P(k0_2.n())

                    val containerFactory = z2.g_2.O
                    val containerMeasureBlock = containerFactory.a()
                    val containerLayoutBreaker = w_2.a(containerModifier)

                    if (composer.k() !is Applier) {
                        h_2.c()
                    }
                    composer.C()
                    if (composer.f()) {
                        composer.H(containerMeasureBlock)
                    } else {
                        composer.p()
                    }
                    composer.E()
                    val containerComposer = n2_2.a(composer)

                    n2_2.b(containerComposer, containerMeasure, z2.g_2.O.d())
                    n2_2.b(containerComposer, containerDensity, z2.g_2.O.b())
                    n2_2.b(containerComposer, containerLayout, z2.g_2.O.c())
                    n2_2.b(containerComposer, containerViewConfig, z2.g_2.O.f())
                    composer.c()

                    containerLayoutBreaker.y0(s1_2.a(s1_2.b(composer)), composer, 0)
                    composer.w(2058660585)
                    composer.w(1249937898)
                    // One tile per upload, in list order. index is the position handed to both
                    // ImagePickerLaunchAction and RemoveItemAction for this tile.
                    for (item in uploads.withIndex()) {
                        val index = item.index
                        val upload = item.value
                        val media = upload.localMedia

                        // files larger than 50 MB start the progress bar at 5%
                        val progressTarget = if (upload.localMedia.size > 50 * 1024 * 1024L) 0.05f else 0.0f
                        // The progress block runs UploadProgressCollector(upload).collect() inside
                        // a ProduceStateScope<Float>. Both a2_2.n calls receive upload.uploadTask
                        // next to their starting value: progressTarget for progress and
                        // TransferState.WAITING for the transfer state. Example: a 60 MB file
                        // (62914560 bytes) starts at 0.05. A file of exactly 52428800 bytes starts
                        // at 0, because the test is strictly greater than.
                        val collectProgress: suspend androidx.compose.runtime.ProduceStateScope<Float>.() -> Unit = { with(UploadProgressCollector(upload)) { collect() } }
                        val progressState = a2_2.n(progressTarget, upload.uploadTask, collectProgress, composer, 576)
                        val transferState = a2_2.n(TransferState.WAITING, upload.uploadTask, UploadStateCollector(upload), composer, 582)

                        // The 142 by 80 size and the 10-unit shape are repeated for the overlay
                        // further down, so both places must change together. Tapping the tile runs
                        // ImagePickerLaunchAction with the fragment, this index and the tile's
                        // media.
                        val itemModifier = b1_2.v(g_2.I, v3.g_2.g(142f), v3.g_2.g(80f))
                        val onClick = androidx.compose.foundation.k_2.e(
                            h2.f_2.a(itemModifier, o1.k_2.c(v3.g_2.g(10f))),
                            false,
                            null,
                            null,
                            ImagePickerLaunchAction(fragment, index, media),
                            7,
                            null,
                        )

                        // The box holds the image, the remove icon and either the progress overlay
                        // or the done icon. It uses g1.h_2.h with b_2.a.o() in place of the row or
                        // column measure, and otherwise follows the same open run.
                        composer.w(733328855)
                        val boxAlignTopStart = b_2.a.o()
                        val boxMeasure = g1.h_2.h(boxAlignTopStart, false, composer, 0)
                        composer.w(-1323940314)
                        val boxDensity = composer.P(k0_2.e())
                        val boxLayout = composer.P(k0_2.j())
                        val boxViewConfig = composer.P(k0_2.n())

                        val boxFactory = z2.g_2.O
                        val boxMeasureBlock = boxFactory.a()
                        val boxLayoutBreaker = w_2.a(onClick)

                        if (composer.k() !is Applier) {
                            h_2.c()
                        }
                        composer.C()
                        if (composer.f()) {
                            composer.H(boxMeasureBlock)
                        } else {
                            composer.p()
                        }
                        composer.E()
                        val boxComposer = n2_2.a(composer)

                        n2_2.b(boxComposer, boxMeasure, z2.g_2.O.d())
                        n2_2.b(boxComposer, boxDensity, z2.g_2.O.b())
                        n2_2.b(boxComposer, boxLayout, z2.g_2.O.c())
                        n2_2.b(boxComposer, boxViewConfig, z2.g_2.O.f())
                        composer.c()

                        boxLayoutBreaker.y0(s1_2.a(s1_2.b(composer)), composer, 0)
                        composer.w(2058660585)
                        val boxContentScope = j_2.a

                        // The image comes from media.path. The loader is built from k6.a_2.a on
                        // the P(y_2.g()) read through newBuilder(), with one extra component from
                        // v_2.b_2(). PainterStateHandler goes in the sixth slot.
                        val mediaPath = media.path
                        val asyncScaling = x2.f_2.a.a()
                        val imageLoader = k6.a_2.a(composer.P(y_2.g())).newBuilder()
                        val imageRequest = k6.b_2.a_2()
                        imageRequest.add(v_2.b_2())
                        l6.a_2.a(mediaPath, "", imageLoader.components(imageRequest.build()).build(), null, null, PainterStateHandler, null, asyncScaling, 0.0f, null, 0, composer, 12780080, 0, 1880)

                        val deleteModifier = b1_2.t(g_2.I, v3.g_2.g(24f))
                        // The remove icon is 24 units, placed inside the box through
                        // boxContentScope.b with alignStart.n().
                        val removeModifier = boxContentScope.b(deleteModifier, alignStart.n())

                        // removeAction is rebuilt when composer.O reports a change for uploads or
                        // for index, or when nothing is stored yet. The non-short-circuit or makes
                        // both O() calls run on every pass, whatever the first one returns.
                        composer.w(511388516)
                        val itemChanged = composer.O(uploads) or composer.O(index)
                        var removeAction = composer.x()
                        if (itemChanged || removeAction === k_2.a.a()) {
                            removeAction = RemoveItemAction(uploads, index)
                            composer.q(removeAction)
                        }
                        composer.N()
                        // The cached RemoveItemAction is cast to on.a_2<Unit> and passed to k_2.e
                        // for the ic_remove icon, built with this tile's uploads list and index.
                        @Suppress("UNCHECKED_CAST")
                        val remove = removeAction as on.a_2<Unit>
                        i_2.a(
                            R.drawable.ic_remove,
                            "",
                            androidx.compose.foundation.k_2.e(removeModifier, false, null, null, remove, 7, null),
                            null,
                            null,
                            null,
                            null,
                            0.0f,
                            null,
                            0,
                            composer,
                            48,
                            1016,
                        )

                        // the upload counts as finished once the second comma-separated part of its result is set
                        val isTranscoded = upload.attachment.length > 0 && yn.t_2.x0(upload.attachment, arrayOf(","), false, 0, 6, null)[1].length > 0
                        // The overlay branch here and the done-icon branch below use conditions
                        // that are exact negations of each other. Each tile therefore shows either
                        // the overlay with the progress indicator or ic_upload_done, never both,
                        // and each branch sits in its own w()/N() group because it is conditional.
                        composer.w(701488718)
                        if (getTransferState(transferState) != TransferState.COMPLETED && !isTranscoded) {
                            g1.h_2.a(h2.f_2.a(androidx.compose.foundation.e_2.d(b1_2.v(g_2.I, v3.g_2.g(142f), v3.g_2.g(80f)), g0_2.b(1291845632), null, 2, null), o1.k_2.c(v3.g_2.g(10f))), composer, 0)
                            // getProgressValue reads the progress State through Number.toFloat().
                            // The indicator takes that value with two fixed colors and an 8-unit
                            // padded full-width modifier placed through alignStart.e().
                            val progressValue = getProgressValue(progressState)
                            val progressBrush = e0_2.b.g()
                            val progressColor = g0_2.c(4291349196L)
                            val progressModifier = boxContentScope.b(
                                h2.f_2.a(p0_2.k(b1_2.n(g_2.I, 0.0f, 1, null), v3.g_2.g(8f), 0.0f, 2, null), o1.k_2.c(v3.g_2.g(2f))),
                                alignStart.e(),
                            )
                            c1_2.a(progressValue, progressModifier, progressBrush, progressColor, 0, composer, 3456, 16)
                        }
                        composer.N()

                        composer.w(1249945319)
                        // Any transfer state other than TransferState.COMPLETED, with no second
                        // attachment part, keeps the tile in the progress branch above instead.
                        if (getTransferState(transferState) == TransferState.COMPLETED || isTranscoded) {
                            val statusModifier = boxContentScope.b(b1_2.t(g_2.I, v3.g_2.g(28f)), alignStart.e())
                            i_2.a(R.drawable.ic_upload_done, "", statusModifier, null, null, null, null, 0.0f, null, 0, composer, 48, 1016)
                        }
                        composer.N()

                        composer.N()
                        composer.r()
                        composer.N()

                        composer.N()
                        // An 8-unit spacer follows each tile, including the last one.
                        e1_2.a(b1_2.y(g_2.I, v3.g_2.g(8f)), composer, 6)
                    }

                    composer.N()

                    composer.w(-711078575)
                    // The add-photo placeholder appears only while uploads is empty. Once a file
                    // is present, the row shows only the tiles. Tapping the placeholder runs
                    // ShowGalleryAction with the fragment, view, uploads list and scope.
                    if (uploads.size < 1) {
                        val emptyModifier = b1_2.t(g_2.I, v3.g_2.g(80f))
                        // The border uses the same fixed color value as the publish label's
                        // background, the line between the fields and the bottom bar's border.
                        val dashedBorder = androidx.compose.foundation.g_2.g(emptyModifier, v3.g_2.g(1f), g0_2.c(4293651435L), o1.k_2.c(v3.g_2.g(10f)))
                        val emptyClick = androidx.compose.foundation.k_2.e(
                            dashedBorder,
                            false,
                            null,
                            null,
                            ShowGalleryAction(fragment, view, uploads, scope),
                            7,
                            null,
                        )
                        val emptyAlign = b_2.a.g()
                        val emptyColumnArrangement = d_2.a.b()

                        composer.w(-483455358)
                        val emptyColumn = n_2.a(emptyColumnArrangement, emptyAlign, composer, 54)
                        composer.w(-1323940314)
                        val emptyDensity = composer.P(k0_2.e())
                        val emptyLayout = composer.P(k0_2.j())
                        val emptyViewConfig = composer.P(k0_2.n())

                        val emptyFactory = z2.g_2.O
                        val emptyMeasureBlock = emptyFactory.a()
                        val emptyLayoutBreaker = w_2.a(emptyClick)

                        if (composer.k() !is Applier) {
                            h_2.c()
                        }
                        composer.C()
                        if (composer.f()) {
                            composer.H(emptyMeasureBlock)
                        } else {
                            composer.p()
                        }
                        composer.E()
                        val emptyComposer = n2_2.a(composer)

                        n2_2.b(emptyComposer, emptyColumn, z2.g_2.O.d())
                        n2_2.b(emptyComposer, emptyDensity, z2.g_2.O.b())
                        n2_2.b(emptyComposer, emptyLayout, z2.g_2.O.c())
                        n2_2.b(emptyComposer, emptyViewConfig, z2.g_2.O.f())
                        composer.c()

                        emptyLayoutBreaker.y0(s1_2.a(s1_2.b(composer)), composer, 0)
                        composer.w(2058660585)
                        val placeholderModifier = b1_2.t(g_2.I, v3.g_2.g(32f))
                        i_2.a(R.drawable.ic_add_photo, "", placeholderModifier, null, null, null, null, 0.0f, null, 0, composer, 432, 1016)
                        composer.N()

                        composer.r()
                        composer.N()

                        composer.N()
                    }
                    // Closing run for the type-3 branch, mirroring the opens made before the loop.
                    composer.N()

                    composer.N()
                    composer.r()
                    composer.N()

                    composer.N()
                    composer.N()
                }
            } else {
                // Type 2 branch. Two actions are cached against uploads, each in its own
                // w(1157296644)/N() pair: MoveItemAction as the move callback and
                // CanMoveItemPredicate as canDragOver. Each is rebuilt only when O(uploads)
                // reports a change or nothing is stored. moveAction and moveValue are reused for
                // the second lookup.
                composer.w(-711118453)
                val uploads = PostEditFragment.uiStateOf(fragment).files
                composer.w(1157296644)
                var moveAction = composer.O(uploads)
                var moveValue = composer.x()
                if (moveAction || moveValue === k_2.a.a()) {
                    moveValue = MoveItemAction(uploads)
                    composer.q(moveValue)
                }
                composer.N()
                @Suppress("UNCHECKED_CAST")
                val onMoveAction = moveValue as p_2<Any?, Any?, Unit>
                composer.w(1157296644)
                moveAction = composer.O(uploads)
                moveValue = composer.x()
                if (moveAction || moveValue === k_2.a.a()) {
                    moveValue = CanMoveItemPredicate(uploads)
                    composer.q(moveValue)
                }
                composer.N()
                @Suppress("UNCHECKED_CAST")
                val canDragOver = moveValue as (ItemPosition, ItemPosition) -> Boolean
                // rememberReorderableLazyListState gets the cached move callback and canDragOver.
                // Its listState is what the list below receives, so the list and the reorder
                // modifiers share one state.
                val reorderState = (@Composable { rememberReorderableLazyListState(onMoveAction as (ItemPosition, ItemPosition) -> Unit, canDragOver = canDragOver) } as (Composer, Int) -> ReorderableLazyListState)(t1.cx(composer), 0)
                val state = reorderState.listState

                val dragListModifier = f2.mOut(f2.mIn(
                    p0_2.k(g_2.I, v3.g_2.g(16f), 0.0f, 2, null),
                ).reorderable(reorderState))
                // Both reorder modifiers wrap the 16 horizontal padding. They are applied before the
                // list takes the modifier, so dragging covers the padded area.
                val draggedModifier = f2.mOut(f2.mIn(dragListModifier).detectReorderAfterLongPress(reorderState))

                // h1.f_2.b receives the reorder-wrapped modifier, the shared listState, 8-unit
                // spacing from columnArrangement.o and LazyRowBuilderLambda. That lambda is built
                // with the same uploads list and reorderState, so the drawn items and the drag
                // handling refer to one list.
                h1.f_2.b(
                    draggedModifier,
                    state,
                    null,
                    false,
                    columnArrangement.o(v3.g_2.g(8f)),
                    null,
                    null,
                    false,
                    LazyRowBuilderLambda(uploads, reorderState, view, fragment, scope),
                    composer,
                    24576,
                    236,
                )

                composer.N()
            }

            // 16-unit gap between the media area and the topic area, added for every post type.
            e1_2.a(b1_2.o(g_2.I, v3.g_2.g(16f)), composer, 6)

            // With no topic chosen, the area shows the 加话题 entry followed by one chip per
            // topicList entry. With a topic chosen, it shows only that topic and its delete icon,
            // and topicList is not read at all.
            if (PostEditFragment.uiStateOf(fragment).topic == null) {
                composer.w(-711061055)
                val outerContainer = androidx.compose.foundation.p0_2.b(
                    p0_2.m(b1_2.n(g_2.I, 0.0f, 1, null), v3.g_2.g(16f), 0.0f, 0.0f, 0.0f, 14, null),
                    androidx.compose.foundation.p0_2.c(0, composer, 0, 1),
                    false,
                    null,
                    false,
                    14,
                    null,
                )
                composer.w(693286680)
                val outerColumn = y0_2.a(d_2.a.g(), b_2.a.l(), composer, 0)
                composer.w(-1323940314)
                val outerDensity = composer.P(k0_2.e())
                val outerLayout = composer.P(k0_2.j())
                val outerViewConfig = composer.P(k0_2.n())

                val outerFactory = z2.g_2.O
                val outerMeasureBlock = outerFactory.a()
                val outerLayoutBreaker = w_2.a(outerContainer)

                if (composer.k() !is Applier) {
                    h_2.c()
                }
                composer.C()
                if (composer.f()) {
                    composer.H(outerMeasureBlock)
                } else {
                    composer.p()
                }
                composer.E()
                val outerComposer = n2_2.a(composer)

                n2_2.b(outerComposer, outerColumn, z2.g_2.O.d())
                n2_2.b(outerComposer, outerDensity, z2.g_2.O.b())
                n2_2.b(outerComposer, outerLayout, z2.g_2.O.c())
                n2_2.b(outerComposer, outerViewConfig, z2.g_2.O.f())
                composer.c()

                outerLayoutBreaker.y0(s1_2.a(s1_2.b(composer)), composer, 0)
                composer.w(2058660585)

                val chipModifier = b1_2.o(g_2.I, v3.g_2.g(24f))
                // Uses the same fixed color value and 12-unit shape as the chosen-topic chip in
                // the else branch, but with its own padding values 8 and 4.
                val chipStyle = androidx.compose.foundation.e_2.c(chipModifier, g0_2.b(436238581), o1.k_2.c(v3.g_2.g(12f)))
                val chipContentPadding = p0_2.m(chipStyle, v3.g_2.g(8f), 0.0f, v3.g_2.g(4f), 0.0f, 10, null)

                // Same create-once lookup as in the header. Tapping this entry runs
                // NavigateToSectionAction(view).
                composer.w(-492369756)
                val chipClick = composer.x()
                var chipAction = chipClick
                if (chipAction === k_2.a.a()) {
                    chipAction = l_2.a()
                    composer.q(chipAction)
                }
                composer.N()

                val chipClickable = androidx.compose.foundation.k_2.c(chipContentPadding, chipAction as MutableInteractionSource, null, false, null, null, NavigateToSectionAction(view), 28, null)
                composer.w(693286680)
                val chipColumn = y0_2.a(d_2.a.g(), b_2.a.i(), composer, 48)
                composer.w(-1323940314)
                val chipDensity = composer.P(k0_2.e())
                val chipLayout = composer.P(k0_2.j())
                val chipViewConfig = composer.P(k0_2.n())

                val chipFactory = z2.g_2.O
                val chipMeasureBlock = chipFactory.a()
                val chipLayoutBreaker = w_2.a(chipClickable)

                if (composer.k() !is Applier) {
                    h_2.c()
                }
                composer.C()
                if (composer.f()) {
                    composer.H(chipMeasureBlock)
                } else {
                    composer.p()
                }
                composer.E()
                val chipComposer = n2_2.a(composer)

                n2_2.b(chipComposer, chipColumn, z2.g_2.O.d())
                n2_2.b(chipComposer, chipDensity, z2.g_2.O.b())
                n2_2.b(chipComposer, chipLayout, z2.g_2.O.c())
                n2_2.b(chipComposer, chipViewConfig, z2.g_2.O.f())
                composer.c()

                chipLayoutBreaker.y0(s1_2.a(s1_2.b(composer)), composer, 0)
                composer.w(2058660585)
                val icon = R.drawable.ic_topic
                val textModifier = b1_2.t(g_2.I, v3.g_2.g(12f))
                i_2.a(icon, "", textModifier, null, null, null, null, 0.0f, null, 0, composer, 432, 1016)

                val labelSize = v3.s_2.g(12)
                val labelColor = c3.b_2.a(R.color.text_desc, composer, 0)
                r2_2.b("加话题", null, labelColor, labelSize, null, androidx.compose.ui.text.font.t_2.b.d(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026)

                val arrow = R.drawable.ic_arrow_right_gray
                val arrowMod = b1_2.t(p0_2.m(g_2.I, v3.g_2.g(4f), 0.0f, 0.0f, 0.0f, 14, null), v3.g_2.g(14f))
                i_2.a(arrow, "", arrowMod, null, null, null, null, 0.0f, null, 0, composer, 432, 1016)

                composer.N()
                composer.r()
                composer.N()

                composer.N()
                composer.w(1249966228)
                // One chip per topicList entry, each preceded by an 8-unit spacer, and each tap
                // runs SelectTopicAction with that topic. An empty topicList leaves only the 加话题
                // entry and the closing 16-unit spacer.
                for (topic in PostEditFragment.uiStateOf(fragment).topicList) {
                    e1_2.a(b1_2.y(g_2.I, v3.g_2.g(8f)), composer, 6)

                    val topicModifier = p0_2.k(
                        androidx.compose.foundation.e_2.c(
                            b1_2.o(g_2.I, v3.g_2.g(24f)),
                            g0_2.c(4294440951L),
                            o1.k_2.c(v3.g_2.g(12f)),
                        ),
                        v3.g_2.g(8f),
                        0.0f,
                        2,
                        null,
                    )
                    // Each chip gets its own interaction source through the same create-once
                    // lookup, done inside the loop.
                    composer.w(-492369756)
                    val topicClick = composer.x()
                    var topicAction = topicClick
                    if (topicAction === k_2.a.a()) {
                        topicAction = l_2.a()
                        composer.q(topicAction)
                    }
                    composer.N()

                    val topicClickable = androidx.compose.foundation.k_2.c(topicModifier, topicAction as MutableInteractionSource, null, false, null, null, SelectTopicAction(fragment, topic), 28, null)
                    composer.w(693286680)
                    val topicColumn = y0_2.a(d_2.a.g(), b_2.a.i(), composer, 48)
                    composer.w(-1323940314)
                    val topicDensity = composer.P(k0_2.e())
                    val topicLayout = composer.P(k0_2.j())
                    val topicViewConfig = composer.P(k0_2.n())

                    val topicFactory = z2.g_2.O
                    val topicMeasureBlock = topicFactory.a()
                    val topicLayoutBreaker = w_2.a(topicClickable)

                    if (composer.k() !is Applier) {
                        h_2.c()
                    }
                    composer.C()
                    if (composer.f()) {
                        composer.H(topicMeasureBlock)
                    } else {
                        composer.p()
                    }
                    composer.E()
                    val topicComposer = n2_2.a(composer)

                    n2_2.b(topicComposer, topicColumn, z2.g_2.O.d())
                    n2_2.b(topicComposer, topicDensity, z2.g_2.O.b())
                    n2_2.b(topicComposer, topicLayout, z2.g_2.O.c())
                    n2_2.b(topicComposer, topicViewConfig, z2.g_2.O.f())
                    composer.c()

                    topicLayoutBreaker.y0(s1_2.a(s1_2.b(composer)), composer, 0)
                    composer.w(2058660585)
                    r2_2.b(topic.name, g_2.I, g0_2.c(4283717724L), v3.s_2.g(12), null, androidx.compose.ui.text.font.t_2.b.d(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200112, 0, 131024)
                    composer.N()
                    composer.r()
                    composer.N()
                    composer.N()
                }

                composer.N()
                // Trailing 16-unit spacer after the last chip, still inside the row.
                e1_2.a(b1_2.y(g_2.I, v3.g_2.g(16f)), composer, 6)

                composer.N()
                composer.r()
                composer.N()
                composer.N()
                composer.N()
            } else {
                // Chosen-topic branch: one chip holding the ic_topic icon, the topic's name and an
                // ic_topic_delete icon. Tapping the delete icon runs ClearTopicAction(fragment).
                composer.w(-711056672)
                val topicRowMod = b1_2.o(p0_2.k(g_2.I, v3.g_2.g(16f), 0.0f, 2, null), v3.g_2.g(24f))
                val topicRowClickable = p0_2.k(
                    androidx.compose.foundation.e_2.c(topicRowMod, g0_2.b(436238581), o1.k_2.c(v3.g_2.g(12f))),
                    v3.g_2.g(8f),
                    0.0f,
                    2,
                    null,
                )
                composer.w(693286680)
                val topicRowColumn = y0_2.a(d_2.a.g(), b_2.a.i(), composer, 48)
                composer.w(-1323940314)
                val topicRowDensity = composer.P(k0_2.e())
                val topicRowLayout = composer.P(k0_2.j())
                val topicRowViewConfig = composer.P(k0_2.n())

                val topicRowFactory = z2.g_2.O
                val topicRowMeasureBlock = topicRowFactory.a()
                val topicRowLayoutBreaker = w_2.a(topicRowClickable)

                if (composer.k() !is Applier) {
                    h_2.c()
                }
                composer.C()
                if (composer.f()) {
                    composer.H(topicRowMeasureBlock)
                } else {
                    composer.p()
                }
                composer.E()
                val topicRowComposer = n2_2.a(composer)

                n2_2.b(topicRowComposer, topicRowColumn, z2.g_2.O.d())
                n2_2.b(topicRowComposer, topicRowDensity, z2.g_2.O.b())
                n2_2.b(topicRowComposer, topicRowLayout, z2.g_2.O.c())
                n2_2.b(topicRowComposer, topicRowViewConfig, z2.g_2.O.f())
                composer.c()

                topicRowLayoutBreaker.y0(s1_2.a(s1_2.b(composer)), composer, 0)
                composer.w(2058660585)
                val topicIcon = R.drawable.ic_topic
                val topicIconMod = b1_2.t(g_2.I, v3.g_2.g(12f))
                i_2.a(topicIcon, "", topicIconMod, null, null, null, null, 0.0f, null, 0, composer, 432, 1016)

                val topicName = PostEditFragment.uiStateOf(fragment).topic?.name ?: ""
                val topicSize = v3.s_2.g(12)
                val topicColor = c3.b_2.a(R.color.text_desc, composer, 0)
                r2_2.b(topicName, null, topicColor, topicSize, null, androidx.compose.ui.text.font.t_2.b.d(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026)

                val deleteClickMod = b1_2.t(p0_2.m(g_2.I, v3.g_2.g(4f), 0.0f, 0.0f, 0.0f, 14, null), v3.g_2.g(12f))
                val deleteClickable = androidx.compose.foundation.k_2.e(deleteClickMod, false, null, null, ClearTopicAction(fragment), 7, null)
                i_2.a(R.drawable.ic_topic_delete, "", deleteClickable, null, null, null, null, 0.0f, null, 0, composer, 48, 1016)

                composer.N()
                composer.r()
                composer.N()
                composer.N()
                composer.N()
            }

            // spacerWeight takes columnScope and 1.0f, the same shape as the row spacers built
            // with rowScope and bottomRowScope. It sits between the topic area and the bottom bar.
            val spacerWeight = o_2.c(columnScope, g_2.I, 1.0f, false, 2, null)
            e1_2.a(spacerWeight, composer, 0)

            // The bar is full width with 52 passed to b1_2.q. Its border shape gets 20, 20, 0 and
            // 0 from o1.k_2.e, then p0_2.l adds 24, 16, 16 and 16, and o1_2.a wraps the result.
            val bottomModifier = b1_2.q(b1_2.n(g_2.I, 0.0f, 1, null), v3.g_2.g(52f), 0.0f, 2, null)
            val bottomBorder = androidx.compose.foundation.g_2.g(bottomModifier, v3.g_2.g(1f), g0_2.c(4293651435L), o1.k_2.e(v3.g_2.g(20f), v3.g_2.g(20f), 0.0f, 0.0f, 12, null))
            val bottomPadded = o1_2.a(p0_2.l(bottomBorder, v3.g_2.g(24f), v3.g_2.g(16f), v3.g_2.g(16f), v3.g_2.g(16f)))

            val bottomAlign = b_2.a.i()
            composer.w(693286680)
            val bottomRowMeasure = y0_2.a(d_2.a.g(), bottomAlign, composer, 48)
            composer.w(-1323940314)
            val bottomDensity = composer.P(k0_2.e())
            val bottomLayout = composer.P(k0_2.j())
            val bottomViewConfig = composer.P(k0_2.n())
            val bottomPaddedModifier = z2.g_2.O

            val bottomMeasureBlock = bottomPaddedModifier.a()
            val bottomLayoutBreaker = w_2.a(bottomPadded)
            if (composer.k() !is Applier) {
                h_2.c()
            }
            composer.C()
            if (composer.f()) {
                composer.H(bottomMeasureBlock)
            } else {
                composer.p()
            }
            composer.E()
            val bottomComposer = n2_2.a(composer)

            n2_2.b(bottomComposer, bottomRowMeasure, z2.g_2.O.d())
            n2_2.b(bottomComposer, bottomDensity, z2.g_2.O.b())
            n2_2.b(bottomComposer, bottomLayout, z2.g_2.O.c())
            n2_2.b(bottomComposer, bottomViewConfig, z2.g_2.O.f())
            composer.c()

            bottomLayoutBreaker.y0(s1_2.a(s1_2.b(composer)), composer, 0)
            composer.w(2058660585)
            val bottomRowScope = a1_2.a

            // The gallery icon takes its selected drawable when type is 2, and the section icon
            // when type is 3, the same values that pick the reorderable list and the tile row
            // above. For type 1 or any other type, both stay unselected. Taps run
            // ResetFormAction(fragment) and ResetPostState(fragment) respectively.
            val galleryIcon = if (PostEditFragment.uiStateOf(fragment).type == 2) R.drawable.ic_gallery_selected else R.drawable.ic_gallery
            val galleryModifier = b1_2.t(g_2.I, v3.g_2.g(22f))
            val galleryClickable = androidx.compose.foundation.k_2.e(galleryModifier, false, null, null, ResetFormAction(fragment), 7, null)
            i_2.a(galleryIcon, "", galleryClickable, null, null, null, null, 0.0f, null, 0, composer, 48, 1016)

            val photoGap = b1_2.y(g_2.I, v3.g_2.g(32f))
            e1_2.a(photoGap, composer, 6)

            val sectionRes = if (PostEditFragment.uiStateOf(fragment).type == 3) R.drawable.ic_section_selected else R.drawable.ic_section
            val sectionMod = b1_2.t(g_2.I, v3.g_2.g(22f))
            val sectionClick = androidx.compose.foundation.k_2.e(sectionMod, false, null, null, ResetPostState(fragment), 7, null)
            i_2.a(sectionRes, "", sectionClick, null, null, null, null, 0.0f, null, 0, composer, 48, 1016)

            val bottomSpacer = z0_2.c(bottomRowScope, g_2.I, 1.0f, false, 2, null)
            e1_2.a(bottomSpacer, composer, 0)

            // The 匿名 label is static text in a fixed color at size 14; only the icon after it
            // changes.
            val anonymousLabelColor = g0_2.c(4287139483L)
            r2_2.b("匿名", null, anonymousLabelColor, v3.s_2.g(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058)

            // The icon follows isAnonymous on each pass. Tapping runs
            // ToggleAnonymousAction(fragment), and the icon changes only once uiStateOf(fragment)
            // reports the new value.
            val toggleRes = if (PostEditFragment.uiStateOf(fragment).isAnonymous) R.drawable.ic_anonymous_on else R.drawable.ic_anonymous_off
            val anonymousGap = p0_2.m(g_2.I, v3.g_2.g(6f), 0.0f, 0.0f, 0.0f, 14, null)
            val anonymousMod = b1_2.t(anonymousGap, v3.g_2.g(14f))
            composer.w(-492369756)
            var anonymousAction = composer.x()
            if (anonymousAction === k_2.a.a()) {
                anonymousAction = l_2.a()
                composer.q(anonymousAction)
            }
            composer.N()

            val toggleModifier = androidx.compose.foundation.k_2.c(anonymousMod, anonymousAction as MutableInteractionSource, null, false, null, null, ToggleAnonymousAction(fragment), 28, null)
            i_2.a(toggleRes, "", toggleModifier, null, null, null, null, 0.0f, null, 0, composer, 48, 1016)

            // Closes the bottom row.
            composer.N()
            composer.r()
            composer.N()
            composer.N()
            composer.N()

            // Closes the outer column opened at the top of the body. The guarded Y() call comes
            // after this.
            composer.r()
            composer.N()
            composer.N()

            if (t1.m.O()) {
                t1.m.Y()
            }
        } else {
            // Only G() runs on the skip path.
            composer.G()
        }
    }

    /**
     * Forwards both arguments to invoke and returns Unit, so both entry points run the same body.
     */
    fun O0(p1: k_2, p2: Int): Unit {
        invoke(p1, p2)
        return Unit
    }

    /**
     * Static helpers that read or write the State objects that invoke works with.
     */
    companion object {
        /**
         * Writes checked straight into the state's value, with no comparison first.
         */
        @JvmStatic
        fun setChecked(value: MutableState<Boolean>, checked: Boolean) {
            value.value = checked
        }

        /**
         * Delegates to setChecked unchanged.
         */
        @JvmStatic
        fun updateChecked(value: MutableState<Boolean>, checked: Boolean) {
            setChecked(value, checked)
        }

        /**
         * Returns the current transfer state; a tile's overlay check and done-icon check both read
         * through it.
         */
        @JvmStatic
        fun getTransferState(state: State<out TransferState>): TransferState {
            return state.value
        }

        /**
         * Reads the progress through Number.toFloat(); with the State<Float> type, this is the
         * stored Float itself.
         */
        @JvmStatic
        fun getProgressValue(state: State<Float>): Float {
            return (state.value as Number).toFloat()
        }

        /**
         * Returns confirmState's current value for the publish label's k_2.c call.
         */
        @JvmStatic
        fun isChecked(value: MutableState<Boolean>): Boolean {
            return value.value
        }
    }
}
