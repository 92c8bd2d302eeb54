/*
 * Navigation listener that detaches the given TextView from its ViewGroup whenever the
 * NavController reaches the messageFragment destination; every other destination leaves the layout
 * untouched.
 */
package com.fenlatec.yuemiao.ui.activity

import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.fenlatec.yuemiao.R

public class DestinationViewRemoverD(
        private val group: ViewGroup,
        private val view: TextView
) : NavController.OnDestinationChangedListener {
    public override fun onDestinationChanged(
            controller: NavController,
            destination: NavDestination,
            arguments: Bundle?
    ) {
        when (destination.id) {
            // Nothing here re-adds the view, so it stays detached; a later arrival finds it
            // already gone and removeView changes nothing.
            R.id.messageFragment -> group.removeView(view)
        }
    }
}
