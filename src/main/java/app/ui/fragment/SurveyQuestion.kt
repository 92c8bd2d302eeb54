/*
 * Draws one survey question as a white rounded card and lets the user answer it, with the input
 * chosen by question.type: 1 gives single-choice rows, 2 gives multi-choice rows, 3 gives a
 * free-text field capped at 100 characters, and 4 gives a row of up to three pictures. Each branch
 * seeds its own Compose state from the passed answer once, through remember. It then writes every
 * change straight back into that same answer object, so the caller reads the result from the
 * object it passed in rather than from a return value. For pictures, a tap opens the gallery
 * picker and fetches a temporary credential. Each picked picture is then uploaded and awaited, and
 * only after that are the upload results and the pictures appended to answer. YueMiaoCheckBox and
 * YueMiaoCheckBoxOnly draw a tappable row showing one of two image models chosen by isChecked, and
 * the first adds a text label.
 */
package app.ui.fragment

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import app.community.FragmentViewUpdater
import app.util.PreviewImageEngine
import app.ui.wiki.YueMiaoOutlinedTextField
import coil.compose.AsyncImage
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.SurveyAnswer
import com.fenlatec.yuemiao.network.bean.SurveyDetail
import com.fenlatec.yuemiao.ui.fragment.CosUploads.uploadAndAwait
import com.fenlatec.yuemiao.ui.fragment.CosUploads.uploadFile
import com.fenlatec.yuemiao.ui.fragment.CosUploads.uploadUri
import com.fenlatec.yuemiao.ui.fragment.ImageCompressor
import kotlinx.coroutines.launch
import com.luck.picture.lib.config.PictureMimeType
import common.appTypography

/**
 * fragment is only consulted through isAdded before the picker opens, while the picker and the
 * uploads take their context from LocalContext.
 */
@Composable
fun QuestionItem(
    question: SurveyDetail.Question,
    fragment: Fragment,
    answer: SurveyAnswer.Answer = SurveyAnswer.Answer(),
    modifier: Modifier = Modifier,
) {
    // The background is painted before the padding, so the white rounded area covers the 16 dp
    // inner margin as well as the content.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(color = Color.White, shape = RoundedCornerShape(8.dp))
            .padding(16.dp),
    ) {
        // Read here during composition because LocalContext is only available in composable scope,
        // yet the picker callback and upload coroutine below need it later.
        val context = LocalContext.current

        // Uploads launched in this scope belong to this question's place in the composition and
        // are cancelled when it leaves.
        val coroutineScope = rememberCoroutineScope()
        Box {
            // The title reads "<no>、<title>", so question 3 titled "Age" shows "3、Age". For type 2
            // an inline slot keyed "多选" is appended after it.
            val title =
                buildAnnotatedString {
                    append("${question.no}、${question.title}")
                    // The appended key must equal the key in the inlineContent map below, or the
                    // slot stays empty; for other types nothing is appended and the map goes
                    // unused.
                    if (question.type == 2) {
                        appendInlineContent("多选")
                    }
                }
            Text(
                text = title,
                modifier = Modifier,
                fontSize = 16.sp,
                inlineContent =
                    mapOf(
                        "多选" to
                            InlineTextContent(
                                Placeholder(
                                    width = 36.sp,
                                    height = 20.sp,
                                    placeholderVerticalAlign = PlaceholderVerticalAlign.Center,
                                )
                            ) {
                                // Fills the slot with the square_check drawable, sized by the 36
                                // by 20 sp placeholder and centred on the text line;
                                // Color.Unspecified keeps the drawable's own colours.
                                Icon(
                                    painter = painterResource(R.drawable.square_check),
                                    "",
                                    modifier = Modifier.wrapContentWidth(),
                                    tint = Color.Unspecified,
                                )
                            },
                    ),
                style = appTypography.titleStyle,
            )
        }
        // Any type other than 1 to 4 shows only the title and leaves answer untouched.
        when (question.type) {
            1 -> {
                // remember has no keys, so this is read from answer.value on first composition
                // only. An empty value becomes -2, which checks no option unless some key is -2.
                // Any other value must be a number, since toInt is applied to it.
                var selectedKey by remember {
                    mutableStateOf(answer.value.ifEmpty { "-2" }.toInt())
                }
                Spacer(Modifier.height(4.dp))
                // One row per option, each after a 12 dp gap, checked when its key equals
                // selectedKey. A click stores the key both in state, which redraws, and in
                // answer.value as text; key 2 gives "2". Clicking the checked row keeps it
                // checked, so a choice can be changed but not cleared.
                question.options.forEach { option ->
                    Spacer(Modifier.height(12.dp))
                    YueMiaoCheckBox(
                        R.drawable.check_active,
                        R.drawable.incomplete_circle,
                        selectedKey == option.key,
                        option.value,
                        onClick = {
                            selectedKey = option.key
                            answer.value = selectedKey.toString()
                        },
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
            }

            2 -> {
                // answer.value holds keys joined by commas: "1,3" restores keys 1 and 3, and an
                // empty string yields an empty list because blank pieces are filtered out. A
                // snapshot list is used so each add or remove redraws the rows.
                var selectedKsy = remember {
                    mutableStateListOf<Int>().apply {
                        addAll(
                            answer.value.split(",").filter { it.isNotEmpty() }.map { it.toInt() })
                    }
                }
                Spacer(Modifier.height(4.dp))
                question.options.forEach { option ->
                    Spacer(Modifier.height(12.dp))

                    // Captured at composition, so the click handler toggles from the state the row
                    // was drawn with.
                    val isChecked = selectedKsy.contains(option.key)
                    YueMiaoCheckBox(
                        R.drawable.square_filled,
                        R.drawable.square_unchecked,
                        isChecked,
                        option.value,
                        onClick = {
                            if (isChecked) {
                                // On a list of Int, Kotlin's remove takes the element, so this
                                // drops the key itself rather than the item at that position.
                                selectedKsy.remove(option.key)
                            } else {
                                // Keys are appended in click order and saved in that order:
                                // checking 3 then 1 stores "3,1".
                                selectedKsy.add(option.key)
                            }
                            answer.value = selectedKsy.joinToString(",")
                        },
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
            }

            3 -> {
                Spacer(Modifier.height(16.dp))
                // Seeded once from answer.value, like the other branches.
                var text by remember { mutableStateOf(answer.value) }
                YueMiaoOutlinedTextField(
                    value = text,
                    onValueChange = {
                        if (it.length <= 100) {
                            // Input that would exceed 100 characters is refused whole rather than
                            // cut: a paste making the text 101 characters long leaves it as it
                            // was.
                            text = it
                            answer.value = it
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .defaultMinSize(minHeight = 36.dp)
                        .background(color = Color(0xFFF9F9F9), shape = RoundedCornerShape(8.dp))
                        .border(
                            width = 0.5.dp,
                            color = Color(0xFFEBEBEB),
                            shape = RoundedCornerShape(8.dp),
                        ),
                    placeholder = {
                        Text("请输入")
                    },
                    singleLine = false,
                    shape = RoundedCornerShape(8.dp),
                    colors =
                        TextFieldDefaults.outlinedTextFieldColors(
                            backgroundColor = Color.Transparent,
                            cursorColor = colorResource(R.color.colorPrimary),
                        ),
                    contentPadding =
                    PaddingValues(
                        horizontal = 16.dp,
                        vertical = 12.dp,
                    ),
                )
            }

            4 -> {
                Spacer(Modifier.height(16.dp))
                // Seeded from answer.localMedias, so pictures already held in answer reappear as
                // thumbnails when the question is drawn again.
                val selectedUris =
                    remember {
                        mutableStateListOf<LocalMedia>().apply {
                            addAll(answer.localMedias)
                        }
                    }
                // Counts pictures picked but still uploading. It reserves their slots in the
                // picker limit and in the add tile check, and every exit from the upload coroutine
                // subtracts what was added for that batch.
                var pendingCount by remember { mutableStateOf(0) }

                // Opens the picker with the slots still free: 3 minus the pictures already shown
                // or still uploading. With 1 shown, 2 is passed.
                val launch =
                    fun() {
                        // While the fragment is not added, a tap on the add tile does nothing.
                        if (fragment.isAdded) {
                            val maxNumAllowed = 3
                            val alreadySelected = selectedUris.size + pendingCount
                            PictureSelector.create(context)
                                .openGallery(1)
                                .setImageEngine(PreviewImageEngine())
                                .setCompressEngine(ImageCompressor())
                                .setMaxSelectNum(maxNumAllowed - alreadySelected)
                                .setPermissionDescriptionListener(
                                    FragmentViewUpdater(),
                                ).forResult(
                                    object : OnResultCallbackListener<LocalMedia> {
                                        // Cancelling the picker changes nothing, and pendingCount
                                        // is not touched.
                                        override fun onCancel() {
                                        }

                                        override fun onResult(selected: ArrayList<LocalMedia>?) {
                                            // 选择结果回调
                                            selected?.let {
                                                // A null or empty result returns without touching
                                                // pendingCount or answer.
                                                if (selected.isNotEmpty()) {
                                                    // Raised before the coroutine starts, so the add
                                                    // tile hides at once: with 1 picture shown and 2
                                                    // picked, 1 + 2 = 3 and the tile is gone until the
                                                    // batch ends.
                                                    pendingCount += selected.size
                                                    coroutineScope.launch {
                                                        val apiService = App.apiService
                                                        // One credential is requested per batch and shared
                                                        // by every picture in it.
                                                        val credential = apiService.tempCredential()
                                                        // If no credential comes back, nothing is uploaded
                                                        // and the pictures below are not added.
                                                        if (credential.ok && credential.data != null) {
                                                            try {
                                                                // map runs the uploads one after another, awaiting
                                                                // each before the next, so results come back in the
                                                                // order the pictures were picked.
                                                                val cosXmlResults =
                                                                    selected.map { media ->
                                                                        val c = PictureMimeType.isContent(media.path)
                                                                        // Paths that PictureMimeType.isContent accepts are
                                                                        // uploaded from their Uri when media.size is at most
                                                                        // 2_048_000; every other picture, including larger
                                                                        // content ones, is uploaded from
                                                                        // media.availablePath.
                                                                        if (c && media.size <= 2_048_000) {
                                                                            val uploadUri =
                                                                                uploadUri(
                                                                                    context,
                                                                                    credential.data!!,
                                                                                    Uri.parse(media.path),
                                                                                )
                                                                            uploadAndAwait(
                                                                                uploadUri
                                                                            )
                                                                        } else {
                                                                            val uploadFile =
                                                                                uploadFile(
                                                                                    context,
                                                                                    credential.data!!,
                                                                                    media.availablePath,
                                                                                )

                                                                            uploadAndAwait(
                                                                                uploadFile
                                                                            )
                                                                        }
                                                                    }
                                                                // Appended in pick order, matching the order
                                                                // localMedias is appended below, so position i in
                                                                // both lists refers to the same picture.
                                                                answer.cosXmlResults.addAll(
                                                                    cosXmlResults.toList(),
                                                                )
                                                            } catch (e: Exception) {
                                                                // Any exception drops the whole batch. Results of
                                                                // uploads that already finished are not kept in
                                                                // answer, and the reserved slots are released so the
                                                                // add tile returns.
                                                                e.printStackTrace()
                                                                pendingCount -= selected.size
                                                                return@launch
                                                            }
                                                        } else {
                                                            // Releases the reserved slots when no credential
                                                            // arrives, bringing the add tile back.
                                                            pendingCount -= selected.size
                                                            return@launch
                                                        }
                                                        // Pictures are added only after the whole batch has
                                                        // uploaded. Thumbnails therefore appear only once the
                                                        // whole batch is done. On failure none are added, so
                                                        // localMedias stays in line with cosXmlResults.
                                                        selectedUris.addAll(selected)
                                                        answer.localMedias.addAll(selected)
                                                        // Released only after the pictures are added, so
                                                        // shown plus pending does not briefly drop below the
                                                        // real count and flash the add tile.
                                                        pendingCount -= selected.size
                                                    }
                                                }
                                            }
                                        }
                                    },
                                )
                        }
                    }
                Row {
                    // Removal works by index, which holds as long as selectedUris,
                    // answer.localMedias and answer.cosXmlResults are appended to and removed from
                    // together.
                    selectedUris.forEachIndexed { index, pictureUri ->
                        Box(
                            modifier =
                                Modifier
                                    .size(80.dp)
                                    .clip(
                                        RoundedCornerShape(8.dp),
                                    ),
                        ) {
                            // Coil loads the thumbnail from the media path string, cropped to fill
                            // the 80 dp rounded box.
                            AsyncImage(
                                pictureUri.path,
                                "",
                                contentScale = ContentScale.Crop,
                            )
                            // The close icon is layered on the thumbnail's top-right corner, and
                            // tapping it removes that picture.
                            AsyncImage(
                                R.drawable.close_circle,
                                "",
                                modifier =
                                    Modifier
                                        .size(24.dp)
                                        .align(Alignment.TopEnd)
                                        .clickable {
                                            // The same index is removed from the shown list and
                                            // from answer.localMedias, so both stay the same
                                            // length.
                                            selectedUris.removeAt(index)
                                            answer.localMedias.removeAt(index)
                                            // Uploads may have failed, so results can be fewer than the pictures
                                            if (index < answer.cosXmlResults.size) {
                                                answer.cosXmlResults.removeAt(index)
                                            }
                                        },
                            )
                        }
                        Spacer(modifier = Modifier.width(8.dp))
                    }
                    // The add tile shows only while shown plus uploading is under three: 2 shown
                    // and 1 pending hides it.
                    if (selectedUris.size + pendingCount < 3) {
                        Column(
                            modifier =
                                Modifier
                                    .size(80.dp)
                                    .border(
                                        width = 0.5.dp,
                                        color = Color(0xFFEBEBEB),
                                        shape = RoundedCornerShape(8.dp),
                                    )
                                    .clickable(onClick = launch),
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            Spacer(Modifier.height(10.dp))
                            AsyncImage(
                                R.drawable.add_image,
                                "",
                                modifier = Modifier.size(32.dp),
                            )
                            Spacer(Modifier.height(2.dp))
                            // The tile's hint text, drawn in two centred lines, 12 sp on a 14 sp
                            // line height.
                            Text(
                                "上传图片\n(不超过2M)",
                                modifier = Modifier,
                                color = Color(0xFFC8CACC),
                                fontSize = 12.sp,
                                textAlign = TextAlign.Center,
                                lineHeight = 14.sp,
                                style = appTypography.hintStyle,
                            )
                        }
                    }
                }
            }

            else -> {}
        }
    }
}

/**
 * A tap anywhere on the row calls onClick without a ripple, because indication is null. checked
 * and unChecked can be any model AsyncImage accepts, such as the drawable ids passed above.
 */
@Composable
fun YueMiaoCheckBox(
    checked: Any,
    unChecked: Any,
    isChecked: Boolean = false,
    text: String = "",
    size: DpSize = DpSize(20.dp, 20.dp),
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // Remembered so the same interaction source survives recomposition.
    val mutableInteractionSource = remember { MutableInteractionSource() }
    Row(
        modifier =
        modifier
            .clickable(
                interactionSource = mutableInteractionSource,
                indication = null,
            ) {
                onClick()
            },
    ) {
        // Picks which model to show; it is passed to AsyncImage unchanged.
        val toInt = if (isChecked) checked else unChecked
        AsyncImage(
            toInt,
            "",
            modifier = Modifier.size(size),
        )
        Spacer(Modifier.width(12.dp))
        // weight(1f) gives the label the width left after the icon and gap, so long option text
        // wraps instead of pushing the row wider.
        Text(
            text,
            modifier = Modifier.weight(1f),
            fontSize = 16.sp,
            lineHeight = 24.sp,
            style = appTypography.bodyStyle,
        )
    }
}

/**
 * Same tap handling and image choice as YueMiaoCheckBox but with no label, so the tappable area is
 * the icon size unless modifier enlarges it.
 */
@Composable
fun YueMiaoCheckBoxOnly(
    checked: Any,
    unChecked: Any,
    isChecked: Boolean = false,
    size: DpSize = DpSize(20.dp, 20.dp),
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    val mutableInteractionSource = remember { MutableInteractionSource() }
    Row(
        modifier =
        modifier
            .clickable(
                interactionSource = mutableInteractionSource,
                indication = null,
            ) {
                onClick()
            },
    ) {
        // Chooses between the two models by isChecked, exactly as in YueMiaoCheckBox.
        val toInt = if (isChecked) checked else unChecked
        AsyncImage(
            toInt,
            "",
            modifier = Modifier.size(size),
        )
    }
}
