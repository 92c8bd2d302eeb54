/*
 * Private predicate that is true for any count of one or more.
 */
package com.fenlatec.yuemiao.ui.fragment

private val AtLeastOnePredicate: (Int) -> Boolean = { it >= 1 }
