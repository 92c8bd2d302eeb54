// MdcTheme as the recovered code calls it (an explicit composer, the changed word and the mask of defaulted theme
// flags, as the Compose compiler left the call): hands the content to the MdcTheme stand-in with that composer.
package com.google.android.material.composethemeadapter

import android.content.Context

fun MdcTheme(
    context: Context?, readColors: Boolean, readTypography: Boolean, readShapes: Boolean, setTextColors: Boolean,
    setDefaultFontFamily: Boolean, content: Any, composer: Any, changed: Int, mask: Int,
) = t1.CB.mdcTheme(t1.composableIn<Any>(content), t1.cx(composer), changed)
