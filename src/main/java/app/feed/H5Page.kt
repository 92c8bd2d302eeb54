/*
 * Hosts a WebViewFragment inside Compose. An AndroidView supplies a FragmentContainerView whose id
 * is saved. A launched effect then commits the fragment into that container through the host
 * fragment's child fragment manager, using the url as the fragment tag.
 */
package app.feed

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import com.fenlatec.yuemiao.ui.fragment.other.WebViewFragment

@Composable
internal fun H5Page(url: String, fragment: Fragment) {
    val fm = fragment.childFragmentManager
    val lifecycleOwner = LocalLifecycleOwner.current
    // rememberSaveable keeps this id across recomposition and saved-state restore, so the
    // container keeps the id that restored fragments were attached to.
    val fragmentId = rememberSaveable { View.generateViewId() }

    AndroidView(
        modifier = Modifier.fillMaxSize().padding(bottom = HomeBottomNavigationPadding),
        factory = { context: Context ->
            FragmentContainerView(context).apply { id = fragmentId }
        },
    )

    LaunchedEffect(fragmentId, url) {
        // The url doubles as the fragment tag. If a fragment with that tag already exists, the
        // effect commits nothing, so no duplicate fragment is added.
        if (fm.findFragmentByTag(url) == null) {
            val webViewFragment = WebViewFragment().apply {
                arguments = Bundle().apply {
                    putString("url", url)
                    putBoolean("hideToolbar", true)
                }
            }
            fm.beginTransaction()
                .replace(fragmentId, webViewFragment, url)
                .commit()
        }
    }
}
