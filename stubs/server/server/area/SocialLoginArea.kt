// Stand-in for the backend's WeChat / Weibo sign-in callbacks: sign-in by those accounts is not
// available in this build, so a well-formed callback (or binding such an account) is refused with a
// pointer to phone login.
package server.area

import server.Area
import server.Router

object SocialLoginArea : Area {
    override fun register(r: Router) {
        r.get("/passport/v1/app/wx/callback.do") { c ->
            if (c.req.str("code").isEmpty()) c.fail("参数错误") else c.fail("暂不支持微信登录，请使用手机号登录")
        }
        r.get("/passport/v1/app/weibo/callback.do") { c ->
            if (c.req.str("accessToken").isEmpty()) c.fail("参数错误") else c.fail("暂不支持微博登录，请使用手机号登录")
        }
        r.get("/passport/user/app/bindWx.do", login = true) { c -> if (c.req.str("code").isEmpty()) c.fail("参数错误") else c.fail("暂不支持绑定微信") }
        r.get("/passport/user/app/bindWeibo.do", login = true) { c -> if (c.req.str("accessToken").isEmpty()) c.fail("参数错误") else c.fail("暂不支持绑定微博") }
    }
}
