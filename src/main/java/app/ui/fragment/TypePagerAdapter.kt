/*
 * Feeds a ViewPager2 one page per entry of items, each page a NewUserPrizeCouponListFragment made
 * from that entry's name, type and tag.
 */
package app.ui.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.fenlatec.yuemiao.network.bean.CommunityTypeListBeen

class TypePagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
  /**
   * Starts empty, so getItemCount is 0 until updateItems assigns a list.
   */
  var items: List<CommunityTypeListBeen.Data> = ArrayList()
  var label: String = ""
  val fragments: MutableList<Fragment> = ArrayList<Fragment>()


  /**
   * One fragment is built for each item up front, and createFragment builds a new instance
   * for the item at each position.
   */
  fun updateItems(dataLists: List<CommunityTypeListBeen.Data>) {
    items = dataLists
    // Clearing first keeps fragments the same length as the new items instead of appending to the
    // old ones.
    fragments.clear()
    for (i in items.indices) {
      val fragment = NewUserPrizeCouponListFragment(
        items[i].name,
        items[i].type,
        items[i].tag

      )
      fragments.add(fragment as Fragment)
    }


  }

  override fun createFragment(position: Int): Fragment {
    // position indexes items directly, so it must stay below items.size, which is the count
    // getItemCount reports.
    return NewUserPrizeCouponListFragment(
      items[position].name,
      items[position].type,
      items[position].tag
    ) as Fragment
  }

  override fun getItemCount(): Int {
    return items.size
  }
}
