/*
 * Wraps Compose state reads, and one MutableState write, as named functions, so callers hold the
 * state itself and read its value only when the function runs.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.runtime.State
import com.fenlatec.yuemiao.network.bean.ColumnProductVo
import com.fenlatec.yuemiao.network.bean.HPCarefullyArticleVo
import com.fenlatec.yuemiao.network.bean.HPHomeV2Vo
import com.fenlatec.yuemiao.network.bean.HPHomeVo
import com.fenlatec.yuemiao.network.bean.ScienceOutreachVo

// Readers of the department-index Compose states; each reads the state's current value, so the
// lambdas that call them always see the latest data.
internal fun State<HPHomeV2Vo>.readHomeV2(): HPHomeV2Vo = value
/**
 * The same read as readHomeV2, as a plain function that takes the state.
 */
internal fun getHomeV2(state: State<HPHomeV2Vo>): HPHomeV2Vo = state.value
internal fun State<List<Any>>.readObjectList(): List<Any> = value
internal fun State<List<ScienceOutreachVo>>.readScienceOutreachList(): List<ScienceOutreachVo> = value
internal fun getScienceOutreach(state: State<List<ScienceOutreachVo>>): List<ScienceOutreachVo> = state.value
internal fun articlesOf(state: State<List<HPCarefullyArticleVo>>): List<HPCarefullyArticleVo> = state.value
internal fun productsOf(state: State<List<ColumnProductVo>>): List<ColumnProductVo> = state.value
/**
 * readModuleSource and readModules return the same value; they are two names for one read.
 */
internal fun State<List<HPHomeVo.Module>>.readModuleSource(): List<HPHomeVo.Module> = value
internal fun State<List<HPHomeVo.Module>>.readModules(): List<HPHomeVo.Module> = value
internal fun State<List<HPHomeVo.DepaCatalogService>>.readCatalogServices(): List<HPHomeVo.DepaCatalogService> = value
/**
 * Setting value makes Compose recompose whatever read this state, so the page index shows at once.
 */
internal fun setPageValue(state: androidx.compose.runtime.MutableState<Int>, value: Int) { state.value = value }
