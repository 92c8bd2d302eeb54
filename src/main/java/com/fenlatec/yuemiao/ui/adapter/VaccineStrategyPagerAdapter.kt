/*
 * Builds the vaccine guide's swipeable pages. The adapter creates one page fragment per module and
 * passes the module id as an argument. Every page shares the activity-scoped VaccineViewModel,
 * whose listRequest LiveData works as the shared query. The guide posts a query, each page keeps
 * only the ones naming its module, and a page posts a copy with a larger offset to load more.
 * Stable item ids taken from module ids let ViewPager2 match fragments to modules.
 */
package com.fenlatec.yuemiao.ui.adapter

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.navigation2.GlobalDirections
import com.fenlatec.yuemiao.network.bean.ChooseVaccineContentVo
import com.fenlatec.yuemiao.network.bean.ChooseVaccineModule
import com.fenlatec.yuemiao.network.bean.ChooseVaccineTag
import com.fenlatec.yuemiao.viewmodel.VaccineViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Pages of the vaccine-choosing guide: one [VaccineStrategyPageFragment] per module (tab), in the
 * order of [setModuleList]. [currentTag] is the tag chosen above the pages; [datas] the articles
 * the pages show for the current query (emptied when the tag changes).
 */
class VaccineStrategyPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    private var modules: List<ChooseVaccineModule> = emptyList()
    val datas = mutableListOf<ChooseVaccineContentVo>()
    val currentTag = MutableLiveData<ChooseVaccineTag>()

    fun setModuleList(list: List<ChooseVaccineModule>) {
        // Copies the list, so later changes to the caller's list leave the pages alone. Nothing is
        // notified here, so the pager shows new modules only after the caller notifies the
        // adapter.
        modules = list.toList()
    }

    fun setDatas(list: List<ChooseVaccineContentVo>) {
        datas.clear()
        datas.addAll(list)
    }

    override fun getItemCount(): Int = modules.size

    /**
     * Item ids are module ids, so module ids must be unique. A page keeps its fragment when
     * modules are reordered, and containsItem drops fragments whose module is gone.
     */
    override fun getItemId(position: Int): Long = modules[position].id

    override fun containsItem(itemId: Long): Boolean = modules.any { it.id == itemId }

    override fun createFragment(position: Int): Fragment =
        VaccineStrategyPageFragment().apply { arguments = bundleOf("moduleId" to modules[position].id) }
}

/**
 * One module's article list. It loads whenever the guide's query (VaccineViewModel.listRequest)
 * names its module: offset 0 starts the list over, a later offset appends; scrolling to the end
 * asks for the next page. A tap opens the article (vaccineStrategyDetailFrament).
 */
class VaccineStrategyPageFragment : Fragment() {
    private val viewModel by activityViewModels<VaccineViewModel>()
    private val articles = mutableListOf<ChooseVaccineContentVo>()
    /**
     * loading and ended stop onScrolled from asking again while a page is loading, or after the
     * last page.
     */
    private var loading = false
    private var ended = false
    /**
     * A new query cancels the load in progress, so a stale result cannot append after the list has
     * been reset.
     */
    private var loadJob: Job? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = ArticleAdapter()
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val moduleId = requireArguments().getLong("moduleId")
        val list = view as RecyclerView
        // LiveData also delivers the current value when the view starts observing. Queries for
        // other modules are ignored.
        viewModel.listRequest.observe(viewLifecycleOwner) { request ->
            if (request == null || request.map["moduleId"] != moduleId) return@observe
            val offset = request.map["offset"] as? Int ?: 0
            loading = true
            loadJob?.cancel()
            loadJob = viewLifecycleOwner.lifecycleScope.launch {
                // A null result counts as no rows, which also marks the list as ended.
                val rows = viewModel.articlePage(request).orEmpty()
                // The old rows are cleared only once the new page has arrived, so they stay
                // visible while it loads.
                if (offset == 0) articles.clear()
                articles.addAll(rows)
                // Fewer rows than the limit means the last page. For example, with limit 10, 7
                // rows sets ended. Exactly 10 rows leads to one more request, which may return
                // none.
                ended = rows.size < (request.map["limit"] as? Int ?: 10)
                loading = false
                list.adapter?.notifyDataSetChanged()
            }
        }
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val request = viewModel.listRequest.value ?: return
                // canScrollVertically(1) is false only at the bottom. With 20 articles loaded, the
                // next query carries offset 20.
                if (loading || ended || request.map["moduleId"] != moduleId || recyclerView.canScrollVertically(1)) return
                // A copy: the guide keeps its own query (offset 0) for the next tab or tag.
                viewModel.listRequest.value = request.copy(map = request.map.toMutableMap().apply { put("offset", articles.size) })
            }
        })
    }

    private inner class ArticleAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int = articles.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Converts 16dp to pixels. At density 3.0 this gives 48 px of side padding and 24 px
            // above and below.
            val pad = (16 * parent.resources.displayMetrics.density).toInt()
            val row = LinearLayout(parent.context).apply {
                orientation = LinearLayout.VERTICAL
                setPadding(pad, pad / 2, pad, pad / 2)
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                addView(TextView(context).apply { setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f) })
                addView(TextView(context).apply { setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f); maxLines = 2 })
            }
            // The row's children are found by position in bind: 0 is the title and 1 the digest.
            // Their order must match the order in which they were added above.
            return object : RecyclerView.ViewHolder(row) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val vo = articles[position]
            val row = holder.itemView as LinearLayout
            (row.getChildAt(0) as TextView).text = vo.title
            (row.getChildAt(1) as TextView).text = vo.digest
            // The listener is set again on every bind, so a recycled row opens the article it now
            // shows.
            row.setOnClickListener {
                findNavController().navigate(GlobalDirections.vaccineStrategyDetailAction(vo.content, vo.id, vo.linkUrl, 2))
            }
        }
    }
}
