/*
 * Shows one row per member of linkmans, each with a check box, the name and an edit link. The
 * selection is the caller's selectedLinkmans list, which the rows change in place before calling
 * onSelectionChange. Members are matched by id, not by object identity.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Checkbox
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlatec.yuemiao.network.bean.Linkman

/**
 * The family members of a multi-person booking: each row checks or unchecks a member (members whose
 * showButton is false can't be picked), "编辑" opens the member for editing.
 */
@Composable
fun LinkmanSelectionPanel(
    linkmans: SnapshotStateList<Linkman>,
    selectedLinkmans: SnapshotStateList<Linkman>,
    onSelectionChange: () -> Unit,
    onLinkmanEdited: (Long) -> Unit,
) {
    Column(Modifier.fillMaxWidth()) {
        linkmans.forEach { linkman ->
            val checked = selectedLinkmans.any { it.id == linkman.id }
            // toggle uses the checked value from this composition. Unchecking removes every entry
            // with the member's id, and checking appends the member. onSelectionChange runs only
            // after the list has changed.
            fun toggle() {
                if (checked) selectedLinkmans.removeAll { it.id == linkman.id } else selectedLinkmans.add(linkman)
                onSelectionChange()
            }
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                Checkbox(checked = checked, onCheckedChange = { toggle() }, enabled = linkman.showButton)
                Text(linkman.name, Modifier.weight(1f))
                // 编辑 stays clickable even when the check box is disabled, and it passes only the
                // member's id.
                Text("编辑", Modifier.clickable { onLinkmanEdited(linkman.id) })
            }
        }
    }
}
