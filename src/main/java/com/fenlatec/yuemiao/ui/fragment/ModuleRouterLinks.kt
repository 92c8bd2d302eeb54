package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.LoginResp
import com.fenlatec.yuemiao.network.bean.Notice

/** ModuleRouter's calls that hand on to DepartmentIndexUi.kt: login result and module links. */
fun ModuleRouter.onLoginResult(loginResp: BaseResp<LoginResp>) =
    com.fenlatec.yuemiao.ui.fragment.onLoginResult(loginResp)

fun ModuleRouter.openDepartmentLink(
    fragment: Fragment, url: String, miniappAppId: String, articleId: Long,
    depaCode: String, subType: Int, loginType: Int,
) = fragment.openDepartmentLink(url, miniappAppId, articleId, depaCode, subType, loginType)

/** The department's notice carousel; a tap runs [callback]. */
@Composable
fun ModuleRouter(list: List<Notice>, callback: () -> Unit) = showAnnouncementList(list, callback)
