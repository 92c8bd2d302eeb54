package helpers

import com.blankj.utilcode.util.RegexUtils

/** Checks an 18-character mainland ID number (region, birth date and check digit). */
object IdCardValidator {
    fun isValid(cardNo: String): Boolean = RegexUtils.isIDCard18Exact(cardNo)
}
