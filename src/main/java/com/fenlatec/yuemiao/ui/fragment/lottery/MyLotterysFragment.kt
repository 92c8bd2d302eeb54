/*
 * Shows the user's lotteries as a paged, scrolling list of cards inside a Compose view hosted by a
 * fragment. A Pager built on MyLotteryPager loads 10 items per page, and the list asks for more
 * pages as it scrolls. Tapping a card opens the detail destination for that item's lotteryId.
 * Every lifecycle override calls super first and then reports the same event to
 * FragmentLifecycleHook.
 */
package com.fenlatec.yuemiao.ui.fragment.lottery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.items
import app.lottery.LotteryCard
import app.navigation2.GlobalDirections
import com.google.android.material.composethemeadapter.MdcTheme
import com.ycbjie.webviewlib.R
import app.settings.PageTitle
import tracking.FragmentLifecycleHook

@PageTitle(title = "我的摇号")
class MyLotterysFragment : Fragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is built in code, so inflater and container go unused. requireContext() throws
        // if the fragment is not attached when the view is created.
        return ComposeView(requireContext()).apply {
            setContent {
                MdcTheme {
                    // remember keeps one Pager flow across recompositions. Without it, each
                    // recomposition would build a new Pager and restart loading from the first
                    // page.
                    val myLotterPedingFlow = remember {
                        Pager(
                            config = PagingConfig(pageSize = 10),
                            pagingSourceFactory = { MyLotteryPager() },
                        ).flow
                    }

                    // Reads from the resulting items during scrolling are what trigger further
                    // page loads from the source.
                    val myLotteryPaginItems = myLotterPedingFlow.collectAsLazyPagingItems()

                    LazyColumn(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(color = colorResource(id = R.color.gray_background))
                            .padding(20.dp),
                        verticalArrangement = Arrangement.spacedBy(20.dp)
                    ) {
                        // Null entries stand for items that have not loaded yet. They draw
                        // nothing, so no card or click handler exists for them.
                        items(myLotteryPaginItems) { myLotteryItem ->
                            if (myLotteryItem != null) {
                                LotteryCard(myLotteryItem) {
                                    // The tap handler captures only lotteryId. The detail
                                    // destination receives that id as its whole input.
                                    findNavController().navigate(
                                        GlobalDirections.lotteryDerailAction(
                                            myLotteryItem.lotteryId
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * This override and the three that follow use the same pattern. super runs first, so the hook
     * sees the fragment after the framework has handled the event. The hook receives the fragment
     * itself.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentLifecycleHook.onHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentLifecycleHook.onPause(this)
    }

    override fun onResume() {
        super.onResume()
        FragmentLifecycleHook.onResume(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentLifecycleHook.onViewCreated(this, view, savedInstanceState)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentLifecycleHook.setUserVisibleHint(this, isVisibleToUser)
    }
}
