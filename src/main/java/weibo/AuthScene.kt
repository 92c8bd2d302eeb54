package weibo

/** Why a Weibo authorization was started; the result comes back tagged with it. */
enum class AuthScene { Login, Bind }
