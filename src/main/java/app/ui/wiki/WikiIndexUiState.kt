package app.ui.wiki

import com.fenlatec.yuemiao.network.bean.EncyclopaediaIndexVo

/** The encyclopaedia index screen's state: the index the server sent, an empty one before it arrives. */
data class WikiIndexUiState(val encyclopaediaIndex: EncyclopaediaIndexVo = EncyclopaediaIndexVo())
