/*
 * Shows a map page in an X5 WebView, loading either the URL from the navigation arguments or, when
 * that is empty, the argument HTML as Base64 data. The web chrome listener drives the progress bar
 * and the title bar, and the page's geolocation requests are always refused. The web client
 * intercepts certain Tencent map URLs; for the route-plan scheme it opens a bottom sheet of
 * installed map apps, and each choice launches an external navigation intent to the argument
 * coordinates. JavaScript runs only between onResume and onPause, and each lifecycle callback is
 * reported to FragmentLifecycleHook.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.SimpleItemBinder
import app.model.TitleItem
import app.settings.ClickTracker
import app.settings.PageTitle
import tracking.FragmentLifecycleHook
import app.util.viewBinding
import com.blankj.utilcode.util.AppUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.FragmentMapBinding
import com.fenlatec.yuemiao.ui.adapter.SelectedAdapter
import com.fenlatec.yuemiao.view.list.MarginItemDecoration
import com.fenlatec.yuemiao.viewmodel.HomeViewModel
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebView
import com.ycbjie.webviewlib.base.X5WebChromeClient
import com.ycbjie.webviewlib.client.JsX5WebViewClient
import com.ycbjie.webviewlib.inter.InterWebListener
import region.RegionRepository

@PageTitle(title = "地图页")
class MapFragment : Fragment(R.layout.fragment_map) {
    private val binding by viewBinding(FragmentMapBinding::bind)
    private val args by navArgs<MapFragmentArgs>()
    private val viewModel: HomeViewModel by activityViewModels()
    /**
     * Display name to package name pairs. The click handler maps index 0, 1 and 2 to the Tencent,
     * Amap and Baidu URI formats, so reordering this list changes which URI each app receives.
     */
    val mapApps = listOf(
        "腾讯地图" to "com.tencent.map",
        "高德地图" to "com.autonavi.minimap",
        "百度地图" to "com.baidu.BaiduMap"
    )
    /**
     * Text currently shown in the title bar, taken from the argument title or else from the page
     * title. It is reused as the destination name in the Amap URI and stays empty until one of
     * those is set.
     */
    private var title = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mapUrl = args.url
        val titleText = args.title
        val html = args.content
        // A non-empty argument title is fixed for the page's lifetime, because showTitle below
        // only applies page titles when the argument title is null or empty.
        if (!titleText.isNullOrEmpty()) {
            binding.textViewTitle.text = titleText
            title = titleText
        }

        // 网页可后退时先后退,否则返回上一页
        binding.imageViewBack.setOnClickListener {
            if (binding.webView.pageCanGoBack()) {
                binding.webView.pageGoBack()
            } else {
                findNavController().popBackStack()
            }
            ClickTracker.trackClick(it)
        }
        // 设置默认关闭地理信息权限
        binding.webView.settings.setGeolocationEnabled(false)
        binding.webView.webChromeClient = object : X5WebChromeClient(binding.webView, requireContext()) {
            // 拒绝网页的定位权限请求
            override fun onGeolocationPermissionsShowPrompt(
                origin: String?,
                callback: GeolocationPermissionsCallback?
            ) {
                // The arguments are origin, allow and retain. Passing false for both refuses this
                // request and stores no decision, so a later request is refused again.
                callback?.invoke(origin,false,false)
            }
        }
        // 监听网页加载进度和标题
        binding.webView.x5WebChromeClient.setWebListener(object : InterWebListener {
            override fun hindProgressBar() {
                // launchWhenStarted holds these view updates until the fragment is at least
                // STARTED and cancels them once its lifecycle is destroyed.
                lifecycleScope.launchWhenStarted {
                    binding.webProgress.visibility = View.GONE
                }
            }

            override fun showErrorView(type: Int) {}

            override fun startProgress(newProgress: Int) {
                lifecycleScope.launchWhenStarted {
                    binding.webProgress.setWebProgress(newProgress)
                }
            }

            override fun showTitle(title: String) {
                lifecycleScope.launchWhenStarted {
                    // Page titles only fill in when no argument title was given.
                    if (titleText == null || titleText.isEmpty()) {
                        binding.textViewTitle.text = title
                        this@MapFragment.title = title
                    }
                }

            }

            override fun onPageFinished(url: String) {}
        })

        // Snapshot of installed map apps taken once, when the view is created. The route-plan
        // branch uses this snapshot, while the generic qqmap branch re-queries installedMapNames
        // on every request.
        val list = installedMapNames.map {
            TitleItem(0, it)
        }

        binding.webView.webViewClient =
            object : JsX5WebViewClient(binding.webView, requireContext()) {
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    return when {
                        // With a null request, the text is "null", which matches no branch and
                        // falls through to the default handling.
                        request?.url.toString()
                            .contains("https://map.qq.com/nav/drive#routes/") -> {
                            true
                        }

                        request?.url.toString()
                            .contains("https://mapdownload.map.qq.com/") -> {
                            showToast("请去官网下载腾讯地图")
                            true
                        }

                        request?.url.toString().contains("qqmap://map/routeplan") -> {
                            // 弹出已安装的地图APP供选择
                            if (list.isEmpty()) {
                                showToast("请安装地图APP后刷新重试")
                                true
                            } else {
                                val dialog = BottomSheetDialog(requireContext())
                                val recyclerView =
                                    RecyclerView(requireContext())
                                recyclerView.layoutManager = LinearLayoutManager(
                                    requireContext(),
                                    LinearLayoutManager.VERTICAL,
                                    false
                                )
                                val adapter =
                                    SelectedAdapter()
                                // Items are registered as String, which is why the list below is
                                // mapped to bare titles before setList.
                                adapter.addItemBinder(String::class.java,
                                    AppNameAdapter()
                                )
                                recyclerView.adapter = adapter
                                recyclerView.addItemDecoration(
                                    MarginItemDecoration(
                                        40 / 2,
                                        40 / 2
                                    ) { position -> position > 0 }
                                )
                                dialog.setContentView(recyclerView)
                                adapter.setList(list.map { it.title })
                                adapter.setOnItemClickListener { itemAdapter: BaseQuickAdapter<*, *>,
                                                                 _: View,
                                                                 position: Int ->
                                    val appName = itemAdapter.getItem(position) as String
                                    // Resolves the tapped name back to its position in mapApps
                                    // rather than in the list. For example, with only Amap and
                                    // Baidu installed, tapping the first row ("高德地图") gives i = 1
                                    // and opens the amapuri route. An index matching no branch
                                    // does nothing, because the when has no else branch.
                                    val i = mapApps.indexOfFirst { it.first == appName }
                                    val myLoc = RegionRepository.instance.currentLocation
                                    when (i) {
                                        // Tencent's route plan needs a start point, so the stored
                                        // current location is used as fromcoord.
                                        0 -> openExternalUri(
                                            "qqmap://map/routeplan?type=drive" +
                                                    "&fromcoord=${myLoc?.latitude},${myLoc?.longitude}" +
                                                    "&tocoord=${args.lat},${args.lng}"
                                        )

                                        1 -> openExternalUri(
                                              "amapuri://route/plan/?dlat=" + args.lat + "&dlon="
                                                    + args.lng + "&dname=" + title + "&dev=0&t=0"
                                        )

                                        2 -> openExternalUri(
                                            "baidumap://map/navi?location=" + args.lat + "," + args.lng + "&coord_type=wgs84&src=andr.baidu.openAPIdemo"
                                        )
                                    }
                                }
                                dialog.show()

                                // The sheet is handling the link, so the qqmap URL itself is never
                                // loaded.
                                true
                            }
                        }

                        request?.url.toString()
                            .contains("qqmap://") && !installedMapNames.contains("腾讯地图") -> {
                            // 未安装腾讯地图时拦截其协议
                            true
                        }

                        else -> return super.shouldOverrideUrlLoading(view, request)
                    }
                }
            }

        // An empty or missing URL means the page comes from the HTML argument. It is
        // Base64-encoded so that loadData does not treat characters such as '#' or '%' in the
        // markup as URL syntax.
        if (mapUrl == null || mapUrl.isEmpty()) {
            val encode = html.toByteArray(Charsets.UTF_8).let {
                Base64.encodeToString(it, Base64.NO_PADDING) }
            binding.webView.loadData(encode, "text/html", "base64")
        } else {
            binding.webView.loadUrl(mapUrl)
        }
        FragmentLifecycleHook.trackViewCreated(this, view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Paired with onPause, this keeps page scripts running only while the fragment is resumed.
        // The first load, started in onViewCreated, has JavaScript on by the time the fragment
        // resumes.
        binding.webView.settings.javaScriptEnabled = true
        FragmentLifecycleHook.trackResume(this)
    }

    override fun onPause() {
        super.onPause()
        binding.webView.settings.javaScriptEnabled = false
        FragmentLifecycleHook.trackPause(this)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentLifecycleHook.trackHiddenChanged(this, hidden)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentLifecycleHook.trackUserVisibleHint(this, isVisibleToUser)
    }

    /**
     * Recomputed on every read by checking each package with AppUtils. The result keeps the order
     * of mapApps, so the bottom sheet lists apps in that order.
     */
    val installedMapNames get() = mapApps.filter { AppUtils.isAppInstalled(it.second) }.map { it.first }.toList()

    /**
     * Sends an ACTION_VIEW intent for the scheme URI, so the installed map app registered for that
     * scheme receives the route.
     */
    fun openExternalUri(uri: String) {
        Intent().apply {
            action = Intent.ACTION_VIEW
            addCategory(Intent.CATEGORY_DEFAULT)
            data = Uri.parse(uri)
        }.also {
            startActivity(it)
        }
    }

    /**
     * Binds each app-name string to the text view of the item_app_name row layout in the bottom
     * sheet.
     */
    class AppNameAdapter : SimpleItemBinder<String>() {
        override fun layoutId() = R.layout.item_app_name

        override fun bind(holder: BaseViewHolder, data: String) {
            holder.setText(R.id.textView, data)
        }
    }
}
