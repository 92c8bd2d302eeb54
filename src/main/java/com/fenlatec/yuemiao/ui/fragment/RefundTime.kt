/*
 * Holds one refund timeline entry: its text and its date string.
 */
package com.fenlatec.yuemiao.ui.fragment

data class RefundTime(
  val content: String,
  val date: String
)
