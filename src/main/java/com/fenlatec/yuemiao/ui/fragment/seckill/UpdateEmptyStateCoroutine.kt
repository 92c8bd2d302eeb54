/*
 * Asks the fragment to load ads, telling it whether the seckill list is empty.
 */
package com.fenlatec.yuemiao.ui.fragment.seckill

import com.fenlatec.yuemiao.network.bean.SeckillHomeVo

internal fun updateEmptyState(fragment: SecKillListFragment, list: List<SeckillHomeVo>){
    fragment.getAds(list.isEmpty())
}
