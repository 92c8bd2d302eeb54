/*
 * UI state holding one EncyclopaediaIndexVo, default-constructed when none is given.
 */
package app.wiki

import com.fenlatec.yuemiao.network.bean.EncyclopaediaIndexVo

data class WikiIndexUIState(
    val encyclopaediaIndexVo: EncyclopaediaIndexVo = EncyclopaediaIndexVo()
)
