/*
 * An empty subclass of a_2 that fixes its type argument to Map<String, Long>.
 */
package com.fenlatec.yuemiao

import v9.a_2

class StringLongMapToken : a_2<Map<String, Long>>()
