/*
 * Builds a Compose screen with a back arrow, a title taken from the navigation arguments, and up
 * to four scrolling grids of tappable service tiles. The tiles come from the activity-scoped
 * HomeViewModel: three lists are read from hpHomeV2Vo.moduleMap by key, and a fourth comes from
 * depaCatalogServiceList. Each tap first builds a URL for reporting, then sends a click event to
 * AnalyticsReporter with a per-section position code, and then calls openDepartmentLink with the
 * tile's link data and the current department. The lifecycle overrides at the bottom call super
 * first and then pass the same event to FragmentLifecycleHook.
 */
package com.fenlatec.yuemiao.ui.fragment.department

import app.util.AnalyticsReporter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.settings.PageTitle
import com.google.android.material.composethemeadapter.MdcTheme
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.HPHomeVo
import com.fenlatec.yuemiao.ui.fragment.AppFonts
import com.fenlatec.yuemiao.ui.fragment.openDepartmentLink
import com.fenlatec.yuemiao.viewmodel.HomeViewModel
import app.config.ServerConfig
import tracking.FragmentLifecycleHook
import coil.compose.AsyncImage
import app.lottery.appClickable

/**
 * The annotation carries a fixed title string. The heading drawn on screen comes from navArgs.name
 * instead.
 */
@PageTitle(title = "更多服务")
class DepartmentMoreServiceFragment : Fragment() {
    /**
     * Scoped to the hosting activity, so hpHomeV2Vo and departmentVo hold whatever other screens
     * in the same activity have already loaded. This fragment only reads them and never triggers a
     * load.
     */
    private val viewModel by activityViewModels<HomeViewModel>()
    /**
     * Read lazily from the fragment's arguments bundle. The first access to name throws if the
     * fragment was started without arguments, so it must be opened through a navigation action
     * that supplies them.
     */
    private val navArgs by navArgs<DepartmentMoreServiceFragmentArgs>()

    /**
     * FlowRow is an experimental layout API, so opting in here covers all four grids built below.
     */
    @OptIn(ExperimentalLayoutApi::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // homeVo is read once at the start of composition. When it is null, only the header row is
        // drawn and the sections below are skipped.
        setContent {
            val homeVo = viewModel.hpHomeV2Vo
            MdcTheme {
                Column(Modifier.fillMaxSize()) {
                    // The header holds the back icon plus a title. The title's weight(1f) gives it
                    // all the width left after the icon, so centring and ellipsis apply within
                    // that remaining space, inset a further 28dp on each side.
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Image(
                            painter = painterResource(com.fenlatec.yuemiao.R.drawable.icon_back_24dp),
                            contentDescription = "",
                            modifier = Modifier
                                .padding(horizontal = 16.dp, vertical = 12.dp)
                                .appClickable {
                                    // Returns to the previous destination in the navigation graph
                                    // without running any other cleanup.
                                    findNavController().popBackStack()
                                }
                        )
                        // A long department name is cut to one line with an ellipsis instead of
                        // pushing the header taller.
                        Text(
                            text = navArgs.name,
                            fontSize = 16.sp,
                            color = colorResource(id = R.color.colorPrimary),
                            style = AppFonts.typography.h6,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            modifier = Modifier
                                .padding(horizontal = 28.dp)
                                .weight(1f),
                            textAlign = TextAlign.Center
                        )
                    }
                    // Without data, nothing below the header is composed, so no empty section
                    // headings appear while the data is missing.
                    if (homeVo != null) {
                        // A key missing from moduleMap becomes an empty list. The isNotEmpty
                        // checks below then hide that section instead of failing on a null.
                        val hospitalService = homeVo.moduleMap["hospitalService"] ?: emptyList()
                        val health = homeVo.moduleMap["healthyTool"] ?: emptyList()
                        val activity = homeVo.moduleMap["activityTool"] ?: emptyList()
                        // Used as-is with no fallback. Its elements expose linkUrl and name, where
                        // the moduleMap entries use url and moduleName, so its tile code reads
                        // different fields.
                        val depaCatalogServiceEntities: List<HPHomeVo.DepaCatalogService> =
                            homeVo.depaCatalogServiceList
                        // The four grids together can be taller than the screen, so the column
                        // scrolls. rememberScrollState keeps the scroll offset across
                        // recompositions.
                        Column(
                            Modifier
                                .fillMaxWidth()
                                .verticalScroll(rememberScrollState())
                                .padding(vertical = 16.dp)
                        ) {
                            // Sections always appear in this fixed order, and each has a fixed
                            // position prefix 1 to 4. The prefix does not shift when an earlier
                            // section is hidden, so if this section is empty the next section's
                            // first tile still reports "2-1".
                            if (hospitalService.isNotEmpty()) {
                                Text(
                                    text = "门诊服务",
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Medium,
                                    color = colorResource(id = R.color.text_main),
                                    lineHeight = 20.sp,
                                    textAlign = TextAlign.Center,
                                    fontFamily = AppFonts.fontFamily,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                    modifier = Modifier
                                        .padding(start = 16.dp)
                                )
                                // Only this first heading has a real gap beneath it. The later
                                // sections use zero-height spacers and rely on the 8dp top padding
                                // of each tile.
                                Spacer(modifier = Modifier.height(6.dp))
                                // Tiles wrap onto new lines when a row fills. With 12dp side
                                // padding and 88dp square tiles, a 360dp-wide screen has 336dp to
                                // fill, so each row holds 3 tiles (336 / 88 = 3.8).
                                FlowRow(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(horizontal = 12.dp),
                                    horizontalArrangement = Arrangement.Start,
                                    verticalArrangement = Arrangement.Top
                                ) {
                                    // index is zero-based. Both the position string and the
                                    // numeric position reported below add 1 to it.
                                    hospitalService.forEachIndexed { index, module ->
                                        Column(
                                            modifier = Modifier
                                                .size(88.dp)
                                                .appClickable {
                                                    // When url is empty, a URL is built from
                                                    // ServerConfig.baseHost and the module id for
                                                    // reporting. For id 42 it ends in
                                                    // articlesDetail?id=42&isAppArticle=true&type=2.
                                                    // This value goes only to the analytics call.
                                                    val url =
                                                        if (module.url.isEmpty()) "${ServerConfig.baseHost}index.html#/articlesDetail?id=${module.id}&isAppArticle=true&type=2" else module.url
                                                    // Reports the section heading, the tile name, a
                                                    // position code "1-n", the URL just built, the
                                                    // 1-based position, two empty strings, and the
                                                    // department's name and code. For example, the third
                                                    // tile reports "1-3" and 3.
                                                    AnalyticsReporter
                                                        .getInstance()
                                                        .reportDoctorHomeClick(
                                                            "门诊服务",
                                                            module.moduleName,
                                                            "1-${index + 1}",
                                                            url,
                                                            index + 1,
                                                            "",
                                                            "",
                                                            viewModel.departmentVo.name,
                                                            viewModel.departmentVo.code
                                                        )
                                                    // Receives the raw module.url, which may be empty,
                                                    // together with the id, mini-app id, department
                                                    // code, child flag and external type. Which target
                                                    // opens is decided inside that function, not here.
                                                    openDepartmentLink(
                                                        module.url,
                                                        module.miniappAppId,
                                                        module.id,
                                                        viewModel.departmentVo.code,
                                                        viewModel.departmentVo.isHasChildren,
                                                        module.externalType
                                                    )
                                                },
                                            horizontalAlignment = Alignment.CenterHorizontally,
                                        ) {
                                            // Unlike the later sections, this 48dp image has no
                                            // placeholder or error painter. The slot stays blank
                                            // while the image loads or if loading fails.
                                            AsyncImage(
                                                model = module.imageUrl,
                                                modifier = Modifier
                                                    .size(48.dp)
                                                    .clip(RoundedCornerShape(8.dp)),
                                                contentDescription = "",
                                                contentScale = ContentScale.Fit
                                            )
                                            // This 8dp gap between icon and label exists only in
                                            // this section. The smaller tiles below place the
                                            // label directly under the icon.
                                            Spacer(modifier = Modifier.height(8.dp))

                                            // The label is limited to one 14sp line inside the
                                            // 88dp tile. Longer names are truncated with an
                                            // ellipsis.
                                            Text(
                                                text = module.moduleName,
                                                fontSize = 14.sp,
                                                color = colorResource(id = R.color.text_main),
                                                overflow = TextOverflow.Ellipsis,
                                                maxLines = 1,
                                            )
                                        }
                                    }
                                }
                            }
                            // The 30dp gap is drawn even when the section above is hidden. If this
                            // is the first visible section, it starts lower than it would in first
                            // position.
                            if (health.isNotEmpty()) {
                                Spacer(modifier = Modifier.height(30.dp))
                                Text(
                                    text = "健康工具",
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Medium,
                                    color = colorResource(id = R.color.text_main),
                                    lineHeight = 20.sp,
                                    textAlign = TextAlign.Center,
                                    fontFamily = AppFonts.fontFamily,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                    modifier = Modifier
                                        .padding(start = 16.dp)
                                )
                                Spacer(modifier = Modifier.height(0.dp))

                                // Tiles here are 70dp wide. On a 360dp screen the 336dp inner
                                // width fits 4 per row (336 / 70 = 4.8).
                                FlowRow(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(horizontal = 12.dp),
                                    horizontalArrangement = Arrangement.Start,
                                    verticalArrangement = Arrangement.Top
                                ) {
                                    // Same tap flow as the first section, but the position prefix
                                    // is 2.
                                    health.forEachIndexed { index, module ->
                                        Column(
                                            modifier = Modifier
                                                .padding(top = 8.dp)
                                                .size(width = 70.dp, height = 56.dp)
                                                .appClickable {
                                                    // Uses the same empty-url fallback as the first
                                                    // section, and again only for the reported URL.
                                                    val url =
                                                        if (module.url.isEmpty()) "${ServerConfig.baseHost}index.html#/articlesDetail?id=${module.id}&isAppArticle=true&type=2" else module.url
                                                    // Position code is "2-n" with n = index + 1, so the
                                                    // first health tile reports "2-1" and 1.
                                                    AnalyticsReporter
                                                        .getInstance()
                                                        .reportDoctorHomeClick(
                                                            "健康工具",
                                                            module.moduleName,
                                                            "2-${index + 1}",
                                                            url,
                                                            index + 1,
                                                            "",
                                                            "",
                                                            viewModel.departmentVo.name,
                                                            viewModel.departmentVo.code
                                                        )
                                                    // As in every section, the raw url is passed on, not
                                                    // the fallback built above.
                                                    openDepartmentLink(
                                                        module.url,
                                                        module.miniappAppId,
                                                        module.id,
                                                        viewModel.departmentVo.code,
                                                        viewModel.departmentVo.isHasChildren,
                                                        module.externalType
                                                    )
                                                },
                                            horizontalAlignment = Alignment.CenterHorizontally,
                                        ) {
                                            // The same drawable serves as both placeholder and
                                            // error image, so a tile still loading looks the same
                                            // as one whose image failed.
                                            AsyncImage(
                                                model = module.imageUrl,
                                                contentScale = ContentScale.Fit,
                                                placeholder = painterResource(id = R.drawable.ic_placeholder),
                                                error = painterResource(id = R.drawable.ic_placeholder),
                                                modifier = Modifier
                                                    .size(40.dp)
                                                    .clip(RoundedCornerShape(8.dp)),
                                                contentDescription = ""
                                            )
                                            // A 40dp icon plus one 16sp-high label line makes
                                            // exactly the 56dp tile height. A larger font or line
                                            // height would be clipped by the fixed size. The top
                                            // padding is applied before size, so it sits outside
                                            // those 56dp.
                                            Text(
                                                text = module.moduleName,
                                                fontSize = 12.sp,
                                                color = colorResource(id = R.color.text_main),
                                                overflow = TextOverflow.Ellipsis,
                                                maxLines = 1,
                                                lineHeight = 16.sp
                                            )
                                        }
                                    }
                                }
                            }
                            // This section reads catalogue entries rather than moduleMap, so its
                            // empty check and fields differ from the other three.
                            if (depaCatalogServiceEntities.isNotEmpty()) {
                                Spacer(modifier = Modifier.height(40.dp))
                                Text(
                                    text = "个性化服务",
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Medium,
                                    color = colorResource(id = R.color.text_main),
                                    lineHeight = 20.sp,
                                    textAlign = TextAlign.Center,
                                    fontFamily = AppFonts.fontFamily,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                    modifier = Modifier
                                        .padding(start = 16.dp)
                                )
                                Spacer(modifier = Modifier.height(0.dp))

                                FlowRow(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(horizontal = 12.dp),
                                    horizontalArrangement = Arrangement.Start,
                                    verticalArrangement = Arrangement.Top
                                ) {
                                    // Tile layout matches the health section. The link field is
                                    // linkUrl and the label field is name.
                                    depaCatalogServiceEntities.forEachIndexed { index, module ->
                                        Column(
                                            modifier = Modifier
                                                .padding(top = 8.dp)
                                                .size(width = 70.dp, height = 56.dp)
                                                .appClickable {
                                                    // The fallback test uses linkUrl, since these
                                                    // entries have no url field. The built URL again
                                                    // feeds only the report.
                                                    val url =
                                                        if (module.linkUrl.isEmpty()) "${ServerConfig.baseHost}index.html#/articlesDetail?id=${module.id}&isAppArticle=true&type=2" else module.linkUrl
                                                    // The position prefix is 3, and name is reported
                                                    // where the other sections report moduleName.
                                                    AnalyticsReporter
                                                        .getInstance()
                                                        .reportDoctorHomeClick(
                                                            "个性化服务",
                                                            module.name,
                                                            "3-${index + 1}",
                                                            url,
                                                            index + 1,
                                                            "",
                                                            "",
                                                            viewModel.departmentVo.name,
                                                            viewModel.departmentVo.code
                                                        )
                                                    // Passes linkUrl as the link argument, in the same
                                                    // position where the other sections pass url.
                                                    openDepartmentLink(
                                                        module.linkUrl,
                                                        module.miniappAppId,
                                                        module.id,
                                                        viewModel.departmentVo.code,
                                                        viewModel.departmentVo.isHasChildren,
                                                        module.externalType
                                                    )
                                                },
                                            horizontalAlignment = Alignment.CenterHorizontally,
                                        ) {
                                            // Uses the same shared placeholder for loading and for
                                            // failure as the health section.
                                            AsyncImage(
                                                model = module.imageUrl,
                                                contentScale = ContentScale.Fit,
                                                placeholder = painterResource(id = R.drawable.ic_placeholder),
                                                error = painterResource(id = R.drawable.ic_placeholder),
                                                modifier = Modifier
                                                    .size(40.dp)
                                                    .clip(RoundedCornerShape(8.dp)),
                                                contentDescription = ""
                                            )
                                            Text(
                                                text = module.name,
                                                fontSize = 12.sp,
                                                color = colorResource(id = R.color.text_main),
                                                overflow = TextOverflow.Ellipsis,
                                                maxLines = 1,
                                                lineHeight = 16.sp
                                            )
                                        }
                                    }
                                }
                            }
                            // This is the last section. The 40dp gap above its heading is drawn
                            // even when every earlier section is hidden.
                            if (activity.isNotEmpty()) {
                                Spacer(modifier = Modifier.height(40.dp))
                                Text(
                                    text = "活动",
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Medium,
                                    color = colorResource(id = R.color.text_main),
                                    lineHeight = 20.sp,
                                    textAlign = TextAlign.Center,
                                    fontFamily = AppFonts.fontFamily,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                    modifier = Modifier
                                        .padding(start = 16.dp)
                                )
                                Spacer(modifier = Modifier.height(0.dp))

                                FlowRow(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(horizontal = 12.dp),
                                    horizontalArrangement = Arrangement.Start,
                                    verticalArrangement = Arrangement.Top
                                ) {
                                    // Same tile shape and tap flow as the health section, with
                                    // position prefix 4.
                                    activity.forEachIndexed { index, module ->
                                        Column(
                                            modifier = Modifier
                                                .padding(top = 8.dp)
                                                .size(width = 70.dp, height = 56.dp)
                                                .appClickable {
                                                    // When url is empty, the reporting URL is built from
                                                    // baseHost and the module id, exactly as in the
                                                    // other moduleMap sections.
                                                    val url =
                                                        if (module.url.isEmpty()) "${ServerConfig.baseHost}index.html#/articlesDetail?id=${module.id}&isAppArticle=true&type=2" else module.url
                                                    // Position code is "4-n". For example, the second
                                                    // activity tile reports "4-2" and 2.
                                                    AnalyticsReporter
                                                        .getInstance()
                                                        .reportDoctorHomeClick(
                                                            "活动",
                                                            module.moduleName,
                                                            "4-${index + 1}",
                                                            url,
                                                            index + 1,
                                                            "",
                                                            "",
                                                            viewModel.departmentVo.name,
                                                            viewModel.departmentVo.code
                                                        )
                                                    // Raw url and link metadata go to openDepartmentLink
                                                    // together with the current department's code and
                                                    // child flag.
                                                    openDepartmentLink(
                                                        module.url,
                                                        module.miniappAppId,
                                                        module.id,
                                                        viewModel.departmentVo.code,
                                                        viewModel.departmentVo.isHasChildren,
                                                        module.externalType
                                                    )
                                                },
                                            horizontalAlignment = Alignment.CenterHorizontally,
                                        ) {
                                            // Loading and failed images both show the placeholder
                                            // drawable.
                                            AsyncImage(
                                                model = module.imageUrl,
                                                contentScale = ContentScale.Fit,
                                                placeholder = painterResource(id = R.drawable.ic_placeholder),
                                                error = painterResource(id = R.drawable.ic_placeholder),
                                                modifier = Modifier
                                                    .size(40.dp)
                                                    .clip(RoundedCornerShape(8.dp)),
                                                contentDescription = ""
                                            )
                                            // Label sizing matches the other 70 by 56dp tiles so
                                            // that all small grids line up.
                                            Text(
                                                text = module.moduleName,
                                                fontSize = 12.sp,
                                                color = colorResource(id = R.color.text_main),
                                                overflow = TextOverflow.Ellipsis,
                                                maxLines = 1,
                                                lineHeight = 16.sp
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Fires when the fragment is shown or hidden by a fragment transaction rather than destroyed.
     * The hook receives the new hidden state after the superclass has updated it.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentLifecycleHook.onFragmentHiddenChanged(this, hidden)
    }

    /**
     * super runs first, so the hook sees the fragment already in its paused state.
     */
    override fun onPause() {
        super.onPause()
        FragmentLifecycleHook.onFragmentPause(this)
    }

    /**
     * Mirrors onPause: the hook is called only after the superclass has finished resuming the
     * fragment.
     */
    override fun onResume() {
        super.onResume()
        FragmentLifecycleHook.onFragmentResume(this)
    }

    /**
     * view here is the ComposeView returned from onCreateView. It is passed on to the hook along
     * with the saved state, which may be null.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentLifecycleHook.onFragmentViewCreated(this, view, savedInstanceState)
    }

    /**
     * Forwards the visibility hint after the superclass has stored it, so the hook can read the
     * updated value from the fragment.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentLifecycleHook.setFragmentUserVisibleHint(this, isVisibleToUser)
    }
}
