/*
 * Answers to one survey, tied to surveyId and subId, which default to -1; each Answer pairs an Int
 * key with a string value.
 */
package com.fenlatec.yuemiao.network.bean

import com.tencent.cos.xml.model.CosXmlResult
import com.luck.picture.lib.entity.LocalMedia

data class SurveyAnswer(
    val answers: List<Answer> = emptyList(),
    var subId: Long = -1,
    var surveyId: Int = -1,
) {
    data class Answer(
        var key: Int = -1,
        var value: String = "",
        @Transient var localMedias: MutableList<LocalMedia> = ArrayList(),
        @Transient var cosXmlResults: MutableList<CosXmlResult> = ArrayList(),
    )
}
