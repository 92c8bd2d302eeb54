/*
 * Hosts the profile navigation graph in one activity, linking a collapsing toolbar to the
 * NavController and restyling the app bar, title and status bar whenever the destination changes.
 * onCreate inflates the binding, finds the NavHostFragment and registers a destination listener.
 * That listener picks the title, chooses one of three status bar configs, and then hides or clears
 * the title for specific pages. Lifecycle callbacks are forwarded to a floating helper, and
 * activity results go to App.wbApi's authorize callback.
 */
package com.fenlatec.yuemiao.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import app.util.MitaVioHelper
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.ActivityProfileBinding
import com.fenlatec.yuemiao.ui.fragment.hide
import com.fenlatec.yuemiao.ui.fragment.show
import com.fenlatec.yuemiao.viewmodel.ProfileViewModel
import statusbar.applySystemBarInsets
import statusbarstyle.statusBar
import statusbarstyle.StatusBarStyle
import systembar.SystemBarHelper

// The binding names these views appBar, collapsingToolbar and title.
private val ActivityProfileBinding.appbar get() = appBar
private val ActivityProfileBinding.collapsingToolbarLayout get() = collapsingToolbar
private val ActivityProfileBinding.homeTitle get() = title

class ProfileActivity : AppCompatActivity() {


    /**
     * No synchronisation is used, so the binding must only be read on the main thread; its first
     * read is setContentView in onCreate.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityProfileBinding.inflate(layoutInflater) }
    private lateinit var navController: NavController
    private lateinit var appBarConfiguration: AppBarConfiguration
    private val profileViewModel by viewModels<ProfileViewModel>()
    /**
     * The onPause, onResume and onDestroy callbacks below all use this one helper.
     */
    private val floatHelper = MitaVioHelper(this, "ProfileActivity")

    /**
     * Used only for webFragment; it is the only config that passes false to fitsWindow.
     */
    object StatusBarDefaultConfig {
        fun configureStatusBar(statusBar: StatusBarStyle) {
            statusBar.fitsWindow(false)
            statusBar.darkFont(true)
        }
    }

    /**
     * Used for every destination not matched by the first when in the listener; it sets the same
     * yellow that SystemBarHelper applies at the end of onCreate.
     */
    object StatusBarColoredConfig {
        fun configureStatusBar(statusBar: StatusBarStyle) {
            statusBar.fitsWindow(true)
            statusBar.color(R.color.bg_yellow_FFEEA2)
            statusBar.darkFont(true)
        }
    }

    /**
     * Used for both order detail destinations; like the default config it sets no color.
     */
    object StatusBarTransparentConfig {
        fun configureStatusBar(statusBar: StatusBarStyle) {
            statusBar.fitsWindow(true)
            statusBar.darkFont(true)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // When wbApi is null, the safe call skips the callback, so only super handles the result.
        App.wbApi?.authorizeCallback(this, requestCode, resultCode, data);
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        setContentView(binding.root)
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_profile) as NavHostFragment
        // No destination counts as top level, so even the start destination gets an up button.
        val topLevelDestinations = emptySet<Int>()
        navController = navHostFragment.navController
        binding.root.applySystemBarInsets()
        // The fallback is onSupportNavigateUp, which finishes the activity when AppCompat's up
        // handling returns false.
        appBarConfiguration = AppBarConfiguration(
            topLevelDestinations,
            null,
            ::onSupportNavigateUp
        )
        binding.collapsingToolbarLayout.setupWithNavController(
            binding.toolbar,
            navController,
            appBarConfiguration
        )
        // This listener is added after setupWithNavController's, so its icon and title changes
        // replace the ones that helper sets.
        navController.addOnDestinationChangedListener { controller: NavController, destination: NavDestination, arguments: Bundle? ->
            binding.toolbar.setNavigationIcon((R.drawable.ic_baseline_arrow_back_24))
            // The title is shown again on every change, so a title hidden on the QR code page does
            // not stay hidden on later pages.
            binding.homeTitle.show()
            // A non-empty String argument wins. For example, "title" = "Details" shows Details,
            // while "" or a non-String value falls back to the destination label, which may be
            // null.
            val title = arguments?.get("title")
            if (title is String && title.isNotEmpty()) {
                binding.homeTitle.text = title;
            } else {
                binding.homeTitle.text = destination.label;
            }

            // This branch sets app bar visibility and the status bar style, and the second when
            // below then adjusts the title.
            when (destination.id) {
                R.id.webFragment -> {
                    // Hide the app bar
                    binding.appbar.hide()
                    statusBar(StatusBarDefaultConfig::configureStatusBar)
                }

                R.id.nav_order_detail, R.id.nav_order_detail_home -> {
                    // hide appBar
                    binding.appbar.hide()
                    statusBar(StatusBarTransparentConfig::configureStatusBar)
                }

                else -> {
                    binding.appbar.show()
                    statusBar(StatusBarColoredConfig::configureStatusBar)
                }
            }
            // The QR code page hides the app bar and the title; the pages below clear the title
            when (destination.id) {
                R.id.qRCodeFragment -> {
                    binding.appbar.hide()
                    binding.homeTitle.hide()
                }

                R.id.appointmentFragment,
                R.id.normalVaccinationFragment,
                R.id.appoitmentSuccessfulFragment,
                R.id.nav_vaccine_lots,
                R.id.nav_salon,
                R.id.nav_vaccine,
                R.id.nav_home,
                R.id.fragment_hospitals_search_main,
                R.id.fragment_login,
                R.id.fragment_profile_bind,
                R.id.addContactFragment,
                R.id.editContactFragment,
                R.id.fragment_auxWebView,
                R.id.fragment_videoList,
                R.id.fragment_note,
                R.id.fragment_donate,
                R.id.fragment_donateSuccessfulFragment,
                R.id.webFragment,
                -> {
                    // Clear the title
                    binding.homeTitle.text = ""
                }
            }


        }


        // Runs once per onCreate, separately from the per-destination statusBar calls in the
        // listener.
        SystemBarHelper.with(this).fitsSystemWindows(true).statusBarDarkFont(true, 1.0f)
            .statusBarColor(R.color.bg_yellow_FFEEA2).init()
    }

    override fun onDestroy() {
        super.onDestroy()
        floatHelper.dismiss()
    }

    override fun onPause() {
        super.onPause()
        // Stores the helper's vertical position when the activity pauses, and onResume calls back
        // into the same helper.
        floatHelper.saveYPosition()
    }

    override fun onResume() {
        super.onResume()
        floatHelper.onResume()
    }

    /**
     * This method is also the fallback passed to AppBarConfiguration, so a failed up navigation
     * from the toolbar finishes the activity.
     */
    override fun onSupportNavigateUp(): Boolean {
        // If the up navigation was not handled, finish the activity.
        return super.onSupportNavigateUp() || run {
            finish()
            true
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)

    }

}
