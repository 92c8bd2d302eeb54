/*
 * Renders two kinds of recommendation card, an animated tab-indicator modifier and list footers
 * whose text depends on a paging load state, plus a confirm-dialog helper and a string check.
 * Every card text reads its style from textStyles, which in turn uses fontFamily. Each card builds
 * its nested containers with one repeated open, configure, fill and close sequence, and the
 * closing calls must mirror the opening ones. The footers call the load-state predicates at the
 * end, and the order of their checks decides which message wins when several states hold at once.
 */
package app.ui.fragment

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Applier
import androidx.compose.runtime.State
import androidx.compose.ui.platform.u0_2
import androidx.compose.ui.platform.w0_2
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.j_2
import androidx.compose.ui.text.font.t_2
import androidx.fragment.app.Fragment
import androidx.paging.compose.LazyPagingItems

import c1.c_2

import c3.b_2

import com.fenlatec.yuemiao.R
import com.lxj.xpopup.XPopup
import com.fenlatec.yuemiao.databinding.ActivityNetworkNullBinding
import com.fenlatec.yuemiao.network.bean.DepartmentVo
import com.fenlatec.yuemiao.network.bean.RecommendProductVo
import com.fenlatec.yuemiao.ui.fragment.formatDecimal as formatDouble

import f3.h0_2

import g1.a1_2
import g1.b0_2
import g1.b1_2
import g1.h_2
import g1.n_2
import g1.p0_2
import g1.y0_2
import g1.z0_2

import k3.e_2

import r1.r2_2

import t1.k_2
import t1.m
import t1.n2_2
import t1.s1_2

import v3.s_2

/**
 * Five pairs, each an ARGB hex colour string with an Int. The Ints run 5, 1, 2, 3, 4, so a pair's
 * Int differs from its list index (index 0 holds 5). Any lookup must settle whether it means the
 * position or the Int.
 */
val tabColors: List<Pair<String, Int>> = listOf(
    "#FFF03F13" to 5,
    "#FF1EC59B" to 1,
    "#FFFFB944" to 2,
    "#FF333333" to 3,
    "#FFCCCCCC" to 4
)

/**
 * Two font entries are built from R.font.font_medium and R.font.font_normal. The medium entry is
 * paired with t_2.b.d() and the normal one with t_2.b.e(). The styles in textStyles pass those
 * same two values, so each style matches one of these entries.
 */
val fontFamily: FontFamily = e_2.b(
    j_2.d(R.font.font_medium, t_2.b.d(), 0, 0, 12, null),
    j_2.d(R.font.font_normal, t_2.b.e(), 0, 0, 12, null)
)

/**
 * Only three style slots are filled and the rest are null. Their sizes are 20, 16 and 14 through
 * s_2.g. The first two share one colour constant and the third uses another. The size-20 style
 * passes t_2.b.d() and the other two pass t_2.b.e(). The cards read styles only through
 * typography.m() and typography.n(), so editing one style here changes every card text that uses
 * the accessor returning it.
 */
val textStyles: r1.t2_2 = r1.t2_2(
    null, null, null, null, null, null,
    h0_2(k2.g0_2.c(4281545523L), s_2.g(20), t_2.b.d(), null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, null, 0L, null, null, null, null, null, 4194264, null),
    h0_2(k2.g0_2.c(4281545523L), s_2.g(16), t_2.b.e(), null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, null, 0L, null, null, null, null, null, 4194264, null),
    h0_2(k2.g0_2.c(4288256409L), s_2.g(14), t_2.b.e(), null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, null, 0L, null, null, null, null, null, 4194264, null),
    null, null, null, null, null, 15935, null
)

/**
 * Card showing a recommended vaccine product: image on the left, name, price and city on the right.
 */
fun DepartmentVaccineRecommendCard(data: RecommendProductVo, onClick: () -> Unit, parentComposer: k_2, changed: Int) {
    // dirty starts from the caller's bits and gains a field for each parameter the caller left
    // unmarked. The field under mask 0xe is for data and the field under mask 0x70 is for onClick.
    var dirty = changed
    val composer = parentComposer.h(312431939)
    if ((changed and 0xe) == 0) {
        // If composer.O(data) returns true the field becomes 4, otherwise 2. With changed = 0 this
        // yields dirty 4 or 2.
        dirty = (if (composer.O(data)) 4 else 2) or changed
    }
    if ((changed and 0x70) == 0) {
        // The onClick field works the same way one field higher: it becomes 32 when
        // composer.z(onClick) is true and 16 otherwise. Unchanged data and onClick therefore give
        // dirty = 2 or 16 = 18.
        dirty = dirty or (if (composer.z(onClick)) 32 else 16)
    }
    // Skip recomposition when nothing relevant changed
    if ((dirty and 0x5b) == 18 && composer.j()) {
        composer.G()
    } else {
        // m.Z here and m.Y at the end are both guarded by m.O(), so they stay paired. Key
        // 312431939 equals the key given to parentComposer.h.
        if (m.O()) {
            m.Z(312431939, dirty, -1, "com.fenlatec.yuemiao.ui.fragment.DepartmentVaccineRecommendCard (RegisterDetailFragment.kt:1360)")
        }
        val modifierCompanion = f2.g_2.I
        // The chain starts from the empty modifier companion. Each later call wraps the previous
        // result, so the background comes first, then padding, then the click handling.
        val background = androidx.compose.foundation.e_2.d(modifierCompanion, b_2.a(R.color.text_white, composer, 0), null, 2, null)
        val horizontalPadding = 16f
        // horizontalPadding is used here and again as the text column's leading inset. Changing it
        // moves the card's side inset and the gap after the image together.
        val padded = p0_2.k(background, v3.g_2.g(horizontalPadding), 0f, 2, null)
        // Remember the click handler while onClick stays the same
        composer.w(1157296644)
        val onClickChanged = composer.O(onClick)
        // clickHandler is read back with composer.x(). A new lambda is built and stored with
        // composer.q only when composer.O(onClick) is true or the stored value equals k_2.a.a().
        // Otherwise the earlier lambda instance is reused.
        var clickHandler = composer.x()
        if (onClickChanged || clickHandler == k_2.a.a()) {
            clickHandler = { onClick() }
            composer.q(clickHandler)
        }
        // This N closes the w(1157296644) opened before the lookup. Dropping either call
        // unbalances every group opened after it.
        composer.N()
        // The cast holds because the only value stored under this key is the lambda built just
        // above.
        val clickable = androidx.compose.foundation.k_2.e(padded, false, null, null, clickHandler as () -> Unit, 7, null)

        // Box
        composer.w(733328855)
        val alignment = f2.b_2.a
        val boxPolicy = h_2.h(alignment.o(), false, composer, 0)
        composer.w(-1323940314)
        val boxDensity = composer.P(androidx.compose.ui.platform.k0_2.e())
        val boxLayoutDirection = composer.P(androidx.compose.ui.platform.k0_2.j())
        val boxViewConfiguration = composer.P(androidx.compose.ui.platform.k0_2.n())
        val node = z2.g_2.O
        val boxFactory = node.a()
        val boxContent = x2.w_2.a(clickable)
        // t1.h_2.c() runs when composer.k() is not an Applier, before any node is created.
        if (composer.k() !is Applier) {
            t1.h_2.c()
        }
        composer.C()
        // composer.f() chooses H with the factory or p. Either way, E and the four updates follow.
        if (composer.f()) {
            composer.H(boxFactory)
        } else {
            composer.p()
        }
        composer.E()
        val boxUpdater = n2_2.a(composer)
        // The policy, density, layout direction and view configuration pair with node.d(), b(),
        // c() and f() in that order. Keep this pairing when copying the block.
        n2_2.b(boxUpdater, boxPolicy, node.d())
        n2_2.b(boxUpdater, boxDensity, node.b())
        n2_2.b(boxUpdater, boxLayoutDirection, node.c())
        n2_2.b(boxUpdater, boxViewConfiguration, node.f())
        composer.c()
        boxContent(s1_2.a(s1_2.b(composer)), composer, 0)
        composer.w(2058660585)
        val boxScope = g1.j_2.a

        // Row: image and texts
        val rowModifier = p0_2.k(b0_2.a(b1_2.n(modifierCompanion, 0f, 1, null), IntrinsicSize.Min), 0f, v3.g_2.g(20f), 1, null)
        composer.w(693286680)
        val arrangement = g1.d_2.a
        val rowPolicy = y0_2.a(arrangement.g(), alignment.l(), composer, 0)
        composer.w(-1323940314)
        val rowDensity = composer.P(androidx.compose.ui.platform.k0_2.e())
        val rowLayoutDirection = composer.P(androidx.compose.ui.platform.k0_2.j())
        val rowViewConfiguration = composer.P(androidx.compose.ui.platform.k0_2.n())
        val rowFactory = node.a()
        val rowContent = x2.w_2.a(rowModifier)
        if (composer.k() !is Applier) {
            t1.h_2.c()
        }
        composer.C()
        if (composer.f()) {
            composer.H(rowFactory)
        } else {
            composer.p()
        }
        composer.E()
        val rowUpdater = n2_2.a(composer)
        n2_2.b(rowUpdater, rowPolicy, node.d())
        n2_2.b(rowUpdater, rowDensity, node.b())
        n2_2.b(rowUpdater, rowLayoutDirection, node.c())
        n2_2.b(rowUpdater, rowViewConfiguration, node.f())
        composer.c()
        rowContent(s1_2.a(s1_2.b(composer)), composer, 0)
        composer.w(2058660585)
        val rowScope = a1_2.a
        val imgUrl = data.imgUrl
        // register_placeholder is resolved twice, once for the placeholder and once for the error
        // image, so both states show the same drawable.
        val placeholder = c3.e_2.d(R.drawable.register_placeholder, composer, 0)
        val errorImage = c3.e_2.d(R.drawable.register_placeholder, composer, 0)
        // The image gets 64 through b1_2.t and a corner value of 4 through o1.k_2.c. The
        // department card uses 40 with the same corner value.
        val imageModifier = h2.f_2.a(b1_2.t(modifierCompanion, v3.g_2.g(64f)), o1.k_2.c(v3.g_2.g(4f)))
        l6.i_2.b(imgUrl, "", imageModifier, placeholder, errorImage, null, null, null, null, null, null, 0f, null, 0, composer, 36912, 0, 16352)
        // The column gets 1f through z0_2.c in the row scope and horizontalPadding as its first
        // inset only. The other insets are 0f (mask 14).
        val columnModifier = b1_2.j(z0_2.c(rowScope, p0_2.m(modifierCompanion, v3.g_2.g(horizontalPadding), 0f, 0f, 0f, 14, null), 1f, false, 2, null), 0f, 1, null)

        // Column: name, price and city
        composer.w(-483455358)
        val columnPolicy = n_2.a(arrangement.h(), alignment.k(), composer, 0)
        composer.w(-1323940314)
        val columnDensity = composer.P(androidx.compose.ui.platform.k0_2.e())
        val columnLayoutDirection = composer.P(androidx.compose.ui.platform.k0_2.j())
        val columnViewConfiguration = composer.P(androidx.compose.ui.platform.k0_2.n())
        val columnFactory = node.a()
        val columnContent = x2.w_2.a(columnModifier)
        if (composer.k() !is Applier) {
            t1.h_2.c()
        }
        composer.C()
        if (composer.f()) {
            composer.H(columnFactory)
        } else {
            composer.p()
        }
        composer.E()
        val columnUpdater = n2_2.a(composer)
        n2_2.b(columnUpdater, columnPolicy, node.d())
        n2_2.b(columnUpdater, columnDensity, node.b())
        n2_2.b(columnUpdater, columnLayoutDirection, node.c())
        n2_2.b(columnUpdater, columnViewConfiguration, node.f())
        composer.c()
        columnContent(s1_2.a(s1_2.b(composer)), composer, 0)
        composer.w(2058660585)
        val depaVaccName = data.depaVaccName
        val typography = textStyles
        // The title uses typography.m(), line height 22 and overflow q3.t_2.a.b(). It passes 2 in
        // the slot where the price and city texts pass 0.
        val titleStyle = typography.m()
        val titleLineHeight = s_2.g(22)
        val titleOverflow = q3.t_2.a.b()
        r2_2.b(depaVaccName, null, 0L, 0L, null, null, null, 0L, null, null, titleLineHeight, titleOverflow, false, 2, 0, null, titleStyle, composer, 0, 3126, 54270)
        // The price row takes arrangement.e() and alignment.a() instead of the g()/l() pair used
        // by the outer row, and passes 54 to y0_2.a where the other containers pass 0.
        val spacedArrangement = arrangement.e()
        val priceRowModifier = b1_2.l(modifierCompanion, 0f, 1, null)
        val priceRowAlignment = alignment.a()

        // Row: price and city
        composer.w(693286680)
        val priceRowPolicy = y0_2.a(spacedArrangement, priceRowAlignment, composer, 54)
        composer.w(-1323940314)
        val priceRowDensity = composer.P(androidx.compose.ui.platform.k0_2.e())
        val priceRowLayoutDirection = composer.P(androidx.compose.ui.platform.k0_2.j())
        val priceRowViewConfiguration = composer.P(androidx.compose.ui.platform.k0_2.n())
        val priceRowFactory = node.a()
        val priceRowContent = x2.w_2.a(priceRowModifier)
        if (composer.k() !is Applier) {
            t1.h_2.c()
        }
        composer.C()
        if (composer.f()) {
            composer.H(priceRowFactory)
        } else {
            composer.p()
        }
        composer.E()
        val priceRowUpdater = n2_2.a(composer)
        n2_2.b(priceRowUpdater, priceRowPolicy, node.d())
        n2_2.b(priceRowUpdater, priceRowDensity, node.b())
        n2_2.b(priceRowUpdater, priceRowLayoutDirection, node.c())
        n2_2.b(priceRowUpdater, priceRowViewConfiguration, node.f())
        composer.c()
        priceRowContent(s1_2.a(s1_2.b(composer)), composer, 0)
        composer.w(2058660585)
        // A price of zero or below gives an empty string, so the text is still composed but shows
        // nothing. For example, price 0 gives "", and any price above 0 goes through formatPrice.
        r2_2.b(if (data.price > 0L) formatPrice(data.price) else "", null, b_2.a(R.color.price_red, composer, 0), s_2.g(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.n(), composer, 3072, 0, 65522)
        val city = data.city
        val cityColor = b_2.a(R.color.city_text, composer, 0)
        val cityAlign = q3.j_2.b.b()
        val citySize = s_2.g(12)
        val cityStyle = typography.n()
        // Both the price and the city use size 12 through s_2.g and typography.n(). Only the city
        // sets an alignment, q3.j_2.g(q3.j_2.b.b()).
        r2_2.b(city, null, cityColor, citySize, null, null, null, 0L, null, q3.j_2.g(cityAlign), 0L, 0, false, 0, 0, null, cityStyle, composer, 3072, 0, 65010)
        // Three closing runs follow, innermost first: price row, column, then the image-and-text
        // row. Each run matches one container's three opening w calls. The box's own run comes
        // after the divider.
        composer.N()
        composer.r()
        composer.N()
        composer.N()
        composer.N()
        composer.r()
        composer.N()
        composer.N()
        composer.N()
        composer.r()
        composer.N()
        composer.N()
        // Divider at the bottom of the box
        g1.e1_2.a(boxScope.b(androidx.compose.foundation.e_2.d(b1_2.o(b1_2.n(modifierCompanion, 0f, 1, null), v3.g_2.g(0.5f)), b_2.a(R.color.border_gray, composer, 0), null, 2, null), alignment.b()), composer, 0)
        composer.N()
        composer.r()
        composer.N()
        composer.N()
        // m.Y closes what m.Z opened, and only when m.O() is true.
        if (m.O()) {
            m.Y()
        }
    }
    // composer.m() may return null, and then nothing is registered. Otherwise the lambda given to
    // scope.a calls this function again with the same data and onClick. Its changed value has bit
    // 0 forced on before passing through t1.k1_2.a, so 0 becomes 1 and 4 becomes 5.
    val scope = composer.m()
    if (scope != null) {
        scope.a { nextComposer: k_2, _: Int ->
            DepartmentVaccineRecommendCard(data, onClick, nextComposer, t1.k1_2.a(changed or 1))
        }
    }
}

/**
 * Card showing a recommended department: vaccine name and price, then image, name, distance and working time.
 */
fun DepartmentVoRecommendCard(data: DepartmentVo, onClick: () -> Unit, parentComposer: k_2, changed: Int) {
    // No dirty bits are computed, so unlike the product card this body runs on every call.
    val composer = parentComposer.h(-60351098)
    if (m.O()) {
        m.Z(-60351098, changed, -1, "com.fenlatec.yuemiao.ui.fragment.DepartmentVoRecommendCard (RegisterDetailFragment.kt:1428)")
    }
    val modifierCompanion = f2.g_2.I
    val background = androidx.compose.foundation.e_2.d(b1_2.C(b1_2.n(modifierCompanion, 0f, 1, null), null, false, 3, null), b_2.a(R.color.text_white, composer, 0), null, 2, null)
    val padding = 16f
    // The padding value fills the first three inset slots and 0f goes in the fourth (mask 8). The
    // body row below supplies 16 in its own fourth slot.
    val padded = p0_2.m(background, v3.g_2.g(padding), v3.g_2.g(padding), v3.g_2.g(padding), 0f, 8, null)
    // Remember the click handler while onClick stays the same
    composer.w(1157296644)
    val onClickChanged = composer.O(onClick)
    var clickHandler = composer.x()
    // The same cached-lambda rule as the product card applies: the lambda is replaced only when
    // composer.O(onClick) is true or the stored value equals k_2.a.a().
    if (onClickChanged || clickHandler == k_2.a.a()) {
        clickHandler = { onClick() }
        composer.q(clickHandler)
    }
    composer.N()
    val clickable = androidx.compose.foundation.k_2.e(padded, false, null, null, clickHandler as () -> Unit, 7, null)

    // Outer column
    composer.w(-483455358)
    // The outer column holds the header row, the body row and the divider, and it is closed after
    // the divider.
    val arrangement = g1.d_2.a
    val verticalArrangement = arrangement.h()
    val alignment = f2.b_2.a
    val outerPolicy = n_2.a(verticalArrangement, alignment.k(), composer, 0)
    composer.w(-1323940314)
    val outerDensity = composer.P(androidx.compose.ui.platform.k0_2.e())
    val outerLayoutDirection = composer.P(androidx.compose.ui.platform.k0_2.j())
    val outerViewConfiguration = composer.P(androidx.compose.ui.platform.k0_2.n())
    val node = z2.g_2.O
    val outerFactory = node.a()
    val outerContent = x2.w_2.a(clickable)
    if (composer.k() !is Applier) {
        t1.h_2.c()
    }
    composer.C()
    if (composer.f()) {
        composer.H(outerFactory)
    } else {
        composer.p()
    }
    composer.E()
    val outerUpdater = n2_2.a(composer)
    n2_2.b(outerUpdater, outerPolicy, node.d())
    n2_2.b(outerUpdater, outerDensity, node.b())
    n2_2.b(outerUpdater, outerLayoutDirection, node.c())
    n2_2.b(outerUpdater, outerViewConfiguration, node.f())
    composer.c()
    outerContent(s1_2.a(s1_2.b(composer)), composer, 0)
    composer.w(2058660585)

    // Header row: vaccine name and price
    val headerModifier = b1_2.C(b1_2.n(modifierCompanion, 0f, 1, null), null, false, 3, null)
    composer.w(693286680)
    val headerPolicy = y0_2.a(arrangement.g(), alignment.l(), composer, 0)
    composer.w(-1323940314)
    val headerDensity = composer.P(androidx.compose.ui.platform.k0_2.e())
    val headerLayoutDirection = composer.P(androidx.compose.ui.platform.k0_2.j())
    val headerViewConfiguration = composer.P(androidx.compose.ui.platform.k0_2.n())
    val headerFactory = node.a()
    val headerContent = x2.w_2.a(headerModifier)
    if (composer.k() !is Applier) {
        t1.h_2.c()
    }
    composer.C()
    if (composer.f()) {
        composer.H(headerFactory)
    } else {
        composer.p()
    }
    composer.E()
    val headerUpdater = n2_2.a(composer)
    n2_2.b(headerUpdater, headerPolicy, node.d())
    n2_2.b(headerUpdater, headerDensity, node.b())
    n2_2.b(headerUpdater, headerLayoutDirection, node.c())
    n2_2.b(headerUpdater, headerViewConfiguration, node.f())
    composer.c()
    headerContent(s1_2.a(s1_2.b(composer)), composer, 0)
    composer.w(2058660585)
    val rowScope = a1_2.a
    val vaccineName = data.vaccineName
    // The vaccine name gets 1f through z0_2.c and the price gets no modifier. Both texts use
    // typography.m().
    val nameModifier = z0_2.c(rowScope, modifierCompanion, 1f, false, 2, null)
    val textOverflow = q3.t_2.a
    val vaccineNameOverflow = textOverflow.b()
    val typography = textStyles
    r2_2.b(vaccineName, nameModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, vaccineNameOverflow, false, 1, 0, null, typography.m(), composer, 0, 3120, 55292)
    // A price of zero or below shows an empty string, as in the product card. This price passes no
    // size, while the product card passes 12.
    r2_2.b(if (data.price > 0L) formatPrice(data.price) else "", null, b_2.a(R.color.price_red, composer, 0), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.m(), composer, 0, 0, 65530)
    composer.N()
    composer.r()
    composer.N()
    composer.N()

    // Body row: image and details
    val bodyBase = b1_2.C(b1_2.n(modifierCompanion, 0f, 1, null), null, false, 3, null)
    val smallSpacing = 12f
    // smallSpacing goes in the second inset slot and padding in the fourth; the other two are 0f
    // (mask 5).
    val bodyModifier = p0_2.m(bodyBase, 0f, v3.g_2.g(smallSpacing), 0f, v3.g_2.g(padding), 5, null)
    composer.w(693286680)
    val bodyPolicy = y0_2.a(arrangement.g(), alignment.l(), composer, 0)
    composer.w(-1323940314)
    val bodyDensity = composer.P(androidx.compose.ui.platform.k0_2.e())
    val bodyLayoutDirection = composer.P(androidx.compose.ui.platform.k0_2.j())
    val bodyViewConfiguration = composer.P(androidx.compose.ui.platform.k0_2.n())
    val bodyFactory = node.a()
    val bodyContent = x2.w_2.a(bodyModifier)
    if (composer.k() !is Applier) {
        t1.h_2.c()
    }
    composer.C()
    if (composer.f()) {
        composer.H(bodyFactory)
    } else {
        composer.p()
    }
    composer.E()
    val bodyUpdater = n2_2.a(composer)
    n2_2.b(bodyUpdater, bodyPolicy, node.d())
    n2_2.b(bodyUpdater, bodyDensity, node.b())
    n2_2.b(bodyUpdater, bodyLayoutDirection, node.c())
    n2_2.b(bodyUpdater, bodyViewConfiguration, node.f())
    composer.c()
    bodyContent(s1_2.a(s1_2.b(composer)), composer, 0)
    composer.w(2058660585)
    val imgUrl = data.imgUrl
    val placeholder = c3.e_2.d(R.drawable.register_placeholder, composer, 0)
    val errorImage = c3.e_2.d(R.drawable.register_placeholder, composer, 0)
    // The image gets 40 through b1_2.t and corner value 4. The placeholder and error image both
    // use register_placeholder.
    l6.i_2.b(imgUrl, "", h2.f_2.a(b1_2.t(modifierCompanion, v3.g_2.g(40f)), o1.k_2.c(v3.g_2.g(4f))), placeholder, errorImage, null, null, null, null, null, null, 0f, null, 0, composer, 36912, 0, 16352)
    // The info column takes smallSpacing as its first inset, the same 12 used above the body row.
    val infoModifier = p0_2.m(b1_2.C(b1_2.n(modifierCompanion, 0f, 1, null), null, false, 3, null), v3.g_2.g(smallSpacing), 0f, 0f, 0f, 14, null)

    // Info column: name, distance and working time
    composer.w(-483455358)
    val infoPolicy = n_2.a(arrangement.h(), alignment.k(), composer, 0)
    composer.w(-1323940314)
    val infoDensity = composer.P(androidx.compose.ui.platform.k0_2.e())
    val infoLayoutDirection = composer.P(androidx.compose.ui.platform.k0_2.j())
    val infoViewConfiguration = composer.P(androidx.compose.ui.platform.k0_2.n())
    val infoFactory = node.a()
    val infoContent = x2.w_2.a(infoModifier)
    if (composer.k() !is Applier) {
        t1.h_2.c()
    }
    composer.C()
    if (composer.f()) {
        composer.H(infoFactory)
    } else {
        composer.p()
    }
    composer.E()
    val infoUpdater = n2_2.a(composer)
    n2_2.b(infoUpdater, infoPolicy, node.d())
    n2_2.b(infoUpdater, infoDensity, node.b())
    n2_2.b(infoUpdater, infoLayoutDirection, node.c())
    n2_2.b(infoUpdater, infoViewConfiguration, node.f())
    composer.c()
    infoContent(s1_2.a(s1_2.b(composer)), composer, 0)
    composer.w(2058660585)

    // Name row: department name and distance
    val nameRowModifier = b1_2.C(b1_2.n(modifierCompanion, 0f, 1, null), null, false, 3, null)
    composer.w(693286680)
    val nameRowPolicy = y0_2.a(arrangement.g(), alignment.l(), composer, 0)
    composer.w(-1323940314)
    val nameRowDensity = composer.P(androidx.compose.ui.platform.k0_2.e())
    val nameRowLayoutDirection = composer.P(androidx.compose.ui.platform.k0_2.j())
    val nameRowViewConfiguration = composer.P(androidx.compose.ui.platform.k0_2.n())
    val nameRowFactory = node.a()
    val nameRowContent = x2.w_2.a(nameRowModifier)
    if (composer.k() !is Applier) {
        t1.h_2.c()
    }
    composer.C()
    if (composer.f()) {
        composer.H(nameRowFactory)
    } else {
        composer.p()
    }
    composer.E()
    val nameRowUpdater = n2_2.a(composer)
    n2_2.b(nameRowUpdater, nameRowPolicy, node.d())
    n2_2.b(nameRowUpdater, nameRowDensity, node.b())
    n2_2.b(nameRowUpdater, nameRowLayoutDirection, node.c())
    n2_2.b(nameRowUpdater, nameRowViewConfiguration, node.f())
    composer.c()
    nameRowContent(s1_2.a(s1_2.b(composer)), composer, 0)
    composer.w(2058660585)
    // The department name gets 1f in the row scope and values 14 and 6 in the third and fourth
    // inset slots (mask 3), with overflow q3.t_2.a.b().
    r2_2.b(data.name, p0_2.m(z0_2.c(rowScope, modifierCompanion, 1f, false, 2, null), 0f, 0f, v3.g_2.g(14f), v3.g_2.g(6f), 3, null), 0L, 0L, null, null, null, 0L, null, null, 0L, textOverflow.b(), false, 1, 0, null, typography.n(), composer, 0, 3120, 55292)
    // Distance is given in metres and shown in kilometres
    r2_2.b(formatDouble(data.distance / 1000.0, 2) + " km", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.n(), composer, 0, 0, 65534)
    // This closing run ends the name row. The worktime text below then lands in the info column,
    // beneath the name row.
    composer.N()
    composer.r()
    composer.N()
    composer.N()
    val worktimeDesc = data.worktimeDesc
    // An empty worktimeDesc is replaced by a fixed Chinese placeholder saying that no working time
    // was entered. A non-empty value is shown as it is, with overflow b().
    r2_2.b(if (worktimeDesc.length == 0) "未填写工作时间" else worktimeDesc, null, 0L, 0L, null, null, null, 0L, null, null, 0L, textOverflow.b(), false, 1, 0, null, typography.n(), composer, 0, 3120, 55294)
    // These two closing runs end the info column and then the body row.
    composer.N()
    composer.r()
    composer.N()
    composer.N()
    composer.N()
    composer.r()
    composer.N()
    composer.N()
    // Divider below the card
    g1.e1_2.a(androidx.compose.foundation.e_2.d(b1_2.o(b1_2.n(modifierCompanion, 0f, 1, null), v3.g_2.g(0.5f)), b_2.a(R.color.border_gray, composer, 0), null, 2, null), composer, 0)
    composer.N()
    composer.r()
    composer.N()
    composer.N()
    if (m.O()) {
        m.Y()
    }
    val scope = composer.m()
    if (scope != null) {
        scope.a { nextComposer: k_2, _: Int ->
            DepartmentVoRecommendCard(data, onClick, nextComposer, t1.k1_2.a(changed or 1))
        }
    }
}

/**
 * Places a rounded tab indicator of the given width centred under the current tab, animating both offset and width.
 */
fun f2.g_2.customTabIndicatorOffset(
    currentTabPosition: r1.e2_2,
    tabWidth: Float,
    paddingValues: PaddingValues = p0_2.a(v3.g_2.g(0f))
): f2.g_2 {
    // When u0_2.c() is true, inspectorInfo is a lambda recording the name
    // "customTabIndicatorOffset" and currentTabPosition. Otherwise it is u0_2.a().
    val inspectorInfo: (w0_2) -> Unit = if (u0_2.c()) {
        { info: w0_2 ->
            info.b("customTabIndicatorOffset")
            info.c(currentTabPosition)
        }
    } else {
        u0_2.a()
    }
    // f2.f_2.a receives this modifier, inspectorInfo and a block that takes a modifier and a
    // composer. All animation state is created inside that block, which opens with w(-1928245071)
    // and must reach N before returning indicator.
    return f2.f_2.a(this, inspectorInfo) { modifier: f2.g_2, composer: k_2, changed: Int ->
        composer.w(-1928245071)
        if (m.O()) {
            m.Z(-1928245071, changed, -1, "com.fenlatec.yuemiao.ui.fragment.customTabIndicatorOffset.<anonymous> (RegisterDetailFragment.kt:1094)")
        }
        // The width animates toward tabWidth. Both states use a spec built from the same arguments
        // (250, 0, c1.b0_2.a()), so width and offset move in step.
        val widthState = c_2.c(tabWidth, c1.j_2.i(250, 0, c1.b0_2.a(), 2, null), null, null, composer, 0, 12)
        // The target offset is (a() + b() − tabWidth) / 2. For example, a() 100, b() 80 and
        // tabWidth 20 give (180 − 20) / 2 = 80.
        val offsetState = c_2.c(
            v3.g_2.g(v3.g_2.g(v3.g_2.g(currentTabPosition.a() + currentTabPosition.b()) - tabWidth) / 2),
            c1.j_2.i(250, 0, c1.b0_2.a(), 2, null), null, null, composer, 0, 12
        )
        // From inside out, the chain is: b1_2.n on the incoming modifier, paddingValues through
        // p0_2.h, b1_2.E with alignment d(), g1.l0_2.c with the animated offset, b1_2.y with the
        // animated width, then h2.f_2.a with o1.k_2.c(4). Reordering these calls changes what each
        // later call wraps.
        val indicator = h2.f_2.a(
            b1_2.y(
                g1.l0_2.c(
                    b1_2.E(p0_2.h(b1_2.n(modifier, 0f, 1, null), paddingValues), f2.b_2.a.d(), false, 2, null),
                    indicatorOffsetValue(offsetState), 0f, 2, null
                ),
                indicatorWidthValue(widthState)
            ),
            o1.k_2.c(v3.g_2.g(4f))
        )
        if (m.O()) {
            m.Y()
        }
        composer.N()
        indicator
    }
}

/**
 * This reads state.value every time the block runs, so the chain gets the current animated value
 * rather than the target. It returns that value's l().
 */
private fun indicatorOffsetValue(state: State<v3.g_2>): Float {
    return state.value.l()
}

/**
 * This has the same body as indicatorOffsetValue but is applied to the width state.
 */
private fun indicatorWidthValue(state: State<v3.g_2>): Float {
    return state.value.l()
}

/**
 * Paging footer: "no more content" at the end, a loading hint while appending, nothing otherwise.
 */
fun <T : Any> LazyPagingItems<T>.footer(parentComposer: k_2, changed: Int) {
    // Only the receiver gets a dirty field (mask 0xe). The skip test uses mask 0xb.
    val composer = parentComposer.h(-1296974517)
    var dirty = changed
    if ((changed and 0xe) == 0) {
        dirty = (if (composer.O(this)) 4 else 2) or changed
    }
    // For example, an unchanged receiver gives dirty 2, and 2 and 0xb = 2, so the skip runs if
    // composer.j() is true. A dirty of 4 gives 0 and the body runs.
    if ((dirty and 0xb) == 2 && composer.j()) {
        composer.G()
    } else {
        if (m.O()) {
            m.Z(-1296974517, changed, -1, "com.fenlatec.yuemiao.ui.fragment.footer (RegisterDetailFragment.kt:1113)")
        }
        val appendState = loadState.append
        // The end check comes first. It requires the append state to be NotLoading, so it and the
        // Loading branch can never both match.
        if (hasReachedEndPaged()) {
            composer.w(894107852)
            val color = b_2.a(R.color.city_text, composer, 0)
            val fontSize = s_2.g(12)
            val fillWidth = b1_2.n(f2.g_2.I, 0f, 1, null)
            val verticalPadding = 24f
            // The end text gets 24 in the second and fourth inset slots (mask 5) and alignment
            // q3.j_2.b.a(). The Loading branch repeats the same layout with a different string.
            r2_2.b("- 没有更多内容了 -", p0_2.m(fillWidth, 0f, v3.g_2.g(verticalPadding), 0f, v3.g_2.g(verticalPadding), 5, null), color, fontSize, null, null, null, 0L, null, q3.j_2.g(q3.j_2.b.a()), 0L, 0, false, 0, 0, null, null, composer, 3126, 0, 130544)
            composer.N()
        } else if (appendState is androidx.paging.LoadState.Loading) {
            composer.w(894108258)
            val color = b_2.a(R.color.city_text, composer, 0)
            val fontSize = s_2.g(12)
            val fillWidth = b1_2.n(f2.g_2.I, 0f, 1, null)
            val verticalPadding = 24f
            r2_2.b("加载中…", p0_2.m(fillWidth, 0f, v3.g_2.g(verticalPadding), 0f, v3.g_2.g(verticalPadding), 5, null), color, fontSize, null, null, null, 0L, null, q3.j_2.g(q3.j_2.b.a()), 0L, 0, false, 0, 0, null, null, composer, 3126, 0, 130544)
            composer.N()
        } else {
            // Every branch, including this empty one, opens with its own w key and closes with N.
            // A new branch needs a new key and a matching N.
            composer.w(894108621)
            composer.N()
        }
        if (m.O()) {
            m.Y()
        }
    }
    // This registers the same restart lambda pattern as the cards, with bit 0 of changed forced
    // on.
    val scope = composer.m()
    if (scope != null) {
        scope.a { nextComposer: k_2, _: Int ->
            footer(nextComposer, t1.k1_2.a(changed or 1))
        }
    }
}

/**
 * Paging footer that shows the empty-network layout when there is no data.
 */
fun <T : Any> LazyPagingItems<T>.footerWithEmptyPaged(parentComposer: k_2, changed: Int) {
    // There is no dirty check, so this body runs on every call.
    val composer = parentComposer.h(-1781222743)
    if (m.O()) {
        m.Z(-1781222743, changed, -1, "com.fenlatec.yuemiao.ui.fragment.footerWithEmpty (RegisterDetailFragment.kt:1178)")
    }
    val appendState = loadState.append
    // The empty check comes first. Because an Error refresh alone makes isEmptyResultPaged true, a
    // failed refresh shows the network layout even when items were already loaded.
    if (isEmptyResultPaged()) {
        composer.w(1545243448)
        // ActivityNetworkNullBinding is inflated through x3.a_2.a in place of any text.
        x3.a_2.a(ActivityNetworkNullBinding::inflate, null, null, composer, 0, 6)
        composer.N()
    } else if (hasReachedEnd()) {
        composer.w(1545243562)
        val color = b_2.a(R.color.city_text, composer, 0)
        val fontSize = s_2.g(12)
        val fillWidth = b1_2.n(f2.g_2.I, 0f, 1, null)
        val verticalPadding = 24f
        r2_2.b("- 已经到底了 -", p0_2.m(fillWidth, 0f, v3.g_2.g(verticalPadding), 0f, v3.g_2.g(verticalPadding), 5, null), color, fontSize, null, null, null, 0L, null, q3.j_2.g(q3.j_2.b.a()), 0L, 0, false, 0, 0, null, null, composer, 3126, 0, 130544)
        composer.N()
    } else if (appendState is androidx.paging.LoadState.Loading) {
        composer.w(1545243966)
        val color = b_2.a(R.color.city_text, composer, 0)
        val fontSize = s_2.g(12)
        val fillWidth = b1_2.n(f2.g_2.I, 0f, 1, null)
        val verticalPadding = 24f
        r2_2.b("加载中…", p0_2.m(fillWidth, 0f, v3.g_2.g(verticalPadding), 0f, v3.g_2.g(verticalPadding), 5, null), color, fontSize, null, null, null, 0L, null, q3.j_2.g(q3.j_2.b.a()), 0L, 0, false, 0, 0, null, null, composer, 3126, 0, 130544)
        composer.N()
    } else {
        composer.w(1545244329)
        composer.N()
    }
    if (m.O()) {
        m.Y()
    }
    val scope = composer.m()
    if (scope != null) {
        scope.a { nextComposer: k_2, _: Int ->
            footerWithEmptyPaged(nextComposer, t1.k1_2.a(changed or 1))
        }
    }
}

/**
 * Paging footer that shows the empty-network layout when there is no data.
 */
fun <T : Any> LazyPagingItems<T>.footerWithEmpty(parentComposer: k_2, changed: Int) {
    val composer = parentComposer.h(210556786)
    var dirty = changed
    if ((changed and 0xe) == 0) {
        dirty = (if (composer.O(this)) 4 else 2) or changed
    }
    // The skip rule is the same as footer's: dirty 2 with composer.j() true skips the body.
    if ((dirty and 0xb) == 2 && composer.j()) {
        composer.G()
    } else {
        if (m.O()) {
            m.Z(210556786, changed, -1, "com.fenlatec.yuemiao.ui.fragment.footerWithEmpty (RegisterDetailFragment.kt:1144)")
        }
        val appendState = loadState.append
        // Checks run in the order empty, end, Loading, nothing. For example, a NotLoading refresh
        // with the append ended gives the network layout at itemCount 0 and the end text at
        // itemCount 5.
        if (isEmptyResult()) {
            composer.w(1545242418)
            x3.a_2.a(ActivityNetworkNullBinding::inflate, null, null, composer, 0, 6)
            composer.N()
        } else if (hasReachedEndPaged()) {
            composer.w(1545242532)
            val color = b_2.a(R.color.city_text, composer, 0)
            val fontSize = s_2.g(12)
            val fillWidth = b1_2.n(f2.g_2.I, 0f, 1, null)
            val verticalPadding = 24f
            r2_2.b("- 已经到底了 -", p0_2.m(fillWidth, 0f, v3.g_2.g(verticalPadding), 0f, v3.g_2.g(verticalPadding), 5, null), color, fontSize, null, null, null, 0L, null, q3.j_2.g(q3.j_2.b.a()), 0L, 0, false, 0, 0, null, null, composer, 3126, 0, 130544)
            composer.N()
        } else if (appendState is androidx.paging.LoadState.Loading) {
            composer.w(1545242936)
            val color = b_2.a(R.color.city_text, composer, 0)
            val fontSize = s_2.g(12)
            val fillWidth = b1_2.n(f2.g_2.I, 0f, 1, null)
            val verticalPadding = 24f
            r2_2.b("加载中…", p0_2.m(fillWidth, 0f, v3.g_2.g(verticalPadding), 0f, v3.g_2.g(verticalPadding), 5, null), color, fontSize, null, null, null, 0L, null, q3.j_2.g(q3.j_2.b.a()), 0L, 0, false, 0, 0, null, null, composer, 3126, 0, 130544)
            composer.N()
        } else {
            composer.w(1545243299)
            composer.N()
        }
        if (m.O()) {
            m.Y()
        }
    }
    val scope = composer.m()
    if (scope != null) {
        scope.a { nextComposer: k_2, _: Int ->
            footerWithEmpty(nextComposer, t1.k1_2.a(changed or 1))
        }
    }
}

// Empty when the refresh finished at the end with no items, or when the refresh failed
fun <T : Any> LazyPagingItems<T>.isEmptyResultPaged(): Boolean {
    // && binds tighter than ||, so this reads as (NotLoading and end and itemCount < 1) or Error. An Error refresh
    // state returns true whatever itemCount is.
    return loadState.refresh is androidx.paging.LoadState.NotLoading && loadState.append.endOfPaginationReached && itemCount < 1 || loadState.refresh is androidx.paging.LoadState.Error
}

// Empty when the refresh finished at the end with no items, or when the refresh failed
fun <T : Any> LazyPagingItems<T>.isEmptyResult(): Boolean {
    // The precedence is the same as in isEmptyResultPaged: an Error refresh state alone makes this
    // true.
    return loadState.refresh is androidx.paging.LoadState.NotLoading && loadState.append.endOfPaginationReached && itemCount < 1 || loadState.refresh is androidx.paging.LoadState.Error
}

/**
 * The four texts default to empty CharSequences, dismissOnTouchOutside defaults to false and
 * dismissOnBackPressed to true. Both listeners and layoutId must be given.
 */
fun Fragment.showConfirmDialog(
    title: CharSequence = "",
    content: CharSequence = "",
    cancelBtnText: CharSequence = "",
    confirmBtnText: CharSequence = "",
    confirmListener: () -> Unit,
    cancelListener: () -> Unit,
    layoutId: Int,
    dismissOnTouchOutside: Boolean = false,
    dismissOnBackPressed: Boolean = true
) {
    // The builder takes the fragment's context. k gets dismissOnBackPressed. a gets the four
    // texts, the two listeners each wrapped in a new lambda, dismissOnTouchOutside and layoutId,
    // in that order. G ends the chain.
    XPopup.Builder(context).k(dismissOnBackPressed)
        .a(title, content, cancelBtnText, confirmBtnText, { confirmListener() }, { cancelListener() }, dismissOnTouchOutside, layoutId)
        .G()
}

// True once appending has finished and reached the end of pagination
fun <T : Any> LazyPagingItems<T>.hasReachedEnd(): Boolean {
    // A Loading or Error append state fails the first test. A NotLoading state whose
    // endOfPaginationReached is false returns false, so both conditions must hold.
    return loadState.append is androidx.paging.LoadState.NotLoading && loadState.append.endOfPaginationReached
}

// True once appending has finished and reached the end of pagination
fun <T : Any> LazyPagingItems<T>.hasReachedEndPaged(): Boolean {
    // This has the same body as hasReachedEnd, so the two always agree.
    return loadState.append is androidx.paging.LoadState.NotLoading && loadState.append.endOfPaginationReached
}

fun String.containsDoubleEight(): Boolean {
    // The result is exactly that of yn.s_2.G called with the receiver, "88" and false.
    return yn.s_2.G(this, "88", false, 2, null)
}
