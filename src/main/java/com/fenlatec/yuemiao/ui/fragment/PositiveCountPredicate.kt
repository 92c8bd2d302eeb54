package com.fenlatec.yuemiao.ui.fragment

// Predicate condition: count is positive
private val PositiveCountPredicate: (Int) -> Boolean = { it >= 1 }
