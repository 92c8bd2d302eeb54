/*
 * Draws a search field that looks like a material TextField but is built from BasicTextField and
 * the material decoration box, so the inner padding comes only from contentPadding.
 * SearchTextField takes every argument explicitly, plus the composer, the change words and a mask
 * marking which arguments the caller left at their default. It resolves each one to a concrete
 * value and then runs SearchField inside that composer. SearchField shares one interaction source
 * between the text field and its decoration, and reads the text, cursor and indicator colours from
 * the resolved colors.
 */
package widget

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

/**
 * The app's search field: a material TextField whose decoration keeps a small inner padding, so the text
 * fits a bar lower than the material minimum height (the home search bar is 36dp high).
 */
object TextFields {
    /**
     * SearchTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder,
     * leadingIcon, trailingIcon, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine,
     * maxLines, minLines, interactionSource, shape, colors, contentPadding) in the form the decompiled screens
     * call it: the composer with its change words and the mask of defaulted arguments last.
     */
    @Suppress("UNCHECKED_CAST")
    fun SearchTextField(
        value: String, onValueChange: (String) -> Unit, modifier: Modifier?, enabled: Boolean, readOnly: Boolean,
        textStyle: TextStyle?, label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, isError: Boolean,
        visualTransformation: VisualTransformation?, keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?,
        singleLine: Boolean, maxLines: Int, minLines: Int, interactionSource: MutableInteractionSource?, shape: Shape?,
        colors: TextFieldColors?, contentPadding: PaddingValues?, composer: Any, changed: Int, changed1: Int,
        changed2: Int, mask: Int,
    ) {
        // Bit i of mask stands for argument i in declaration order, with value as 0, so d(3) is
        // enabled and d(20) is contentPadding. For example, mask 8 sets only bit 3, and enabled
        // becomes true whatever was passed.
        fun d(i: Int) = mask and (1 shl i) != 0
        // A null slot stays null, so the decoration box leaves that label, placeholder or icon
        // out.
        fun slot(x: Any?): (@Composable () -> Unit)? = x?.let { t1.composableIn<@Composable () -> Unit>(it) }
        t1.composeIn(t1.cx(composer)) {
            // Each argument falls back to its default when its bit is set, or, for nullable ones
            // and line counts, when it is null or not positive. So maxLines 0 gives 1 with
            // singleLine true and Int.MAX_VALUE with it false, and minLines 0 gives 1. The default
            // padding is 12dp at the sides and none at top and bottom.
            SearchField(
                value, onValueChange, f2.mIn(modifier), if (d(3)) true else enabled, !d(4) && readOnly,
                if (d(5) || textStyle == null) LocalTextStyle.current else textStyle,
                if (d(6)) null else slot(label), slot(placeholder), slot(leadingIcon), slot(trailingIcon),
                !d(10) && isError, if (d(11) || visualTransformation == null) VisualTransformation.None else visualTransformation,
                keyboardOptions ?: KeyboardOptions.Default, keyboardActions ?: KeyboardActions(),
                if (d(14)) false else singleLine, if (d(15) || maxLines <= 0) (if (singleLine) 1 else Int.MAX_VALUE) else maxLines,
                if (d(16) || minLines <= 0) 1 else minLines, interactionSource,
                shape ?: TextFieldDefaults.TextFieldShape, colors ?: TextFieldDefaults.textFieldColors(),
                if (d(20) || contentPadding == null) PaddingValues(horizontal = 12.dp) else contentPadding,
            )
        }
    }

    /**
     * The opt-in covers TextFieldDecorationBox, which is experimental material API.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    private fun SearchField(
        value: String, onValueChange: (String) -> Unit, modifier: Modifier, enabled: Boolean, readOnly: Boolean,
        textStyle: TextStyle, label: (@Composable () -> Unit)?, placeholder: (@Composable () -> Unit)?,
        leadingIcon: (@Composable () -> Unit)?, trailingIcon: (@Composable () -> Unit)?, isError: Boolean,
        visualTransformation: VisualTransformation, keyboardOptions: KeyboardOptions, keyboardActions: KeyboardActions,
        singleLine: Boolean, maxLines: Int, minLines: Int, source: MutableInteractionSource?, shape: Shape,
        colors: TextFieldColors, contentPadding: PaddingValues,
    ) {
        // The same source goes to the text field and the decoration box, so focus and press on the
        // field drive the decoration's colours and indicator.
        val interactionSource = source ?: remember { MutableInteractionSource() }
        // Merged over textStyle, this colour replaces any colour the style sets; it follows
        // enabled, while the cursor colour follows isError.
        val textColor = colors.textColor(enabled).value
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier,
            enabled = enabled,
            readOnly = readOnly,
            textStyle = textStyle.merge(TextStyle(color = textColor)),
            cursorBrush = SolidColor(colors.cursorColor(isError).value),
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            interactionSource = interactionSource,
            singleLine = singleLine,
            maxLines = maxLines,
            minLines = minLines,
        ) { innerTextField ->
            TextFieldDefaults.TextFieldDecorationBox(
                value = value,
                innerTextField = innerTextField,
                enabled = enabled,
                singleLine = singleLine,
                visualTransformation = visualTransformation,
                interactionSource = interactionSource,
                isError = isError,
                label = label,
                placeholder = placeholder,
                leadingIcon = leadingIcon,
                trailingIcon = trailingIcon,
                shape = shape,
                colors = colors,
                contentPadding = contentPadding,
            )
        }
    }
}
