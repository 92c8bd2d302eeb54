// Shortened names (from a shrunk build) of XPopup's enums (stand-in in com.lxj.xpopup.enums): b = PopupAnimation, c = PopupPosition.
package md

typealias b = com.lxj.xpopup.enums.PopupAnimation
typealias c = com.lxj.xpopup.enums.PopupPosition
