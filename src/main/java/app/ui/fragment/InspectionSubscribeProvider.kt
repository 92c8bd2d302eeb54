/*
 * Binds one inspection appointment row and opens its detail page when the row is tapped. convert
 * fills in the product, member and hospital names. It looks up the status label and color in
 * OrderStatusOptions and shows the date part of subscribeDate with the start and end times.
 * onClick builds the detail action from the item's id and navigates with the NavController found
 * from the tapped view.
 */
package app.ui.fragment

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.InspectionSubscribeDetail
import com.chad.library.adapter.base.binder.QuickItemBinder
import app.directions.Directions
import androidx.navigation.Navigation
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

class InspectionSubscribeProvider : QuickItemBinder<InspectionSubscribeDetail>() {

    override fun getLayoutId(): Int = R.layout.item_inspection_order

    override fun convert(holder: BaseViewHolder, data: InspectionSubscribeDetail) {
        holder.setText(R.id.textInspectionName, data.productName)
        // Takes the first filter whose second equals the status. If none matches, textStatus keeps
        // whatever a recycled holder last showed.
        OrderStatusOptions.STATUS_FILTERS.find { it.second == data.status }?.let {
            holder.setText(R.id.textStatus, it.first)
            // Only a non-null matched status picks a color. STATUS_COLORS must contain a pair with
            // that status, because first throws NoSuchElementException when none matches.
            it.second?.let { _ ->
                val status = OrderStatusOptions.STATUS_COLORS.first { s ->
                    s.second == it.second
                }
                holder.setTextColor(R.id.textStatus, Color.parseColor(status.first))
            }
        }
        holder.setText(R.id.textMemberName, data.userRealName)
        holder.setText(R.id.textHospital, data.depaName)

        // Every space in subscribeDate becomes "T" before the string is parsed with ISO_LOCAL_DATE_TIME.
        val _subscribedDate = data.subscribeDate.replace(" ", "T")

        // The input must be in ISO local date-time form, date then "T" then time, or parse throws
        // DateTimeParseException. Formatting with ISO_LOCAL_DATE keeps only the yyyy-MM-dd part.
        val date = LocalDateTime.parse(_subscribedDate, DateTimeFormatter.ISO_LOCAL_DATE_TIME).format(DateTimeFormatter.ISO_LOCAL_DATE)

        // Shows the date, a comma, then the start and end times joined by a hyphen.
        holder.setText(
            R.id.textTime,
            "${date}, ${data.subscirbeTimeStart}-${data.subscirbeTimeEnd}"
        )
    }

    override fun onClick(holder: BaseViewHolder, view: View, data: InspectionSubscribeDetail, position: Int) {
        Directions.inspectionSubDetailAction(data.id)
            .apply {
                Navigation.findNavController(view).navigate(this)
            }
    }
}
