/*
 * A reusable function object that always returns false when invoked.
 */
package com.fenlatec.yuemiao.ui.activity

object ReturnFalse : () -> Boolean {
    override fun invoke(): Boolean {
        return false
    }
}
