// Shortened name (from a shrunk build) of Sensors Analytics' @SensorsDataFragmentTitle page-title annotation.
package hl

typealias r_2 = com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
