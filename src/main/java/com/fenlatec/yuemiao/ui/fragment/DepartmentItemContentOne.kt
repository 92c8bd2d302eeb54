/*
 * Renders a staggered-grid cell as a white, full-size box that hosts an ActivityNetworkNullBinding
 * layout through AndroidViewBinding, with BindingInflaterOne as the factory and BindingBlockOne as
 * the update step.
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

object DepartmentItemContentOne {

    @Composable
    fun Content(item: LazyStaggeredGridItemScope) {
        Box(modifier = Modifier
            .background(Color.White)
            .fillMaxSize(), contentAlignment = Alignment.TopStart) {
            // The factory inflates the layout when the view is first created, and update runs
            // again on recomposition with the binding as receiver, so this is passed on to
            // configure.
            AndroidViewBinding(factory = BindingInflaterOne::inflate, modifier = Modifier, update = {
                BindingBlockOne.configure(this)
            })
        }
    }

    private object BindingInflaterOne{
        /**
         * The signature matches the factory type that AndroidViewBinding expects, so a function
         * reference can be passed in.
         */
        fun inflate(inflater: android.view.LayoutInflater, parent: android.view.ViewGroup?, attachToParent: Boolean): ActivityNetworkNullBinding{
            return ActivityNetworkNullBinding.inflate(inflater, parent, attachToParent)
        }
    }

    private object BindingBlockOne{
        fun configure(ctx:ActivityNetworkNullBinding){}
    }
}
