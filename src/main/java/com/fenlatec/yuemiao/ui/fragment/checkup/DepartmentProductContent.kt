/*
 * Draws the product area for one tab. When the rows of productPage's page are empty, it shows a
 * full-size layout inflated through ActivityNetworkNullBinding. Otherwise it hands productPage,
 * tabIndex and view to ProductRowLayout inside a v9.b_2.c layout with SpaceBetween arrangement and
 * 12dp spacing. That layout's modifier carries a ValueChangeListener built from tabIndex. The
 * empty check runs on every pass, so the branch shown follows the current page data.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.k0_2
import androidx.compose.ui.platform.y1_2

import com.fenlatec.yuemiao.databinding.ActivityNetworkNullBinding
import com.fenlatec.yuemiao.network.bean.DepartmentProductListPage

import g0.i2_2
import g0.k_2
import g0.m_2
import g0.n2_2
import g0.s1_2
import g0.w0_2

import k1.f0_2
import k1.q0_2
import k1.w_2

import mk.x_2

import u.b1_2
import u.h_2
import u.j_2
import u.p0_2

import v.g_2

import x0.d0_2

import yk.l_2

import zk.q_2

class DepartmentProductContent(
    @JvmField val tabIndex: w0_2<Int>,
    @JvmField val productPage: i2_2<DepartmentProductListPage>,
    @JvmField val view: ComposeView
) : q_2<x_2>(3), yk.q_2<g_2, k_2, Int, x_2> {

    // Function reference to ActivityNetworkNullBinding.inflate, used as the binding factory
    private object NetworkNullInflate : zk.m_2(
        3,
        ActivityNetworkNullBinding::class.java,
        "inflate",
        "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/fenlatec/yuemiao/databinding/ActivityNetworkNullBinding;",
        0
    ), yk.q_2<LayoutInflater, ViewGroup?, Boolean, Any?> {
        override fun O(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ActivityNetworkNullBinding {
            return ActivityNetworkNullBinding.inflate(inflater, parent, attachToParent)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun O(
        itemScope: g_2,
        composer: k_2,
        changed: Int
    ): x_2 {
        // skipped only when no parameter changed and the composer allows skipping
        if ((changed and 81) != 16 || !composer.u()) {
            if (m_2.O()) {
                m_2.Z(935683663, changed, -1, "com.fenlatec.yuemiao.ui.fragment.checkup.CheckUoCenterFragment.onCreateView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CheckUoCenterFragment.kt:750)")
            }
            // Only the emptiness of rows is tested. productPage is read through
            // CheckupCenterContent.readProductPage on every pass.
            if (CheckupCenterContent.readProductPage(productPage).page.rows.isEmpty()) {
                composer.e(836180213)
                val modifierCompanion = s0.g_2.d0
                val modifier = b1_2.l(androidx.compose.foundation.e_2.d(modifierCompanion, d0_2.b.g(), null, 2, null), 0.0f, 1, null)
                composer.e(733328855)
                val measurePolicy: f0_2 = h_2.h(s0.b_2.a.o(), false, composer, 0)
                composer.e(-1323940314)
                val density: g2.d_2 = composer.H(k0_2.e())
                val layoutDirection: g2.q_2 = composer.H(k0_2.j())
                val viewConfiguration: y1_2 = composer.H(k0_2.n())
                val nodeCompanion = m1.g_2.Z
                val factory: yk.a_2<m1.g_2> = nodeCompanion.a()
                val materializerOf: yk.q_2<s1_2<m1.g_2>, k_2, Int, x_2> = w_2.a(modifier)
                // If composer.w() is not a g0.e_2, g0.h_2.c() is called before the node step
                // below.
                if (composer.w() !is g0.e_2<*>) {
                    g0.h_2.c()
                }
                composer.t()
                // composer.n() decides whether factory is passed to composer.B or composer.F is
                // called instead.
                if (composer.n()) {
                    composer.B(factory)
                } else {
                    composer.F()
                }
                composer.v()
                val updater: k_2 = n2_2.a(composer)
                // Each value read from composer.H above is paired with its own nodeCompanion
                // accessor: measurePolicy with d(), density with b(), layoutDirection with c() and
                // viewConfiguration with f().
                n2_2.b(updater, measurePolicy, nodeCompanion.d())
                n2_2.b(updater, density, nodeCompanion.b())
                n2_2.b(updater, layoutDirection, nodeCompanion.c())
                n2_2.b(updater, viewConfiguration, nodeCompanion.f())
                composer.h()
                materializerOf.O(s1_2.a(s1_2.b(composer)), composer, 0)
                composer.e(2058660585)
                val boxScope = j_2.a
                // NetworkNullInflate supplies the view by calling
                // ActivityNetworkNullBinding.inflate with its three arguments unchanged.
                // NetworkNullUpdate.instance is passed alongside it, and the plain
                // modifierCompanion is passed without the background.
                i2.a_2.a(NetworkNullInflate, modifierCompanion, NetworkNullUpdate.instance, composer, 432, 0)
                // These five closing calls equal in count the four composer.e calls and the one
                // composer.t call made earlier in this branch.
                composer.M()
                composer.N()
                composer.M()
                composer.M()
                composer.M()
            } else {
                composer.e(836158016)
                val modifier = p0_2.k(b1_2.n(androidx.compose.foundation.e_2.d(s0.g_2.d0, d0_2.b.g(), null, 2, null), 0.0f, 1, null), g2.g_2.g(16f), 0.0f, 2, null)
                val tabState = tabIndex
                composer.e(1157296644)
                val changedState = composer.P(tabState)
                var listener = composer.f()
                // A new ValueChangeListener is built and stored with composer.G only when
                // composer.P(tabState) is true or composer.f() returned the k_2.a.a() value.
                // Otherwise the object from composer.f() is reused.
                if (changedState || listener === k_2.a.a()) {
                    listener = ValueChangeListener(tabState)
                    composer.G(listener)
                }
                composer.M()
                // The listener is cast unchecked to l_2<Any?, x_2>, which is why the method
                // carries the UNCHECKED_CAST suppression.
                val listenedModifier = q0_2.a(modifier, listener as l_2<Any?, x_2>)
                val rowSpacing = g2.g_2.g(12f)
                v9.b_2.c(listenedModifier, null, v9.d_2.SpaceBetween, 0.0f, null, rowSpacing, null, n0.c_2.b(composer, -11258214, true, ProductRowLayout(productPage, tabIndex, view)) as yk.p_2<k_2, Int, x_2>, composer, 12779904, 90)
                composer.M()
            }
            if (m_2.O()) {
                m_2.Y()
            }
        } else {
            composer.A()
        }
        return Unit
    }
}
