/*
 * Wiki index screen state wrapping one index object, empty by default.
 */
package app.ui.wiki

import com.fenlatec.yuemiao.network.bean.EncyclopaediaIndexVo

data class WikiIndexUIState(
    val encyclopaediaIndexVo: EncyclopaediaIndexVo = EncyclopaediaIndexVo()
)
