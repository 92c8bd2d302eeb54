/*
 * Full-screen filter popup with two independent single-choice groups: a type group using codes 1,
 * 3 and 2, and a public group using codes 1 and 0, where -1 means nothing is chosen. onCreate
 * copies the constructor defaults into typeNow and publicNow, binds the views and wires the click
 * handlers. Each option handler rewrites one of the two ints and then calls refreshFilterViews,
 * which repaints all ten views from those ints alone. The confirm button dismisses the popup and
 * reports both ints to the listener, while the close button only dismisses. afterDismiss runs from
 * onDismiss, whichever button was used.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.util.setClickListener
import com.lxj.xpopup.impl.FullScreenPopupView
import com.fenlatec.yuemiao.R

/**
 * type and publicDefault only seed typeNow and publicNow in onCreate, and clicks never change
 * them, so they keep the values the caller passed in.
 */
class FilterChoosePopupView(
    context: Context,
    val type: Int,
    private val publicDefault: Int,
    val afterDismiss: (FilterChoosePopupView) -> Unit
) : FullScreenPopupView(context) {
    /**
     * These labels also act as the toggle buttons. They stay null until onCreate binds them, and
     * refreshFilterViews uses safe calls, so calling it before onCreate does nothing.
     */
    var tvVaccineSub: TextView? = null
    var tvCheckupSub: TextView? = null
    var tvRaldefenCheck: TextView? = null
    var tvTypePublic: TextView? = null
    var tvTypePeople: TextView? = null

    /**
     * Each check image shows only beside the selected option. INVISIBLE keeps its layout space, so
     * the row does not shift when the selection changes.
     */
    var imgVaccineSub: ImageView? = null
    var imgCheckupSub: ImageView? = null
    var imgRaldefenCheck: ImageView? = null
    var imgTypePublic: ImageView? = null
    var imgTypePeople: ImageView? = null

    /**
     * If no listener is set, confirming only dismisses the popup and the chosen values are not
     * reported.
     */
    var mOnSortTypeChangeListener: SortTypeChangeListener? = null

    override fun getImplLayoutId(): Int {
        return R.layout.popup_filter
    }

    override fun onDismiss() {
        super.onDismiss()
        afterDismiss.invoke(this)
    }

    /**
     * These hold the working selection while the popup is open, and onCreate resets them from the
     * constructor values.
     */
    var typeNow = -1
    var publicNow = -1

    fun setOnFilterSureListener(onFilterSureListener: SortTypeChangeListener) {
        mOnSortTypeChangeListener = onFilterSureListener
    }

    /**
     * Because this is a fun interface, callers can pass a lambda to setOnFilterSureListener.
     */
    fun interface SortTypeChangeListener {
        fun onSortTypeChanged(type: Int, publicType: Int)
    }

    override fun onCreate() {
        super.onCreate()
        typeNow = type
        publicNow = publicDefault

        tvVaccineSub = findViewById(R.id.tv_vaccine_sub)
        tvCheckupSub = findViewById(R.id.tv_checkup_sub)
        tvRaldefenCheck = findViewById(R.id.tv_raldefen_check)
        tvTypePublic = findViewById(R.id.tv_type_public)
        tvTypePeople = findViewById(R.id.tv_type_people)

        imgVaccineSub = findViewById(R.id.img_vaccine_sub)
        imgCheckupSub = findViewById(R.id.img_checkup_sub)
        imgRaldefenCheck = findViewById(R.id.img_raldefen_check)
        imgTypePublic = findViewById(R.id.img_type_public)
        imgTypePeople = findViewById(R.id.img_type_people)

        // This first repaint makes the default selection visible before any click.
        refreshFilterViews()
        tvVaccineSub?.setClickListener {
            // Tapping the selected option clears the group to -1, and tapping another option
            // replaces the value. For example, typeNow 1 becomes 3 after a tap on checkup, and a
            // second tap on checkup sets it to -1.
            typeNow = if (typeNow == 1) -1 else 1;
            refreshFilterViews()
        }
        tvCheckupSub?.setClickListener {
            typeNow = if (typeNow == 3) -1 else 3;
            refreshFilterViews()
        }
        tvRaldefenCheck?.setClickListener {
            typeNow = if (typeNow == 2) -1 else 2;
            refreshFilterViews()
        }
        // The public group changes only publicNow, so its choice never affects the type selection.
        tvTypePublic?.setClickListener {
            publicNow = if (publicNow == 1) -1 else 1;
            refreshFilterViews()
        }
        tvTypePeople?.setClickListener {
            publicNow = if (publicNow == 0) -1 else 0;
            refreshFilterViews()
        }

        // Closing drops the current selection without calling the listener.
        findViewById<View>(R.id.tv_close_filter).setClickListener {
            dismiss()
        }
        // Confirming sends the current values, and a group the user cleared arrives as -1.
        findViewById<View>(R.id.tv_filter_sure).setClickListener {
            dismiss()
            if (mOnSortTypeChangeListener != null) {
                mOnSortTypeChangeListener?.onSortTypeChanged(typeNow, publicNow)
            }
        }
    }


    /**
     * Each option gets a background, check-image visibility and text color. The code compared for
     * each option must match the code its click handler assigns, or the highlight and the reported
     * value will disagree.
     */
    fun refreshFilterViews() {
        //疫苗接种
        tvVaccineSub?.setBackgroundResource(if (typeNow == 1) R.drawable.shape_2dp_blue else R.drawable.shape_2dp_grey)
        //体检
        tvCheckupSub?.setBackgroundResource(if (typeNow == 3) R.drawable.shape_2dp_blue else R.drawable.shape_2dp_grey)
        //两癌筛查
        tvRaldefenCheck?.setBackgroundResource(if (typeNow == 2) R.drawable.shape_2dp_blue else R.drawable.shape_2dp_grey)
        // The public group compares against publicNow, with 1 and 0 as its two options.
        tvTypePublic?.setBackgroundResource(if (publicNow == 1) R.drawable.shape_2dp_blue else R.drawable.shape_2dp_grey)
        tvTypePeople?.setBackgroundResource(if (publicNow == 0) R.drawable.shape_2dp_blue else R.drawable.shape_2dp_grey)

        imgVaccineSub?.visibility = if (typeNow == 1) View.VISIBLE else View.INVISIBLE
        imgCheckupSub?.visibility = if (typeNow == 3) View.VISIBLE else View.INVISIBLE
        imgRaldefenCheck?.visibility = if (typeNow == 2) View.VISIBLE else View.INVISIBLE
        imgTypePublic?.visibility = if (publicNow == 1) View.VISIBLE else View.INVISIBLE
        imgTypePeople?.visibility = if (publicNow == 0) View.VISIBLE else View.INVISIBLE

        // Selected options take the first color and all others take the second.
        tvVaccineSub?.setTextColor(if (typeNow == 1) Color.parseColor("#FF0078F5") else Color.parseColor("#FF1A2129"))
        tvCheckupSub?.setTextColor(if (typeNow == 3) Color.parseColor("#FF0078F5") else Color.parseColor("#FF1A2129"))
        tvRaldefenCheck?.setTextColor(if (typeNow == 2) Color.parseColor("#FF0078F5") else Color.parseColor("#FF1A2129"))
        tvTypePublic?.setTextColor(if (publicNow == 1) Color.parseColor("#FF0078F5") else Color.parseColor("#FF1A2129"))
        tvTypePeople?.setTextColor(if (publicNow == 0) Color.parseColor("#FF0078F5") else Color.parseColor("#FF1A2129"))
    }
}
