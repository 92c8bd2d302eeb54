/*
 * Holds the user on a privacy-consent screen until they agree or exit. The consent dialog appears
 * on resume and on back. Agreeing stores isAllowPrivacy and requests four runtime permissions.
 * Only when all are granted does the activity finish and open HomeActivity, and any denial shows
 * the dialog again. Declining opens a confirm dialog that either exits or reshows consent, while
 * the policy link opens a web page; coming back from it lets onResume show the dialog anew.
 */
package com.fenlatec.yuemiao.ui.activity

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.blankj.utilcode.util.ActivityUtils
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.databinding.ActivityPrivacyBinding
import com.fenlatec.yuemiao.databinding.DialogConfirmBinding
import com.fenlatec.yuemiao.databinding.DialogPrivacypolicyBinding
import app.config.ServerConfig
import com.permissionx.guolindev.PermissionX
import app.settings.ClickTracker

class PrivacyActivity : AppCompatActivity() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityPrivacyBinding.inflate(layoutInflater) }

    /**
     * Set whenever a consent dialog is shown. It is cleared on agreement and when the policy page
     * opens, and onResume checks it to avoid adding a second dialog.
     */
    private var privacyDialogShowing = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.imageView.setOnClickListener { view ->
            onBackClick(view)
        }
    }

    /**
     * The policy dialog is shown on resume, including the return from the policy web page, unless
     * one is already up or the activity is finishing, so it keeps coming back until the user
     * agrees or exits.
     */
    override fun onResume() {
        super.onResume()
        if (!isFinishing && !privacyDialogShowing) showPrivacyDialog(this)
        binding.textView1.setText("")
    }

    /**
     * Back never closes this screen; it always brings up the consent dialog.
     */
    override fun onBackPressed() {
        showPrivacyDialog(this)
        binding.textView1.setText("")
    }

    private fun onBackClick(view: View?) {
        onBackPressed()
        ClickTracker.trackClick(view)
    }

    private fun requestPermissions(activity: FragmentActivity) {
        // Make the request for permissions
        PermissionX
            .init(activity)
            .permissions(
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            .request { allGranted, grantedList, deniedList ->
                onPermissionResult(activity, allGranted, grantedList, deniedList)
            }
    }

    private fun onPermissionResult(
        activity: FragmentActivity,
        allGranted: Boolean,
        grantedList: List<String>,
        deniedList: List<String>
    ) {
        // Finishes, then starts HomeActivity. Both happen, since finish only schedules the close.
        if (allGranted) {
            Toast.makeText(activity, "All permissions are granted", Toast.LENGTH_LONG).show()
            activity.finish()
            ActivityUtils.startActivity(HomeActivity::class.java)
        } else {
            // A denial reshows the consent dialog, so the user cycles through consent and
            // permissions until all are granted or they exit.
            Toast.makeText(activity, "These permissions are denied: $deniedList", Toast.LENGTH_LONG).show()
            showPrivacyDialog(activity)
        }
    }

    private fun showPrivacyDialog(activity: FragmentActivity) {
        privacyDialogShowing = true
        val dialogBinding = DialogPrivacypolicyBinding.inflate(activity.layoutInflater)
        // Cannot be dismissed by back or an outside touch, so one of the three text views must be
        // used to leave it.
        val dialog = MaterialDialog(activity).customView(null, dialogBinding.root).cancelable(false).cancelOnTouchOutside(false)

        dialogBinding.text4.setOnClickListener { view ->
            onPrivacyAgreed(dialog, activity, view)
        }

        dialogBinding.firstText.setOnClickListener { view ->
            showExitConfirmDialog(dialog, activity, view)
        }

        dialogBinding.text5.setOnClickListener { view ->
            openPrivacyPolicy(dialog, view)
        }

        dialog.show()


    }



    private fun onPrivacyAgreed(dialog: MaterialDialog, activity: FragmentActivity, view: View?) {
        // Consent is saved to prefs before permissions are requested, whatever the permission
        // outcome.
        App.state.getPrefs().edit().putBoolean("isAllowPrivacy", true).apply()
        dialog.dismiss()
        privacyDialogShowing = false
        requestPermissions(activity)
        ClickTracker.trackClick(view)
    }

    /**
     * The consent dialog is dismissed but privacyDialogShowing stays true, so onResume adds no
     * consent dialog while the confirm dialog is up.
     */
    private fun showExitConfirmDialog(dialog: MaterialDialog, activity: FragmentActivity, view: View?) {
        dialog.dismiss()

        val confirmBinding = DialogConfirmBinding.inflate(activity.layoutInflater)
        val confirmDialog = MaterialDialog(activity).customView(null, confirmBinding.root).cancelable(false).cancelOnTouchOutside(false)

        confirmBinding.firstText.setOnClickListener { view ->
            confirmDialog.dismiss()
            exitActivity(view)
        }

        confirmBinding.secondText.setOnClickListener { view ->
            reshowPrivacyDialog(confirmDialog, view)
        }

        confirmDialog.show()

        ClickTracker.trackClick(view)
    }

    private fun openPrivacyPolicy(dialog: MaterialDialog, view: View?) {
        dialog.dismiss()
        // Cleared here so that returning from the policy page lets onResume show the consent
        // dialog again.
        privacyDialogShowing = false

        val intent = Intent(this, ProfileWebActivity::class.java).apply {
            putExtras(Bundle().apply {
                putString("url", ServerConfig.instance.getPrivacyUrl())
                putString("title" , "隐私政策")
            })
        }
        startActivity(intent)

        ClickTracker.trackClick(view)
    }

    private fun exitActivity(view: View) {
        finish()
    }

    /**
     * Closes the confirm dialog and puts up a fresh consent dialog.
     */
    private fun reshowPrivacyDialog(dialog: MaterialDialog, view: View?) {
        dialog.dismiss()
        showPrivacyDialog(this)
    }


}
