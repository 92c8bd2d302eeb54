/*
 * Lets subclasses flag grouping; grouped is true only when isGroup is 1.
 */
package com.fenlatec.yuemiao.network.bean

abstract class Grouped protected constructor(var isGroup:Int = 0){
    val grouped : Boolean get() = isGroup == 1

}
