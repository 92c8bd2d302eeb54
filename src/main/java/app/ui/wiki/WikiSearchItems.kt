/*
 * Composable building blocks for the wiki search screen. Two layouts render a
 * ChooseVaccineContentVo: a horizontal list row with image, title, digest and view count, and a
 * tall thumbnail tile with an optional play overlay. A summary card renders the optional sections
 * of an EncyclopaediaVo, and a Material-styled wrapper sits around BasicTextField. Each composable
 * takes its data and a click or change callback from the caller; the only remembered state is a
 * measured width used to size the module grid and a fallback interaction source in the text field.
 * Network images go through Coil's AsyncImage, and both content layouts shorten large view counts
 * to tens of thousands with one decimal.
 */
package app.ui.wiki

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.Text
import androidx.compose.material.Divider
import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.ChooseVaccineContentVo
import com.fenlatec.yuemiao.network.bean.EncyclopaediaVo
import com.fenlatec.yuemiao.ui.fragment.typography

import modifiers.composedClickable

/**
 * Public, package-level string constant that other code can reference by this name.
 */
val historyTag = "WikiSearchHistory"

/**
 * Renders one content entry as a full-width row: a fixed 110×96 dp thumbnail on the left and a
 * text column on the right whose last line is pinned to the row's bottom edge. The row calls
 * onClick when tapped.
 */
@Composable
fun ClassItem(
    data: ChooseVaccineContentVo,
    onClick: () -> Unit = {},
) {
    // IntrinsicSize.Max makes the row as tall as the larger of its children's natural heights, so
    // the column's fillMaxHeight has a definite height to fill; without it the weighted spacer
    // below would get no room. Because padding precedes clickable, the 20 dp bottom gap lies
    // outside the clickable area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 20.dp)
            .height(IntrinsicSize.Max)
            .clickable { onClick() },
        verticalAlignment = Alignment.Top
    ) {
        // The same default drawable serves as placeholder while loading, as error image when the
        // request fails and as fallback when imgUrl is null, so the slot shows that icon in each
        // of those cases; clip rounds the image to 4 dp corners.
        AsyncImage(
            model = data.imgUrl,
            contentDescription = "",
            modifier = Modifier
                .size(
                    110.dp, 96.dp
                )
                .clip(RoundedCornerShape(4.dp)),
            placeholder = painterResource(id = R.drawable.ic_default_icon),
            error = painterResource(id = R.drawable.ic_default_icon),
            fallback = painterResource(id = R.drawable.ic_default_icon),
        )
        // weight(1f) gives the text column all width left after the image; since the weighted
        // spacer below absorbs the free vertical space, SpaceBetween has nothing left to
        // distribute.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .padding(start = 16.dp),
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            // Title is limited to one line and cut with an ellipsis.
            Text(
                text = data.title,
                color = colorResource(id = R.color.black3),
                lineHeight = 14.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = typography.subtitle1,
            )
            // Fixed 12 dp gap between title and digest; any further free height goes to the
            // weighted spacer below.
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                text = data.digest,
                Modifier,
                color = colorResource(id = R.color.gray6),
                fontSize = 12.sp,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
            // Counts below 10000 are shown as-is with the suffix; larger ones are divided by 10000
            // and printed with one decimal, and a "w" is put before the suffix. Example: 9999
            // gives "9999 看过", while 12345 gives 1.2345, printed as "1.2 w看过".
            val readCount = if (data.allNumPersonApp < 10000) {
                "${data.allNumPersonApp} 看过"
            } else {
                // Dividing by 10000.0 is floating point, so nothing is truncated before rounding
                // to one decimal; String.format uses the default locale, so the decimal separator
                // follows the device settings.
                String.format("%.1f", data.allNumPersonApp / 10000.0) + " w看过"
            }
            // Takes all vertical space left in the column, pinning the count text to the bottom of
            // the row.
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = readCount,
                Modifier,
                color = colorResource(id = R.color.gray6),
                fontSize = 12.sp,
                textAlign = TextAlign.Start,
            )
        }
    }
}

/**
 * Renders one content entry as a vertical tile for grids. It shows a cropped cover with a fixed
 * aspect ratio, a view-count badge in the top-right corner, a centered play icon when isVideo is
 * true, and up to two lines of title below. Tapping the tile calls onClick.
 */
@Composable
fun VideoItem(
    data: ChooseVaccineContentVo,
    isVideo: Boolean = false,
    onClick: () -> Unit = {},
) {
    // No width is set here, so the tile takes the width its parent gives it, and the cover box
    // below fills that width.
    Column(
        modifier = Modifier
            .clickable { onClick() },
        verticalArrangement = Arrangement.Top
    ) {
        // Height follows width at 217 per 164, e.g. a 164 dp wide tile gets a 217 dp tall cover.
        // Box draws its children in order, so later children sit on top of the cover image.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(164 / 217f)
        ) {
            // Crop scales the image to cover the whole box and cuts off the overflow instead of
            // leaving empty bands; clip rounds the result to 8 dp corners.
            AsyncImage(
                model = data.imgUrl,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(8.dp)),
                placeholder = painterResource(id = R.drawable.ic_default_icon),
                error = painterResource(id = R.drawable.ic_default_icon),
                fallback = painterResource(id = R.drawable.ic_default_icon),
                contentScale = ContentScale.Crop,
            )

            // Overlay icon is drawn only for video entries, centered over the cover.
            if (isVideo)
                AsyncImage(
                    model = R.drawable.ic_early_start,
                    contentDescription = null,
                    modifier = Modifier
                        .size(40.dp)
                        .align(Alignment.Center)
                )

            // The outer padding offsets the badge 10 dp from the top and right edges before its
            // translucent background is drawn, and the inner padding then spaces the icon and
            // count within that background.
            Row(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = 10.dp, end = 10.dp)
                    .background(
                        color = Color(0x332B2D42),
                        shape = RoundedCornerShape(7.66.dp)
                    )
                    .padding(horizontal = 4.dp, vertical = 2.dp),
                verticalAlignment = Alignment.Top
            ) {
                AsyncImage(
                    model = R.drawable.ic_read,
                    contentDescription = null,
                    modifier = Modifier
                        .size(12.dp)
                )
                // Same shortening rule as in ClassItem, but without the trailing label: 8500 shows
                // "8500" and 23456 shows "2.3 w".
                val showRead =
                    if (data.allNumPersonApp < 10000) data.allNumPersonApp.toString() else String.format(
                        "%.1f",
                        data.allNumPersonApp.toDouble() / 10000.0
                    ) + " w"
                Text(
                    text = showRead,
                    color = colorResource(id = R.color.white),
                    fontSize = 10.sp,
                    fontWeight = FontWeight.SemiBold,
                    style = typography.subtitle1,
                )
            }
        }
        // 8 dp gap between cover and title; the title sets no color, so it takes the typography
        // style's color or the ambient content color.
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = data.title,
            fontSize = 14.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = typography.subtitle1,
        )
    }
}

/**
 * Renders an encyclopedia entry as a tinted rounded card. A header holds the entry name and a
 * title image, followed by a white inner panel shown only when there is content. The panel stacks
 * tag chips, an introduction, a four-column grid of module titles and a card for the first
 * reviewing doctor, each only when its data is non-empty. The opt-in is needed for FlowRow.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun WikiDiv(data: EncyclopaediaVo, onClick: () -> Unit = {}) {
    // Box draws children in order, so the decorative image aligned top-end is drawn first and the
    // content column is drawn over it.
    Box(
        Modifier
            .fillMaxWidth()
            .composedClickable { onClick() }
            .background(
                color = Color(0x140078F5),
                shape = RoundedCornerShape(16.dp)
            )
    ) {
        // Sits behind the header and panel; its padding keeps it 4 dp from the top and 16 dp from
        // the right edge.
        AsyncImage(
            model = R.drawable.ic_wiki_body_bg,
            contentDescription = "",
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = 4.dp, end = 16.dp)
                .size(117.dp, 128.dp)
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // padding(16, 16, 16) sets start, top and end only; the bottom stays 0, so the gap to
            // the panel comes from the panel's own top padding.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp, 16.dp, 16.dp),
                verticalAlignment = Alignment.Top
            ) {
                // weight(1f) gives the name the width left after the 14 dp spacer and the 76 dp
                // image, wrapping to at most two lines before the ellipsis.
                Text(
                    text = data.name,
                    Modifier.weight(1f),
                    color = Color(0xFF0078F5),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold,
                    lineHeight = 24.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
                Spacer(modifier = Modifier.width(14.dp))
                AsyncImage(
                    model = R.drawable.ic_wiki_wiki_title,
                    contentDescription = "",
                    modifier = Modifier
                        .align(Alignment.Top)
                        .size(76.dp, 24.dp)
                )
            }
            // The white panel is emitted only if at least one section will render: a non-empty
            // information string, an introduction, any module title, or any reviewing doctor.
            // Empty strings in information are filtered out, so a list holding only "" counts as
            // empty.
            if (data.summaryInfo.information.filter { it.isNotEmpty() }.isNotEmpty() || data.summaryInfo.introduction.isNotEmpty() || data.moduleTitleList.isNotEmpty()
                || data.associatedInfo.auditDoctorList.isNotEmpty()
            )
                // Modifier order matters: the paddings before background form an 8 dp side inset
                // and 16/10 dp vertical margins outside the white area, and those after background
                // pad the content inside it. The inner top padding is 0 because each section adds
                // its own leading spacer.
                Column(
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp)
                        .padding(top = 16.dp, bottom = 10.dp)
                        .background(
                            color = Color.White,
                            shape = RoundedCornerShape(8.dp)
                        )
                        .padding(horizontal = 16.dp)
                        .padding(top = 0.dp, bottom = 16.dp)
                ) {
                    // Chips come from the same filtered list, so empty strings never produce an
                    // empty chip; FlowRow wraps chips onto new lines with 8 dp gaps in both
                    // directions.
                    if (data.summaryInfo.information.filter { it.isNotEmpty() }
                            .isNotEmpty()) {
                        Spacer(modifier = Modifier.height(16.dp))
                        FlowRow(
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalArrangement = Arrangement.spacedBy(8.dp)
                        ) {
                            data.summaryInfo.information.filter { it.isNotEmpty() }
                                .forEach { text ->
                                    Text(
                                        text = text,
                                        Modifier
                                            .background(
                                                color = Color(0x140078F5),
                                                shape = RoundedCornerShape(4.dp)
                                            )
                                            .padding(4.dp),
                                        color = Color(0xFF0078F5),
                                        fontSize = 10.sp,
                                        style = typography.subtitle1,
                                    )
                                }
                        }
                    }
                    // The introduction has no line limit; it sits 12 dp below the chips, or 12 dp
                    // from the panel top when there are no chips.
                    if (data.summaryInfo.introduction.isNotEmpty()) {
                        Spacer(modifier = Modifier.height(12.dp))
                        Text(
                            text = data.summaryInfo.introduction,
                            color = Color(0xFF54585C),
                            fontSize = 12.sp,
                            lineHeight = 20.sp,
                            style = typography.subtitle1,
                        )
                    }
                    // Holds the module grid's measured width in pixels. It starts at 0, and
                    // onSizeChanged writes the real width after the first layout, which causes a
                    // recomposition that recomputes the cell widths from it.
                    var widthValue by remember {
                        mutableStateOf(0)
                    }
                    if (data.moduleTitleList.isNotEmpty()) {
                        Column(
                            Modifier
                                .fillMaxWidth()
                                .onSizeChanged {
                                    // Stored in pixels; the cell width below converts it back to
                                    // dp with LocalDensity.
                                    widthValue = it.width
                                },
                        ) {
                            // Splits module titles into rows of four; e.g. six titles give one row
                            // of four and one of two. A shorter last row keeps the same cell
                            // width, so its cells stay left-aligned rather than stretching.
                            data.moduleTitleList.chunked(4)
                                .forEach { rowList ->
                                    Row(
                                        Modifier
                                            .fillMaxWidth(),
                                        horizontalArrangement = Arrangement.spacedBy(0.dp),
                                        verticalAlignment = Alignment.Top
                                    ) {
                                        // Cell width is the grid width minus three 9 dp gaps,
                                        // divided by four, and every cell but the first gets a 9
                                        // dp start gap. For a 300 dp grid: (300 − 27) / 4 = 68.25
                                        // dp, and 4 × 68.25 + 27 = 300, so a full row fills the
                                        // width exactly. Longer titles are cut to one line with an
                                        // ellipsis.
                                        rowList.forEachIndexed { index, it ->
                                            Text(
                                                text = it,
                                                modifier = Modifier
                                                    .padding(
                                                        start = if (index == 0) 0.dp else 9.dp,
                                                        top = 10.dp
                                                    )
                                                    .width((LocalDensity.current.run { widthValue.toDp() } - 9.dp * 3) / 4f)
                                                    .background(
                                                        color = Color(0xFFF7F8F9),
                                                        shape = RoundedCornerShape(8.dp)
                                                    )
                                                    .padding(horizontal = 0.dp, vertical = 12.dp),
                                                color = Color(0xFF1A2129),
                                                fontSize = 12.sp,
                                                fontWeight = FontWeight.Medium,
                                                textAlign = TextAlign.Center,
                                                lineHeight = 16.sp,
                                                overflow = TextOverflow.Ellipsis,
                                                maxLines = 1,
                                            )
                                        }
                                    }
                                }
                        }
                    }
                    // The doctor card appears whenever auditDoctorList has entries, regardless of
                    // the other sections.
                    if (data.associatedInfo.auditDoctorList.isNotEmpty()) {
                        // Separate the doctor card from the content above it
                        if (data.summaryInfo.information.filter { it.isNotEmpty() }.isNotEmpty() || data.summaryInfo.introduction.isNotEmpty() || data.moduleTitleList.isNotEmpty()) {
                            Spacer(modifier = Modifier.height(16.dp))
                            Divider(
                                modifier = Modifier.fillMaxWidth(),
                                color = Color(0xFFEBEBEB),
                                thickness = 0.5.dp
                            )
                        }
                        // Leading gap for the doctor card, added whether or not the divider above
                        // was drawn.
                        Spacer(modifier = Modifier.height(16.dp))
                        // The Box lets the badge row below be aligned to the card's top-right
                        // corner, overlapping the doctor row.
                        Box(
                            Modifier
                                .fillMaxWidth()
                                .background(
                                    color = Color(0xFFF7F8F9),
                                    shape = RoundedCornerShape(8.dp)
                                )
                        ) {
                            // Only the first doctor is shown; the enclosing isNotEmpty check
                            // guarantees first() finds an element.
                            val auditDoctor = data.associatedInfo.auditDoctorList.first()

                            Row(
                                Modifier
                                    .padding(vertical = 8.dp)
                                    .padding(start = 12.dp),
                                verticalAlignment = Alignment.Top
                            ) {
                                // The gray circle is drawn behind the image, so it shows while the
                                // avatar loads or when no image is drawn, since no placeholder is
                                // set here; clip(CircleShape) after size cuts the image to a 40 dp
                                // circle.
                                AsyncImage(
                                    model = auditDoctor.headerImg,
                                    contentDescription = "",
                                    modifier = Modifier
                                        .background(
                                            color = Color(0xFFC8CACC),
                                            shape = CircleShape
                                        )
                                        .size(40.dp)
                                        .clip(CircleShape),
                                )
                                Spacer(Modifier.width(8.dp))
                                Column {
                                    Row(verticalAlignment = Alignment.Bottom) {
                                        Text(
                                            text = auditDoctor.name,
                                            color = Color(0xFF1A2129),
                                            fontSize = 14.sp,
                                            fontWeight = FontWeight.Medium,
                                        )
                                        Spacer(modifier = Modifier.width(9.dp))
                                        Text(
                                            text = auditDoctor.jobTitle,
                                            color = Color(0xFF54585C),
                                            fontSize = 12.sp,
                                            fontWeight = FontWeight.Normal,
                                        )
                                    }
                                    Spacer(modifier = Modifier.height(6.dp))
                                    // The end padding keeps the hospital name off the card's right
                                    // edge; it is limited to one line with an ellipsis.
                                    Text(
                                        text = auditDoctor.hospitalName,
                                        Modifier.padding(
                                            end = 12.dp,
                                            bottom = 4.dp
                                        ),
                                        color = Color(0xFF898C8F),
                                        fontSize = 12.sp,
                                        fontWeight = FontWeight.Normal,
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 1,
                                    )
                                }
                            }
                            // Badge overlaid on the card's top-right corner; only its top-end and
                            // bottom-start corners are rounded, by 4 dp.
                            Row(
                                Modifier
                                    .align(Alignment.TopEnd)
                                    .background(
                                        color = Color(0x140078F5),
                                        shape = RoundedCornerShape(
                                            topStart = 0.dp,
                                            topEnd = 4.dp,
                                            bottomEnd = 0.dp,
                                            bottomStart = 4.dp
                                        )
                                    )
                                    .padding(4.dp, 3.dp)
                            ) {
                                AsyncImage(
                                    model = R.drawable.ic_icon_wiki_audit,
                                    contentDescription = "",
                                    modifier = Modifier.size(10.dp)
                                )
                                Spacer(modifier = Modifier.width(2.dp))
                                Text(
                                    text = "审核专家",
                                    color = Color(0xFF1A2129),
                                    fontSize = 10.sp,
                                    fontWeight = FontWeight.Normal,
                                )
                            }
                        }
                    }
                }
        }
    }
}

/**
 * Text field built directly on BasicTextField with Material's TextFieldDecorationBox. It exposes
 * the usual Material parameters plus contentPadding, which defaults to 16 dp horizontal and 10 dp
 * vertical. Value, enabled, singleLine, visualTransformation and interactionSource go to both the
 * inner field and the decoration box, so label, placeholder and colors follow the field's real
 * focus and content. Colors default to the outlined text-field set.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun YueMiaoOutlinedTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = LocalTextStyle.current,
    label: @Composable (() -> Unit)? = null,
    placeholder: @Composable (() -> Unit)? = null,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    isError: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    interactionSource: MutableInteractionSource? = null,
    shape: Shape = MaterialTheme.shapes.small,
    colors: TextFieldColors = TextFieldDefaults.outlinedTextFieldColors(),
    contentPadding: PaddingValues =
        PaddingValues(
            horizontal = 16.dp,
            vertical = 10.dp
        )
) {
    // An explicit color in textStyle wins; takeOrElse falls back to the enabled or disabled color
    // from colors only when the style's color is Color.Unspecified.
    val textColor = textStyle.color.takeOrElse {
        colors.textColor(enabled).value
    }
    // A caller-supplied source is used as is; otherwise one is remembered so interaction state
    // persists across recompositions. The decoration box reads focus from this same source.
    @Suppress("NAME_SHADOWING") val interactionSource =
        interactionSource ?: remember { MutableInteractionSource() }
    // merge lays the resolved color over the caller's style and keeps its other attributes.
    val mergedTextStyle = textStyle.merge(TextStyle(color = textColor))

    // Whenever a label is given, 8 dp of top padding is added; it precedes background in the chain
    // below, so it sits outside the filled area.
    @Suppress("NAME_SHADOWING") val modifier = if(label!=null) modifier.padding(top = 8.dp) else modifier

    // defaultMinSize applies only where incoming constraints set no minimum, and its 20 dp minimum
    // height leaves the height to content and contentPadding. The cursor color is chosen by
    // isError.
    BasicTextField(
        value = value,
        modifier = modifier
            .background(colors.backgroundColor(enabled).value, shape)
            .defaultMinSize(
                minWidth = TextFieldDefaults.MinWidth,
                minHeight = 20.dp
            ),
        onValueChange = onValueChange,
        enabled = enabled,
        readOnly = readOnly,
        textStyle = mergedTextStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        minLines = minLines,
        visualTransformation = visualTransformation,
        interactionSource = interactionSource,
        cursorBrush = SolidColor(colors.cursorColor(isError).value),
    ) {
        // The decoration box lays out label, placeholder, icons and the inner field with
        // contentPadding, choosing colors from enabled, isError and the focus state read from
        // interactionSource.
        TextFieldDefaults.TextFieldDecorationBox(
            value = value,
            innerTextField = it,
            enabled = enabled,
            singleLine = singleLine,
            visualTransformation = visualTransformation,
            interactionSource = interactionSource,
            isError = isError,
            label = label,
            placeholder = placeholder,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            colors = colors,
            contentPadding = contentPadding,
        )
    }
}
