/*
 * Forwards a Weibo authorization to App.getAuthResult(): success posts the pair of scene and
 * access token, an error shows a toast, and a cancel posts nothing.
 */
package weibo

import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.ui.fragment.showCustomToast
import com.sina.weibo.sdk.auth.Oauth2AccessToken
import com.sina.weibo.sdk.auth.WbAuthListener
import com.sina.weibo.sdk.common.UiError

/** Hands a Weibo authorization result, tagged with [scene], to App.getAuthResult(). */
class WeiboAuthListener(private val scene: AuthScene) : WbAuthListener {
    override fun onComplete(token: Oauth2AccessToken) {
        App.getAuthResult().postValue(scene to token.accessToken)
    }

    override fun onError(error: UiError) {
        showCustomToast("微博授权失败")
    }

    override fun onCancel() {}
}
