// Stand-in for f1.m, the shortened androidx.compose.foundation.interaction.MutableInteractionSource (the decompiled
// code remembers one and hands it to clickable as its interactionSource).
package f1

typealias m = androidx.compose.foundation.interaction.MutableInteractionSource
