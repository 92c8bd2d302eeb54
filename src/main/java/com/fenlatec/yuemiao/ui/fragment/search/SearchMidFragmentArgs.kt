/*
 * Holds a single word navigation argument that defaults to empty. fromBundle uses the default when
 * the key is missing and throws IllegalArgumentException when the key is present with a null
 * value.
 */
package com.fenlatec.yuemiao.ui.fragment.search

import android.os.Bundle
import androidx.navigation.NavArgs

data class SearchMidFragmentArgs(
    val word: String = ""
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchMidFragmentArgs {
            bundle.setClassLoader(SearchMidFragmentArgs::class.java.classLoader)
            val __word : String
            if (bundle.containsKey("word")) {
                __word = bundle.getString("word") ?:
                        throw IllegalArgumentException("Argument \"word\" is marked as non-null but was passed a null value.")
            } else {
                __word = ""
            }
            return SearchMidFragmentArgs(__word)
        }
    }
}
