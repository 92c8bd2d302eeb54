// Stand-in for AndroidAutoSize (me.jessyan.autosize): marker for activities that opt out of density adaptation.
package me.jessyan.autosize.internal

interface CancelAdapt
