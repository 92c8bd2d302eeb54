// Stand-in for the update-dialog library's OnBtnClickListener under its shrunk name ok.b: the found interface
// ok.ClickListener has its one member (onClick(): Boolean, true = handled, keep the dialog).
package ok

typealias b = ClickListener
