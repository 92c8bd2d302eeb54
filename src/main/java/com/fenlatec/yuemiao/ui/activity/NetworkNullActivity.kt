/*
 * Only displays the no-network layout; it has no controls or logic of its own.
 */
package com.fenlatec.yuemiao.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.fenlatec.yuemiao.R

class NetworkNullActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_network_null)
    }


}
