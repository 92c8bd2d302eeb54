/*
 * Binds one navigation service entry, a name and an icon, into a TransformersLayout item view.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.HomeHeader2
import com.zaaach.transformerslayout.holder.Holder

class NavAdapterViewHolder(
    itemView: View
) : Holder<HomeHeader2.HomeService>(itemView) {

    /**
     * Looks up the two child views and stores them in the fields below; until this runs both stay
     * null and t leaves them untouched.
     */
    override fun s(itemView: View) {

        icon = itemView.findViewById(R.id.icon)
        name = itemView.findViewById(R.id.name)
    }

    var icon: ImageView? = null

    var name: TextView? = null

    /**
     * A null item leaves the view as it is. Glide uses the application context, so the request is
     * tied to the app's lifetime, not the screen's, and shows R.mipmap.male while the image loads.
     */
    override fun t(context: Context, list: List<HomeHeader2.HomeService?>, t: HomeHeader2.HomeService?, i: Int) {
        if (t == null) {
            return
        }
        if (name!=null){
            name!!.setText(t.name)
            }
        if (icon!=null) {

            Glide.with(icon!!.context.applicationContext).load(t.icon).placeholder(R.mipmap.male)
                .into(icon!!)
        }




    }


}
