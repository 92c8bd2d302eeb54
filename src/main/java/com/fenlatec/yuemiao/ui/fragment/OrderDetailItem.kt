/*
 * Draws one label/value line of an order detail view in Compose. A grey title takes one third of
 * the width and the content area takes the other two thirds. If value is non-empty, the content
 * shows it on one line, ellipsized if too long. Otherwise it shows highlight in red at medium
 * weight, followed by an optional plain suffix. All texts use appFontFamily.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * leftTitle:左侧标题
 * value:右侧的内容
 * highlight:右侧的高亮内容 suffix:右侧的高亮内容的后缀
 */
@Composable
fun SsyOrderDetailitem(leftTitle:String,value:String="",highlight:String="",suffix:String="") {
    Row (modifier= Modifier
        .fillMaxWidth()
        .padding(top = 12.dp), horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top){
        // Weights 1f and 2f split the row 1:2, so a 360dp row gives 120dp to the title and 240dp
        // to the content.
        Text(text = leftTitle,modifier= Modifier.weight(1f), color = Color(0xff898c8f), fontSize = 13.sp, fontWeight = FontWeight.Normal,fontFamily = appFontFamily)
        Row(modifier= Modifier.weight(2f), horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top) {
           // A non-empty value wins, and highlight and suffix are then ignored.
           if(value.isNotEmpty()){
               Text(text = value,modifier=Modifier.fillMaxWidth(), color = Color(0xff1a2129), fontSize = 13.sp, fontWeight = FontWeight.Normal,fontFamily = appFontFamily,overflow = TextOverflow.Ellipsis, maxLines = 1)
           }else{
               Text(text = highlight,modifier=Modifier.padding(end=4.dp), color = Color(0xffff443d), fontSize = 13.sp, fontWeight = FontWeight.Medium,fontFamily = appFontFamily)
               if(suffix.isNotEmpty()){
                   Text(text = suffix, color = Color(0xff1a2129), fontSize = 13.sp, fontWeight = FontWeight.Normal,fontFamily = appFontFamily)
               }
           }
        }
    }
}
