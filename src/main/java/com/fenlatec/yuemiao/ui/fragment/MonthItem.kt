/*
 * Holds a year, a month and a mutable map; equality includes the map's current contents.
 */
package com.fenlatec.yuemiao.ui.fragment

data class MonthItem(val curYear: Int, val curMonth: Int, val map: MutableMap<String, String>)
