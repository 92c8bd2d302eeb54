/*
 * Declares the service subclass that JPush requires, with no added behavior.
 */
package com.fenlatec.yuemiao.service

import cn.jpush.android.service.JCommonService

class YMJPushMessageService : JCommonService()
