/*
 * Adds one department card per department to a lazy list, each given the shared product type, the
 * four tracking callbacks and a fixed width.
 */
package app.feed

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.fenlatec.yuemiao.network.bean.NearbyDepartment
import tracking.TrackData

class DepartmentRowContent(
    private val departments: List<NearbyDepartment>,
    private val productType: String,
    private val onCardClick: (TrackData) -> Unit,
    private val onCardExposure: (TrackData) -> Unit,
    private val onSubCardClick: (TrackData) -> Unit,
    private val onSubCardExposure: (TrackData) -> Unit,
    private val itemWidth: Dp,
) : (LazyListScope) -> Unit {
    /**
     * Lets an instance be passed wherever a LazyListScope content lambda is expected.
     */
    override fun invoke(scope: LazyListScope) {
        scope.renderDepartmentRow()
    }

    /**
     * For example, the third department with code A1 and no name gets the key 2|A1. contentType
     * returns null for every item, so all items share one content type.
     */
    fun LazyListScope.renderDepartmentRow() {
        val list = departments
        // Compose needs item keys unique within a list, so the key also carries the position.
        items(
            list.size,
            // Key is the position, then code followed by name; a missing part counts as empty.
            key = { index ->
                val department = list[index]
                "$index|${department.code ?: ""}${department.name ?: ""}"
            },
            contentType = { null },
        ) { index ->
            val department = list[index]
            // indexOf returns the first element equal to this one, so it matches index unless an
            // earlier entry compares equal.
            val indexOfDepartment = list.indexOf(department)
            showDepartmentCard(
                department = department,
                productType = productType,
                index = indexOfDepartment,
                onCardClick = onCardClick,
                onCardExposure = onCardExposure,
                onSubCardClick = onSubCardClick,
                onSubCardExposure = onSubCardExposure,
                modifier = Modifier.width(itemWidth),
            )
        }
    }
}
