// Stand-in for p1.b0_2, the shortened androidx.compose.foundation.text.KeyboardOptions: the type is the real one; the
// function builds it from (capitalization, autoCorrect, keyboardType, imeAction) as Ints (l3.z_2 / l3.o_2 values),
// the mask of defaulted arguments and a marker.
package p1

import androidx.compose.foundation.text.KeyboardOptions

typealias b0_2 = KeyboardOptions

fun b0_2(capitalization: Int, autoCorrect: Boolean, keyboardType: Int, imeAction: Int, mask: Int, unused: Any?): KeyboardOptions =
    KeyboardOptions(
        keyboardType = if (mask and 4 != 0) androidx.compose.ui.text.input.KeyboardType.Text else l3.z_2.real(keyboardType),
        imeAction = if (mask and 8 != 0) androidx.compose.ui.text.input.ImeAction.Default else l3.o_2.real(imeAction),
        autoCorrectEnabled = if (mask and 2 != 0) null else autoCorrect,
    )
