// Shortened name (from a shrunk build) of XPopup's PopupAnimation enum (stand-in in com.lxj.xpopup.enums).
package ti

typealias b_2 = com.lxj.xpopup.enums.PopupAnimation
