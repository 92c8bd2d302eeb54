/*
 * Models a survey read from the network. Each Question keeps its number, title, type and its
 * ordered list of Option entries, and each Option pairs a key with the text shown.
 */
package com.fenlatec.yuemiao.network.bean

/** A pre-booking survey: its questions (type 1 single choice, 2 multiple choice). */
data class SurveyDetail(
    val id: Int = 0,
    val name: String = "",
    val description: String = "",
    val questions: List<Question> = emptyList(),
) {
    data class Question(
        val key: Int = 0,
        val no: Int = 0,
        val title: String = "",
        val type: Int = 1,
        val options: List<Option> = emptyList(),
    )

    data class Option(
        val key: Int = 0,
        val value: String = "",
    )
}
