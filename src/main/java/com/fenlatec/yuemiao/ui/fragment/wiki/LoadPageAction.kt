package com.fenlatec.yuemiao.ui.fragment.wiki

import com.fenlatec.yuemiao.viewmodel.RegionViewModel

class LoadPageAction(
    private val fragment: WikiSearchFragment,
) : Function1<Int, Unit> {
    override fun invoke(page: Int) {
        val state = fragment.wikiSearchViewModel
        // page is zero-based here, while the view model takes it one-based: page 0 loads page 1.
        state.loadPage(
            page = (page + 1).toLong(),
            regionCode = RegionViewModel.instance.regionCode,
        )
    }
}
