/*
 * Builds the same white, full-size grid cell as DepartmentItemContentOne, inflating
 * ActivityNetworkNullBinding through its own private inflater and running its own configure block
 * on each update.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.viewinterop.AndroidViewBinding
import com.fenlatec.yuemiao.databinding.ActivityNetworkNullBinding

object DepartmentItemContentTwo {

    @Composable
    fun Content(item: LazyStaggeredGridItemScope) {
        Box(modifier = Modifier
            .background(Color.White)
            .fillMaxSize(), contentAlignment = Alignment.TopStart) {
            // The inflation runs once per view creation, while update runs on every recomposition
            // with the binding as receiver, so configure must tolerate repeated calls.
            AndroidViewBinding(factory = BindingInflaterTwo::inflate, modifier = Modifier, update = {
                BindingBlockTwo.configure(this)
            })
        }
    }

    private object BindingInflaterTwo{
        /**
         * This delegates to the generated binding's inflate, passing the parent and the
         * attachToParent flag through unchanged.
         */
        fun inflate(inflater: android.view.LayoutInflater, parent: android.view.ViewGroup?, attachToParent: Boolean): ActivityNetworkNullBinding{
            return ActivityNetworkNullBinding.inflate(inflater, parent, attachToParent)
        }
    }

    private object BindingBlockTwo{
        fun configure(ctx:ActivityNetworkNullBinding){}
    }
}
