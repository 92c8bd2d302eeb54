/*
 * Shows a vaccination confirmation code for the record id in the navigation arguments. Six
 * characters of the code appear in digit views, and a scannable image appears beside them; the
 * refresh button switches that image between a QR code and a barcode. Each image's bytes are
 * fetched from the network service on a worker thread, cached by lazy after the first success, and
 * passed to Glide on the main thread. The showingBarcode flag is the shared state: the show
 * methods set it, and loadCode's posted callback checks it to drop results for the mode no longer
 * shown.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintProperties
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.FragmentQrcodeBinding
import flags.FlagUtils
import kotlinx.coroutines.runBlocking
import tracking.FragmentLifecycleHook
import app.network.YueMiaoNetwork
import app.settings.ClickTracker
import app.settings.PageTitle
import app.util.viewBinding

@PageTitle(title = "接种确认码")
class QrcodeFragment : Fragment(R.layout.fragment_qrcode) {

    private val binding by viewBinding(FragmentQrcodeBinding::bind)
    private val args by navArgs<QrcodeFragmentArgs>()
    /**
     * Written only on the main thread by showBarcode and showQrcode; it starts false, which
     * matches the QR code shown first.
     */
    private var showingBarcode = false

    /**
     * Filled in binding order, so button10 shows content[0], button15 shows content[1], and so on
     * through button13, which shows content[5].
     */
    private val digitViews = mutableListOf<TextView>()
    /**
     * runBlocking blocks whichever thread reads this first. loadCode reads it from its worker
     * thread, so the main thread never waits, and the bytes are kept for later toggles.
     */
    private val barcodeBytes by lazy {
        runBlocking {
            YueMiaoNetwork.getService().barCodeMatrix(args.id).bytes()
        }
    }
    /**
     * Read by the initial showQrcode call in onViewCreated, on a background thread so the view
     * finishes setting up without waiting for this download.
     */
    private val qrcodeBytes by lazy {
        runBlocking {
            YueMiaoNetwork.getService().qrCodeMatrix(args.id).bytes()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        FlagUtils.applyFlag(binding.imageView44)
        val status = args.status
        // With status 9 the corner image appears, the code area is drawn at half opacity and the
        // toggle is disabled, so only the QR code can be shown.
        if (status == 9) {
            binding.cornerTopImage.isVisible = true
            binding.qrcodeLayout.alpha = 0.5f
            binding.refreshButton.isEnabled = false
        } else {
            binding.cornerTopImage.isVisible = false
        }

        binding.imageView44.setOnClickListener { onBackClick(it) }
        digitViews.add(binding.button10)
        digitViews.add(binding.button15)
        digitViews.add(binding.button14)
        digitViews.add(binding.button11)
        digitViews.add(binding.button12)
        digitViews.add(binding.button13)
        // One character of the confirmation code per digit view
        for (i in digitViews.indices) {
            digitViews[i].text = args.content[i].toString()
        }
        showQrcode()
        binding.refreshButton.setOnClickListener { onToggleClick(it) }
        FragmentLifecycleHook.onViewCreated(this, view, savedInstanceState)
    }

    private fun onBackClick(view: View) {
        findNavController().popBackStack()
        ClickTracker.trackClick(view)
    }

    private fun onToggleClick(view: View) {
        if (showingBarcode) {
            showQrcode()
        } else {
            showBarcode()
        }
        ClickTracker.trackClick(view)
    }

    private fun showBarcode() {
        ConstraintProperties(binding.cornerRightImage)
            .constrainHeight(108.dp)
            .centerHorizontally(binding.qrcodeLayout.id)
            .margin(ConstraintProperties.LEFT, 16.dp)
            .margin(ConstraintProperties.RIGHT, 16.dp)
            .constrainWidth(0)
            .apply()

        // Setting showingBarcode after starting the load is fine: the result is posted to the main
        // thread, so its check runs after this method returns.
        loadCode(true) { barcodeBytes }
        binding.footerHintText.text = "支持门诊使用扫码设备识别"
        binding.refreshButton.text = resources.getText(R.string.qrcode_button_qrcode)

        showingBarcode = true
    }

    private fun showQrcode() {
        ConstraintProperties(binding.cornerRightImage)
            .constrainHeight(160.dp)
            .constrainWidth(160.dp)
            .apply()

        loadCode(false) { qrcodeBytes }
        binding.footerHintText.text = "支持门诊使用手机扫码识别"
        binding.refreshButton.text = resources.getText(R.string.qrcode_button_barcode)

        showingBarcode = false
    }

    /**
     * Example: two quick toggle taps start a barcode load and then a QR load. When the barcode
     * bytes arrive, showingBarcode is false, so they are dropped. The view-null check skips
     * results that arrive after the view is destroyed.
     */
    private fun loadCode(barcode: Boolean, bytes: () -> ByteArray) {
        val target = binding.cornerRightImage
        Thread {
            val data = bytes()
            target.post {
                if (view != null && showingBarcode == barcode) {
                    Glide.with(this).load(data).into(target)
                }
            }
        }.start()
    }

    // Page visibility is reported to the lifecycle hook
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

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentLifecycleHook.setUserVisibleHint(this, isVisibleToUser)
    }
}
