/*
 * Emits one grid item that places the wiki index ad banner inside a single layout node whose
 * measure policy comes from h_2.h. The node is offset by 16 on one side only. The ads come from
 * vo.adVoList and the label from the fragment's wikiViewModel. Taps go to a BannerClickHandler
 * built from the same vo and fragment. The steps run in a fixed order: check the composer, create
 * or reuse the node, write its four properties, apply the modifier content, emit the banner, then
 * run the closing calls.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import androidx.compose.ui.platform.k0_2
import androidx.compose.ui.platform.y1_2
import com.fenlatec.yuemiao.network.bean.EncyclopaediaIndexVo
import com.fenlatec.yuemiao.ui.fragment.Banners
import common.AdPosition
import f2.g_2
import g1.h_2
import g1.p0_2
import i1.o_2
import t1.e_2
import t1.k_2
import t1.m
import t1.n2_2
import t1.s1_2
import v3.d_2
import x2.f0_2
import x2.w_2

/**
 * Bound to one EncyclopaediaIndexVo, so the banner always shows the ads of the vo passed at
 * construction.
 */
class BannersItem(
    private val fragment: WikiIndexFragment,
    private val vo: EncyclopaediaIndexVo
) : Function3<o_2, k_2, Int, Unit> {
    override fun invoke(itemScope: o_2, composer: k_2, changed: Int) {
        // Everything below is emitted unless changed masked with 81 equals 16 and composer.j() is
        // true; in that case only composer.G() runs.
        if ((changed and 81) == 16 && composer.j()) {
            composer.G()
        } else {
            if (m.O()) {
                m.Z(1562445445, changed, -1, "com.fenlatec.yuemiao.ui.fragment.wiki.WikiIndexFragment.onCreateView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (WikiIndexFragment.kt:360)")
            }
            // Only the second of the four float offsets is set (16); the other three are 0.
            val modifier = p0_2.m(
                g_2.I,
                0f,
                v3.g_2.g(16f),
                0f,
                0f,
                13,
                null
            )
            composer.w(733328855)
            val measurePolicy: f0_2 = h_2.h(
                f2.b_2.a.o(),
                false,
                composer,
                0
            )
            composer.w(-1323940314)
            // Density, layout direction and view configuration are read here and written into the
            // node further down.
            val density: d_2 = composer.P(k0_2.e())
            val layoutDirection: v3.q_2 =
                composer.P(k0_2.j())
            val viewConfiguration: y1_2 =
                composer.P(k0_2.n())
            val uiNode = z2.g_2.O
            val constructor = uiNode.a()
            val materializerOf = w_2.a(modifier)
            // When composer.k() is not an e_2, t1.h_2.c() is called before any node work.
            if (composer.k() !is e_2) {
                t1.h_2.c()
            }
            composer.C()
            // When composer.f() is true the node is created from constructor; otherwise
            // composer.p() runs, and the property writes below apply in both cases.
            if (composer.f()) {
                composer.H(constructor)
            } else {
                composer.p()
            }
            composer.E()
            val updater = n2_2.a(composer)
            // Each n2_2.b pairs a value with its own uiNode accessor: d() takes the measure
            // policy, b() the density, c() the layout direction and f() the view configuration, so
            // swapping an accessor would write the wrong property.
            n2_2.b(
                updater,
                measurePolicy,
                uiNode.d()
            )
            n2_2.b(
                updater,
                density,
                uiNode.b()
            )
            n2_2.b(
                updater,
                layoutDirection,
                uiNode.c()
            )
            n2_2.b(
                updater,
                viewConfiguration,
                uiNode.f()
            )
            composer.c()
            materializerOf.y0(
                s1_2.a(s1_2.b(composer)),
                composer,
                0
            )
            composer.w(2058660585)
            // A null bannerLabel becomes an empty string, and clicks go to a new
            // BannerClickHandler for this vo.
            Banners.adBanner(
                fragment,
                vo.adVoList,
                fragment.wikiViewModel.bannerLabel().f() ?: "",
                AdPosition.WIKI_INDEX,
                null,
                0f,
                null,
                BannerClickHandler(vo, fragment),
                null,
                composer,
                3144,
                368
            )
            // This closing sequence of four calls ends every node block in these files, so it must
            // stay matched with the opening calls above when nodes are added or removed.
            composer.N()
            composer.r()
            composer.N()
            composer.N()
            if (m.O()) {
                m.Y()
            }
        }
    }
}
