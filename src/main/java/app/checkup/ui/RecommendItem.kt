/*
 * Renders one list row for three kinds of recommendation data, chosen by the integer type: 1 reads
 * a DepartmentVo, 2 a DepartmentProductListRow, and any other value a SubRaldeFenBeanVo. The row
 * puts a 48dp image beside a weighted column that holds the name, an optional intro line, a block
 * of tags and price, and a footer with the department name and distance. Each block switches on
 * the same type, so the caller must pass the object that matches it, because the name and footer
 * use non-null assertions on that object. Prices are divided by 100 and distances by 1000 before
 * they go to formatPrice. onClick is handed to the row's clickable modifier.
 */
package app.checkup.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.lottery.clickable
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.DepartmentProductListRow
import com.fenlatec.yuemiao.network.bean.DepartmentVo
import com.fenlatec.yuemiao.network.bean.ProductLabel
import com.fenlatec.yuemiao.network.bean.SUBSCRIBESTATUS
import com.fenlatec.yuemiao.network.bean.SubRaldeFenBeanVo
import com.fenlatec.yuemiao.ui.fragment.formatPrice
import com.fenlatec.yuemiao.ui.fragment.typography
import coil.compose.AsyncImage

// One recommendation row of the check-up sub-detail screen: the picture, the name and
// intro, the tags and the price, chosen by the item type.
@Composable
fun RecommendItem(
    type: Int,
    vo: DepartmentVo? = null,
    productVo: DepartmentProductListRow? = null,
    cancerVo: SubRaldeFenBeanVo? = null,
    onClick: () -> Unit = {}
) {

    // The outer row is the tap target. In the modifier chain, the white background and the 12dp
    // padding come before the clickable from app.lottery, so that modifier is applied to the area
    // inside the padding. Children are top-aligned, so a taller text column does not move the
    // image.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = Color(0xFFFFFFFF))
            .padding(12.dp)
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The image reads its URL through safe calls, so a missing object for the type passes null
        // as the model instead of failing here.
        AsyncImage(
            model = when(type){
                // Type 1 takes imgUrl from the DepartmentVo. Type 3, and any value that is not 1
                // or 2, falls to the else branch and uses depaImgUrl.
                1 -> vo?.imgUrl
                // Type 2 uses the product's listUrl, not a department image.
                2 -> productVo?.listUrl
                else -> cancerVo?.depaImgUrl
            },
            contentDescription = null,
            modifier = Modifier
                .size(48.dp)
                .clip(RoundedCornerShape(8.dp))
        )
        // weight(1f) gives the column all the width left after the 48dp image and its 10dp start
        // padding. That bound is what lets the single-line texts below end in an ellipsis instead
        // of overflowing the row.
        Column(
            modifier = Modifier
                .padding(start = 10.dp)
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){
            //疫苗名称
            Text(
                text = when(type){
                    // This is the first place the type's object is dereferenced with !!. Passing
                    // type 1 without vo, type 2 without productVo, or any other type without
                    // cancerVo throws NullPointerException during composition.
                    1 -> vo!!.vaccineName
                    // Type 2 titles the row with the product name. The else branch uses the
                    // cancerVo name.
                    2 -> productVo!!.name
                    else -> cancerVo!!.name
                },
                color = colorResource(
                    id = R.color.Gray900
                ),
                fontSize = 16.sp,
                style = typography.h6,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            //疫苗介绍
            if(type == 3 ||(type == 1 && !vo?.intro.isNullOrEmpty()) || (type == 2 && !productVo?.introduction.isNullOrEmpty())){
                // The intro line always shows for type 3. For types 1 and 2 it shows only when
                // their text is non-empty. Types other than 1, 2 and 3 draw from cancerVo
                // elsewhere but never show this line.
                Text(
                    text = when(type){
                        // The !! cannot fail here, because the guard lets type 1 through only when
                        // vo?.intro was non-empty, which requires vo to be non-null.
                        1 -> vo!!.intro
                        // For type 3 the text is "免费对象：女/" plus ageStart-ageEnd and "岁".
                        // "/regionName" is appended only when regionName is not empty, and
                        // regionName is asserted non-null. For example, ages 9 and 45 with an
                        // empty region give "免费对象：女/9-45岁".
                        2 -> productVo!!.introduction
                        else -> "免费对象：女/${cancerVo?.ageStart}-${cancerVo?.ageEnd}岁${if(cancerVo?.regionName!!.isEmpty()) "" else "/${cancerVo?.regionName}"}"
                    },
                    modifier = Modifier.padding(top = 8.dp),
                    color = colorResource(
                        id = R.color.Gray400
                    ),
                    fontSize = 12.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
            //标签
            if(type != 1){
               // Tags and price split three ways. Types other than 1 and 2 get the fixed subsidy
               // tag and a "免费" price. Type 2 gets its product labels and a price that accounts
               // for discounts. Type 1, in the else branch further down, gets the vaccine tag row
               // and its own price.
               if(type != 2){
                   // Unlike the tag rows for types 1 and 2, this row does not scroll horizontally,
                   // so it holds at most the two tags below.
                   Row(
                       modifier = Modifier.padding(top = 8.dp),
                       horizontalArrangement = Arrangement.Start,
                       verticalAlignment = Alignment.Top,
                   ) {
                       // The "政府补贴" (government subsidy) tag is shown for every row in this
                       // branch, without checking any field.
                       Text(
                           text = "政府补贴",
                           modifier = Modifier
                               .padding(end = 8.dp)
                               .background(
                                   color = colorResource(id = R.color.Red100),
                                   shape = RoundedCornerShape(4.dp)
                               )
                               .padding(horizontal = 8.dp, vertical = 3.dp),
                           color = colorResource(id = R.color.Red500),
                           fontSize = 10.sp
                       )
                       // A second tag appears when either flag is true. When both are true,
                       // canRegister decides the text and colors.
                       if (cancerVo?.canRegister == true || cancerVo?.canSubscribe == true) {
                           // When canRegister is true the tag reads "可订阅" on blue. Otherwise,
                           // which here means only canSubscribe is true, it reads "可预约" on red.
                           Text(
                               text = if(cancerVo?.canRegister == true) "可订阅" else "可预约",
                               modifier = Modifier
                                   .padding(end = 8.dp)
                                   .background(
                                       color = if(cancerVo?.canRegister == true) colorResource(id = R.color.Blue100) else colorResource(
                                           id = R.color.Red100
                                       ),
                                       shape = RoundedCornerShape(4.dp)
                                   )
                                   .padding(horizontal = 8.dp, vertical = 3.dp),
                               color = if(cancerVo?.canRegister == true) colorResource(id = R.color.Blue600) else colorResource(
                                   id = R.color.Red500
                               ),
                               fontSize = 10.sp
                           )
                       }
                   }
                   // The price for this branch is the fixed text "免费" (free). No price field of
                   // cancerVo is read.
                   Text(
                       modifier = Modifier.padding(top = 8.dp),
                       text = "免费",
                       color = colorResource(
                           id = R.color.Red600
                       ),
                       fontSize = 16.sp
                   )
               }else{
                   // Labels equal to "门诊特惠" are removed before the emptiness test. A list holding
                   // only that label, or a null extLabel, hides the whole row.
                   if (!productVo?.extLabel?.filter { it != "门诊特惠" }.isNullOrEmpty()) {
                       // horizontalScroll lets a long list of labels scroll sideways, since a Row
                       // neither wraps nor grows past the column width.
                       Row(
                           modifier = Modifier
                               .padding(top = 8.dp)
                               .horizontalScroll(
                                   rememberScrollState()
                               ),
                           horizontalArrangement = Arrangement.Start,
                           verticalAlignment = Alignment.Top
                       ) {
                           // The same filter runs again to emit each remaining label in list
                           // order. For example, ["门诊特惠", "A", "B"] renders A and then B.
                           productVo?.extLabel?.filter { it != "门诊特惠" }?.forEach {
                               // Every product label uses the same fixed translucent background
                               // and the Red500 text color, whatever the label says.
                               Text(
                                   text = it,
                                   modifier = Modifier
                                       .padding(end = 8.dp)
                                       .background(
                                           color = Color(0x140078F5),
                                           shape = RoundedCornerShape(4.dp)
                                       )
                                       .padding(horizontal = 8.dp, vertical = 3.dp),
                                   color = colorResource(id = R.color.Red500),
                                   fontSize = 10.sp
                               )
                           }
                       }
                   }
                   //价格
                   val activityPrice = productVo?.activityPrice
                   // The price row centers vertically its optional 8sp badge, the 16sp main price
                   // and the optional 12sp struck-through price.
                   Row(
                       modifier = Modifier
                           .fillMaxWidth()
                           .padding(top = 8.dp),
                       horizontalArrangement = Arrangement.Start,
                       verticalAlignment = Alignment.CenterVertically
                   ) {
                       // The code treats an activityPrice of -1 as absent. Any other value shows
                       // the "优惠价" (discount price) badge and becomes the main price shown.
                       if (activityPrice != -1) {
                           // The small badge sits to the left of the main price and takes only 2dp
                           // of padding.
                           Text(
                               modifier = Modifier
                                   .background(Color(0x14FF443D), RoundedCornerShape(4.dp))
                                   .padding(2.dp),
                               text = "优惠价",
                               color = colorResource(id = R.color.Red600),
                               fontSize = 8.sp
                           )
                       }
                       // Prices are in cents and divided by 100 before formatting. For example, an
                       // activityPrice of 9900 gives 99.0, then formatPrice(2) and formatPrice turn it
                       // into the final text.
                       Text(
                           modifier = Modifier.padding(start = 4.dp),
                           text = if (activityPrice != -1) "¥" + activityPrice!!.div(100.0)
                               .formatPrice(2).formatPrice() else "¥" + productVo!!.price.div(100.0)
                               .formatPrice(2).formatPrice(),
                           color = colorResource(
                               id = R.color.Red600
                           ),
                           fontSize = 16.sp,
                           style = typography.h6
                       )
                       // When a discount price exists, the regular price follows in gray with a
                       // line through it. For example, activityPrice 9900 and price 12900 show the
                       // text built from 99.0 in red, then the text built from 129.0 struck
                       // through. This !! also smart-casts productVo, so the price can be read
                       // below without another assertion.
                       if (productVo!!.activityPrice != -1) {
                           Text(
                               modifier = Modifier.padding(start = 4.dp),
                               text = "¥" + productVo.price.div(100.0).formatPrice(2).formatPrice(),
                               color = colorResource(
                                   id = R.color.Gray400
                               ),
                               fontSize = 12.sp,
                               style = TextStyle(
                                   textDecoration = TextDecoration.LineThrough
                               )
                           )
                       }
                   }
               }
            }else{
                // The type 1 tag row scrolls horizontally. Its tags appear in a fixed order:
                // origin, herpes zoster labels, booking status, insurance, product labels, first
                // coupon and platform labels.
                Row(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .horizontalScroll(rememberScrollState()),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // sourceType 1 shows "进口" (imported) and 2 shows "国产" (domestic). Any other
                    // value adds no origin tag.
                    if (vo?.sourceType == 1 || vo?.sourceType == 2) {
                        Text(
                            modifier = Modifier
                                .padding(end = 8.dp)
                                .border(
                                    0.5.dp,
                                    colorResource(id = R.color.Gray200),
                                    RoundedCornerShape(4.dp)
                                )
                                .padding(horizontal = 8.dp,vertical = 3.dp),
                            text = if(vo?.sourceType == 1) "进口" else "国产",
                            color = colorResource(
                                id = R.color.Red400
                            ),
                            fontSize = 10.sp
                        )
                    }
                    // Each herpesZosterLabel string becomes an outlined tag in the same style as
                    // the origin tag. A null list adds none.
                    vo?.herpesZosterLabel?.forEach {
                        Text(
                            text = it,
                            modifier = Modifier
                                .padding(end = 8.dp)
                                .border(
                                    0.5.dp,
                                    colorResource(id = R.color.Gray200),
                                    RoundedCornerShape(4.dp)
                                )
                                .padding(horizontal = 8.dp, vertical = 3.dp),
                            color = colorResource(id = R.color.Red400),
                            fontSize = 10.sp
                        )
                    }
                    // Three SUBSCRIBESTATUS values produce a status tag. SUBSCRIBE shows "可预约" on
                    // red, while SUBSCRIBETO and SUBSCRIBETO2 both show "可订阅" on blue. Any other
                    // label value shows no status tag.
                    if (vo?.label == SUBSCRIBESTATUS.SUBSCRIBE.value || vo?.label == SUBSCRIBESTATUS.SUBSCRIBETO.value || vo?.label == SUBSCRIBESTATUS.SUBSCRIBETO2.value) {
                        Text(
                            text = if (vo?.label == SUBSCRIBESTATUS.SUBSCRIBE.value) "可预约" else "可订阅",
                            modifier = Modifier
                                .padding(end = 8.dp)
                                .background(
                                    color = if (vo?.label == SUBSCRIBESTATUS.SUBSCRIBE.value) colorResource(
                                        id = R.color.Red100
                                    ) else colorResource(id = R.color.Blue100),
                                    shape = RoundedCornerShape(4.dp)
                                )
                                .padding(horizontal = 8.dp, vertical = 3.dp),
                            color = if (vo?.label == SUBSCRIBESTATUS.SUBSCRIBE.value) colorResource(
                                id = R.color.Red500
                            ) else colorResource(id = R.color.Blue600),
                            fontSize = 10.sp
                        )
                    }
                    // Only the exact value 1 adds the "支持医保支付" (medical insurance payment
                    // supported) tag.
                    if (vo?.isMedicalInsurancePayment == 1) {
                        Text(
                            text = "支持医保支付",
                            modifier = Modifier
                                .padding(end = 8.dp)
                                .background(
                                    color = colorResource(id = R.color.Blue400),
                                    shape = RoundedCornerShape(4.dp)
                                )
                                .padding(horizontal = 8.dp, vertical = 3.dp),
                            color = colorResource(id = R.color.Red600),
                            fontSize = 10.sp
                        )
                    }
                    //标签
                    vo?.productLabels?.forEach {
                        // Each label brings its own colors: backColor and textColor go straight
                        // into Color(), so they must be ARGB values with the alpha in the top
                        // byte.
                        Text(
                            text = it.labelName,
                            modifier = Modifier
                                .padding(end = 8.dp)
                                .background(
                                    color = Color(it.backColor),
                                    shape = RoundedCornerShape(4.dp)
                                )
                                .padding(horizontal = 8.dp, vertical = 3.dp),
                            color = Color(it.textColor),
                            fontSize = 10.sp
                        )
                    }
                    // Only the first coupon label is shown, even when the list holds several. The
                    // emptiness check is what makes the [0] index and the !! assertions hold.
                    if (!vo?.couponLabel.isNullOrEmpty()) {
                        Text(
                            text = vo!!.couponLabel!![0],
                            modifier = Modifier
                                .padding(end = 8.dp)
                                .background(
                                    color = colorResource(id = R.color.Blue400),
                                    shape = RoundedCornerShape(4.dp)
                                )
                                .padding(horizontal = 8.dp, vertical = 3.dp),
                            color = colorResource(id = R.color.Red600),
                            fontSize = 10.sp
                        )
                    }
                    // Each platform label gets the same fill and text color as the insurance and
                    // coupon tags.
                    vo?.platformLabel?.forEach {
                        Text(
                            text = it,
                            modifier = Modifier
                                .padding(end = 8.dp)
                                .background(
                                    color = colorResource(id = R.color.Blue400),
                                    shape = RoundedCornerShape(4.dp)
                                )
                                .padding(horizontal = 8.dp, vertical = 3.dp),
                            color = colorResource(id = R.color.Red600),
                            fontSize = 10.sp
                        )
                    }
                }
                // A price of 0 hides the price line. vo is non-null here because the name text
                // above already asserted it.
                if (vo?.price != 0L) {
                    // This text uses "¥ " with a trailing space, while the type 2 prices use "¥"
                    // with none.
                    Text(
                        text = "¥ " + vo!!.price.div(100.0).formatPrice(2).formatPrice(),
                        modifier = Modifier.padding(top = 8.dp),
                        color = colorResource(
                            id = R.color.Red600
                        ),
                        fontSize = 16.sp
                    )
                }
            }
            //科室名称
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // SpaceBetween keeps the department name at the left edge and, when present, the
                // distance text at the right.
                Text(
                    text = when(type){
                        // For type 1 the footer shows vo.name, while the title above used
                        // vaccineName. The other types use depaName here.
                        1 -> vo!!.name
                        2 -> productVo!!.depaName
                        else -> cancerVo!!.depaName
                    },
                    color = colorResource(
                        id = R.color.Gray400
                    ),
                    fontSize = 12.sp
                )
                // Distance follows the same three-way split by type. Each branch hides the text
                // only when its distance equals exactly 0.0.
                if(type != 1){
                    if(type != 2){
                        // Distance is in metres and divided by 1000 for the "km" text, so 2500.0
                        // becomes 2.5 before formatPrice(2). A distance of exactly 0.0 hides the text.
                        if(cancerVo!!.distance != 0.0){
                            Text(
                                text = (cancerVo.distance.div(1000.0).formatPrice(2))+" km",
                                color = colorResource(
                                    id = R.color.Gray400
                                ),
                                fontSize = 12.sp
                            )
                        }
                    }else{
                        // Type 2 reads productVo.distance with the same divisor. For example,
                        // 800.0 passes 0.8 to formatPrice(2), and " km" is appended.
                        if (productVo!!.distance != 0.0) {
                            Text(
                                text = (productVo.distance.div(1000.0).formatPrice(2)) + " km",
                                color = colorResource(
                                    id = R.color.Gray400
                                ),
                                fontSize = 12.sp
                            )
                        }
                    }
                }else{
                    // Type 1 reads vo.distance. Because only exactly 0.0 is excluded, a negative
                    // distance would still be shown.
                    if (vo!!.distance != 0.0) {
                        Text(
                            text = (vo.distance.div(1000.0).formatPrice(2)) + " km",
                            color = colorResource(
                                id = R.color.Gray400
                            ),
                            fontSize = 12.sp
                        )
                    }
                }
            }
        }
    }
}
