/*
 * Runs handleNotificationAction in a new coroutine on the given scope and returns its Job, so the
 * caller can cancel or join it. The refs and pageArgs are passed through, not copied.
 */
package com.fenlatec.yuemiao.ui.activity

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.ui.PageArgs

fun handleNotificationLauncher(
    scope: CoroutineScope,
    noticeId: Ref.IntRef,
    noticeKey: Ref.ObjectRef<String>,
    activity: HomeActivity,
    pageArgs: PageArgs,
    noticeType: Ref.IntRef
): Job {
    return scope.launch {
        handleNotificationAction(noticeId, noticeKey, activity, pageArgs, noticeType)
    }
}
