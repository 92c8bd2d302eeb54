/*
 * Entry screen that either shows a three-image intro banner or hands over to an ad fragment,
 * depending on needsPrivacyUpdate(). In the intro path, tvTime runs EnterAppClick and the button
 * opens HomeActivity directly. The last banner page's own button, in GuideAdapter, repeats the
 * EnterAppClick steps.
 */
package com.fenlatec.yuemiao.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import com.blankj.utilcode.util.ActivityUtils
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.ActivitySplashBinding
import com.fenlatec.yuemiao.ui.fragment.other.AdFragment
import com.youth.banner.indicator.RectangleIndicator
import app.config.AppConfig
import state.isLoggedIn
import state.needsPrivacyUpdate
import app.settings.ClickTracker
import app.util.IdPairState
import app.util.setClickListener

class GuideActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySplashBinding

    /**
     * A singleton, so it holds no reference to the activity. It stores a fixed version string. It
     * then sends logged-out users to LoginActivity after setting IdPairState's first value to
     * null, and sends everyone else to HomeActivity. Finally it closes GuideActivity by class
     * through ActivityUtils.
     */
    object EnterAppClick : (View) -> Unit {
        override fun invoke(view: View) {
            App.prefs().edit().putString(AppConfig.versionKey, "5.8.1").apply()

            if (!isLoggedIn()) {
                IdPairState.setFirst(null)
                ActivityUtils.startActivity(LoginActivity::class.java)
            } else {
                ActivityUtils.startActivity(HomeActivity::class.java)
            }
            ActivityUtils.finishActivity(GuideActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (needsPrivacyUpdate()) {
            binding.tvTime.visibility = View.VISIBLE
            binding.tvTime.setClickListener(EnterAppClick)
            binding.button.setOnClickListener {

                startActivity(Intent(this, HomeActivity::class.java))
                ClickTracker.trackClick(it)
            }
            val list: List<Int> = listOf(
                R.drawable.splash_1,
                R.drawable.splash_2,
                R.drawable.splash_3
            )
            // Auto-loop is off, so the user swipes through the pages by hand. The lifecycle
            // observer ties the banner to this activity.
            binding.banner.setAdapter(GuideAdapter(list), false)
                .addBannerLifecycleObserver(this) //添加生命周期观察者
                .isAutoLoop(false)
                .setIndicator(RectangleIndicator(this))
        } else {
            // The ad path draws behind the system bars, and AdFragment fills contentLayout.
            WindowCompat.setDecorFitsSystemWindows(window, false)
            supportFragmentManager.beginTransaction().apply {
                replace(binding.contentLayout.id, AdFragment())
            }.commit()
        }
    }
}
