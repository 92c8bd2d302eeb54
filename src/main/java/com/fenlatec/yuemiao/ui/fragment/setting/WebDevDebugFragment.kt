/*
 * Developer debug screen with two inputs. One field takes a URL that opens in HomeActivity, and an
 * empty field falls back to a bundled bridge page. A second field edits the value stored under
 * "X-mt-lane", and saving it also starts HomeActivity with a deep-link URI. Each lifecycle
 * override calls super first and then forwards the same event to FragmentLifecycleHook.
 */
package com.fenlatec.yuemiao.ui.fragment.setting

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.util.setClickListener
import app.util.viewBinding
import com.blankj.utilcode.util.ActivityUtils
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.FragmentWebdevDebugBinding
import com.fenlatec.yuemiao.ui.activity.HomeActivity
import com.fenlatec.yuemiao.ui.fragment.showToastMessage
import tracking.FragmentLifecycleHook

class WebDevDebugFragment : Fragment(R.layout.fragment_webdev_debug) {

    private val binding by viewBinding(FragmentWebdevDebugBinding::bind)

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentLifecycleHook.onHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentLifecycleHook.onPause(this)
    }

    override fun onResume() {
        super.onResume()
        FragmentLifecycleHook.onResume(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The back arrow pops this fragment off the navigation back stack.
        binding.imageView.setClickListener {
            findNavController().popBackStack()
        }
        // isUAT decides whether the lane field and its save button are shown: both appear only
        // when the string contains "3", and both are hidden otherwise.
        val isUAT = "https://api.example".contains("3")

        binding.editTextSecond.isGone = !isUAT
        binding.textViewThird.isVisible = isUAT
        // Prefills the field with the stored lane value, or with an empty string if nothing is
        // stored.
        binding.editTextSecond.setText(App.get("X-mt-lane", ""))

        // Saving writes the field text exactly as typed, even when it is empty, shows a toast,
        // then starts HomeActivity with the deep-link URI as its data.
        binding.textViewThird.setClickListener {
            App.put("X-mt-lane", binding.editTextSecond.text.toString())
            showToastMessage("保存成功")
            val intent = Intent(context, HomeActivity::class.java)
            val uri: Uri =
                Uri.parse("yuemiaoApp://ymh5/yuemiao/value?data={\"type\":35}")
            intent.data = uri
            ActivityUtils.startActivity(intent)
        }
        // The URL is passed as the "webDevDebugUrl" extra; an empty field sends the bundled asset
        // page bridge.html instead.
        binding.button.setClickListener {
            val url = binding.editText.text.toString()
            val intent = Intent(context, HomeActivity::class.java)
            intent.putExtra(
                "webDevDebugUrl",
                if (url.isEmpty()) "file:///android_asset/bridge.html" else url
            )
            ActivityUtils.startActivity(intent)
        }
        // The hook is called only after every click listener is attached, so it sees a fully wired
        // view.
        FragmentLifecycleHook.onViewCreated(this, view, savedInstanceState)
    }

    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentLifecycleHook.setUserVisibleHint(this, isVisibleToUser)
    }
}
