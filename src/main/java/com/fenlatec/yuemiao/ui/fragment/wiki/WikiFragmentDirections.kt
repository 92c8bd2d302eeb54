/*
 * Builds the navigation actions that leave the wiki screen. actionOnly carries no arguments.
 * toStrategyDetail wraps content, id, link and type in a data class whose arguments property packs
 * them into a Bundle.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenlatec.yuemiao.R

class WikiFragmentDirections {
    companion object Factory {
        fun actionOnly(): NavDirections = ActionOnlyNavDirections(R.id.action_only)
        fun toStrategyDetail(
            content: String,
            id: Long,
            linkUrl: String?,
            type: Int
        ): NavDirections =
            ActionWikiFragmentToVaccineStrategyDetailFrament(
                content,
                id,
                linkUrl,
                type
            )
    }

    data class ActionWikiFragmentToVaccineStrategyDetailFrament(
        val content: String = "",
        val id: Long = 0L,
        val linkUrl: String? = "null",
        val type: Int = 0
    ) : NavDirections {
        override val actionId: Int = R.id.action_wiki_fragment_to_vaccine_strategy_detail

        /**
         * A new Bundle is built on every read, under the keys content, id, linkUrl and type. A
         * null linkUrl is stored as a null string value.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("content", this@ActionWikiFragmentToVaccineStrategyDetailFrament.content)
                putLong("id", this@ActionWikiFragmentToVaccineStrategyDetailFrament.id)
                putString("linkUrl", this@ActionWikiFragmentToVaccineStrategyDetailFrament.linkUrl)
                putInt("type", this@ActionWikiFragmentToVaccineStrategyDetailFrament.type)
            }
    }
}
