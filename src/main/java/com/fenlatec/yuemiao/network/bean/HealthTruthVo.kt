/*
 * Holds one health quiz question in mutable fields, with its answer options, status and the user's
 * picks, and the nested Answer holds each option's text, correctness flag and percent; helper
 * members derive state from the raw integer fields.
 */
package com.fenlatec.yuemiao.network.bean


data class HealthTruthVo(
    var answerList: MutableList<Answer> = mutableListOf(),

    /**
    解答状态
     */
    var answerStatus: Int = 0,

    /**
    question id
     */
    var id: Int = 0,

    /**
    题目阶段（迭代标识）
     */
    var phase: Int = 0,

    /**
    题目文字
     */
    var question: String = "",

    /**
    题目类型（0、pk题 1、判断题，2选择题）
     */
    var type: Int = 0,

    var answerNum: Int = 0,

    var chooseAnswer: Int = 0,

    var chooseAnswerList: MutableList<Int> = mutableListOf(),

    var userChooseAnswers: MutableList<Int?> = ArrayList(),

    var url: String = "",

    val catalogInfo: CatalogInfo? = null,
) {
    companion object {
        const val TYPE_SINGLE = 0
        const val TYPE_MULTIPLE = 1
        const val TYPE_PK = 2
    }

    data class Answer(
        var answer: String = "",
        var correct: Int = 0,
        var id: Int = 0,
        var percent: Int = 0,
    ) {
        /**
         * Only a correct value of exactly 1 counts as correct, so the default 0 or any other value
         * reads false.
         */
        val isCorrect: Boolean get() = correct == 1
    }


    /**
     * Every status except 2 reads as answered, so a fresh instance with the default 0 already
     * reports true.
     */
    val isAnsweredState: Boolean
        get() = answerStatus != 2


    /**
     * These checks read type directly: 0 is single choice, 1 is multiple choice, 2 is PK.
     */
    fun isSingleChoice(): Boolean {
        return type == 0
    }

    fun isMultiChoice(): Boolean {
        return type == 1
    }

    fun isPKType(): Boolean {
        return type == 2
    }
}
