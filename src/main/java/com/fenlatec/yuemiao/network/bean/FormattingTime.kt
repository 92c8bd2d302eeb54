package com.fenlatec.yuemiao.network.bean

interface FormattingTime<T> {

    val equalMerge: List<String>

    /**
     * This is a function-typed property, so each implementation supplies its own Days-to-strings
     * conversion.
     */
    val formatting: (List<Days>) -> List<String>

    /**
     * get current type
     */
    val type: String

    val value: String

    /**
     * get original data
     */
    val originalData: List<T>
}
