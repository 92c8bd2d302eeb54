/*
 * String callback that ignores its argument; invoke forwards to the empty consume.
 */
package com.fenlatec.yuemiao.view

object NoOpVaccineStringConsumer : Function1<String, Unit> {
    fun consume(value: String) {
    }

    override fun invoke(value: String) {
        consume(value)
    }
}
