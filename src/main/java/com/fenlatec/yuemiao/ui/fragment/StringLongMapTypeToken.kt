/*
 * Captures Map<String, Long> as a runtime type for Gson deserialization.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.google.gson.reflect.TypeToken

class StringLongMapTypeToken : TypeToken<Map<String, Long>>()
