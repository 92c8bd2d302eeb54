package com.fenlatec.yuemiao.ui.fragment

import od.a_2

/**
 * Subclassing records Map<String, Long> in the generic superclass signature, where type erasure
 * cannot remove it.
 */
class LongMapTypeToken : a_2<Map<String, Long>>()
