/*
 * Lists three payment methods, each with a fixed integer code.
 */
package app.ui.fragment

enum class PaymentMethod(val code: Int) {
  WechatPay(1), AliPay(2), UnionPay(3);
}
