/*
 * Holds a LocationRequester and a DefaultLifecycleObserver together as one value with data-class
 * equality.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.lifecycle.DefaultLifecycleObserver
import com.evrodor.location.LocationRequester

data class ActiveSystemLocationRequest(
    val helper: LocationRequester,
    val observer: DefaultLifecycleObserver) {



}
