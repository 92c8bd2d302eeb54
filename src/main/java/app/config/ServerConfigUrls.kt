package app.config

/** The page of the personal-information processing authorisation (信息处理授权书) shown from the family-member form. */
fun ServerConfig.getAuthorizationUrl() = "$webBasePath/agreement/authorization.html"

/** The list of personal information collected (settings → 个人信息收集清单); "123456" stands for the encoded token. */
fun ServerConfig.buildAccountUrl() = "$webBasePath/#/personal-info-list?token=123456"

/** The account-cancellation notice (约苗账号注销须知). */
fun ServerConfig.buildSyncUrl() = "$webBasePath/agreement/account-cancellation.html"
