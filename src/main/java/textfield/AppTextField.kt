/*
 * Builds a material filled text field from BasicTextField and
 * TextFieldDefaults.TextFieldDecorationBox, so the caller can set contentPadding as well as shape
 * and colours. The field and the decoration box share one interaction source, so the box follows
 * the field's focus. No label, leading or trailing icon, or error state is passed, and the text is
 * never visually transformed.
 */
package textfield

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

/** A material filled text field whose inner padding the caller sets (material's TextField fixes it). */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AppTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    textStyle: TextStyle = TextStyle.Default,
    placeholder: (@Composable () -> Unit)? = null,
    singleLine: Boolean = false,
    shape: Shape = TextFieldDefaults.TextFieldShape,
    colors: TextFieldColors = TextFieldDefaults.textFieldColors(),
    contentPadding: PaddingValues = TextFieldDefaults.textFieldWithoutLabelPadding(),
) {
    // remember keeps one interaction source across recompositions; a new one each time would lose
    // the focus state the decoration box reads from it.
    val interactionSource = remember { MutableInteractionSource() }
    // The cursor colour is the non-error one, because cursorColor is called with false.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        textStyle = textStyle,
        singleLine = singleLine,
        cursorBrush = SolidColor(colors.cursorColor(false).value),
        interactionSource = interactionSource,
    ) { inner ->
        TextFieldDefaults.TextFieldDecorationBox(
            value = value,
            innerTextField = inner,
            enabled = enabled,
            singleLine = singleLine,
            visualTransformation = VisualTransformation.None,
            interactionSource = interactionSource,
            placeholder = placeholder,
            shape = shape,
            colors = colors,
            contentPadding = contentPadding,
        )
    }
}
