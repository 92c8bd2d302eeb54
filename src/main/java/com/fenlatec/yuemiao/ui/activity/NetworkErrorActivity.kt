/*
 * Shows the network-error layout and closes when its close button is tapped, logging the tap with
 * ClickTracker.
 */
package com.fenlatec.yuemiao.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.fenlatec.yuemiao.R
import app.settings.ClickTracker

class NetworkErrorActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_network_error)

        val closeButton = findViewById<Button>(R.id.btnClose)
        closeButton.setOnClickListener { view ->
            onCloseClick(view)
        }
    }

    /**
     * finish only schedules the close, so the click tracking after it still runs.
     */
    private fun onCloseClick(view: View?) {
        finish()
        ClickTracker.trackClick(view)
    }
}
