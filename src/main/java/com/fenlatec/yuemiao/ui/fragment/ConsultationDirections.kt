/*
 * Builds navigation directions for consultation screens by forwarding each call to the shared
 * Directions.actionFactory. The class cannot be instantiated, so callers use the companion's three
 * builders, which only fix the parameter order and supply defaults.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.navigation.NavDirections
import app.directions.Directions

class ConsultationDirections private constructor() {

    companion object ConsultationActionFactory {

        fun fromCode(code: String): NavDirections =
            Directions.actionFactory.codeAction(code)

        fun fromCodeAndType(
            type: Int,
            code: String,
            orderType: Int,
            id: Long
        ): NavDirections = Directions.actionFactory.codeTypeAction(
            type,
            code, orderType,
            id
        )

        /**
         * Defaults let callers pass only the fields they have; for example, id falls back to 0.
         */
        fun fromDepartment(
            id: Long = 0L,
            departmentImg: String = "\"\"",
            uFrom: String = "",
            type: Int = 0
        ): NavDirections = Directions.actionFactory.departmentAction(
            id,
            departmentImg,
            uFrom,
            type
        )
    }
}
