package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.material.Typography
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.fenlatec.yuemiao.R

/** The app's text font (res/font/font_normal), used for the regular and the medium weight. */
val appFontFamily: FontFamily = FontFamily(
    Font(R.font.font_normal, FontWeight.Normal),
    Font(R.font.font_normal, FontWeight.Medium)
)

fun appFontFamily(): FontFamily = appFontFamily

fun getFontFamily(): FontFamily = appFontFamily


/** The app font and the Material type scale set in it (h6, subtitle1, ...). */
object AppFonts {
    @get:JvmName("fontFamilyValue")
    val fontFamily: FontFamily get() = appFontFamily
    val defaultFamily: FontFamily get() = appFontFamily

    @get:JvmName("typographyValue")
    val typography = Typography(defaultFontFamily = appFontFamily)

    fun getFontFamily() = fontFamily
    fun fontFamily() = fontFamily
    fun defaultFamily() = defaultFamily
    fun getTypography() = typography
    fun typography() = typography
}
