package app.home.viewmodel

/**
 * Chooses which request and event name LoginViewModel.login uses.
 */
enum class LoginType {
    Moble,
    Password,
    Token, // 本机号码一键登录
    WeiXin, // 微信登录
    WeiBo, // 微博登录
    ;
}
