package com.fenlatec.yuemiao.ui.fragment

/**
 * Subclassing keeps Map<String, Long> in the generic superclass, where it can be read at runtime.
 */
class StringLongMapTypeToken : ef.a_2<Map<String, Long>>()
