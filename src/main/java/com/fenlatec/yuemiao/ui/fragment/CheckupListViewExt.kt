package com.fenlatec.yuemiao.ui.fragment

import android.graphics.Typeface
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.R

/** Accent text (e.g. coupon / platform tags): body appearance in bold at [sp]. */
fun TextView.applyAccentTextStyle(sp: Float = 14f) {
    TextViewCompat.setTextAppearance(this, R.style.TextAppearance_Body)
    textSize = sp
    setTypeface(typeface, Typeface.BOLD)
}

/** The word in this page's search box (view id `search`), trimmed; empty when the page has none. */
fun Fragment.currentSearchWord(): String =
    view?.findViewById<TextView>(R.id.search)?.text?.toString()?.trim().orEmpty()

/** Opens the city picker; the chosen city comes back through listenForCityResult. */
fun Fragment.navigateToChooseCity() {
    findNavController().navigate(R.id.chooseCityFragment)
}

/** This number with [digits] decimals (see formatDecimal(value, digits)). */
fun Double.formatDecimal(digits: Int): String = formatDecimal(this, digits)
