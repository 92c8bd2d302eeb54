package com.fenlatec.yuemiao.ui.fragment.search

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of the home search page: the keyword to show and whether to search it at once (homeSearch action). */
data class HomeSearchFragmentArgs(val word: String = "", val autoSearch: Boolean = false) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HomeSearchFragmentArgs =
            HomeSearchFragmentArgs(bundle.getString("word") ?: "", bundle.getBoolean("autoSearch", false))
    }
}
