/*
 * Gson type token that keeps the Map<String, Long> generic type for deserializing.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.google.gson.reflect.TypeToken

class LongMapTypeToken : TypeToken<Map<String, Long>>()
