/*
 * Shows the screen that follows a feedback submission and decides where leaving it goes. The
 * business id comes in as an intent extra. The back button and the system back event both pass it
 * to business with the same six handlers, so both exits go to the same place. Each handler closes
 * activities back to one travel, chartered or help center screen.
 */
package com.teltedor.ui.help

import android.os.Bundle
import com.teltedor.app.business
import com.teltedor.base.AppActivity
import com.teltedor.base.finishToActivity
import com.teltedor.common.ext.notFastClick
import com.teltedor.databinding.ActivityFeedbackResultBinding
import com.teltedor.ext.initToolbar
import com.teltedor.ui.chartered.CharteredActivity
import com.teltedor.ui.express.ExpressTravelActivity
import com.teltedor.ui.hitch.HitchTravelActivity
import com.teltedor.ui.intercity.IntercityTravelActivity
import com.teltedor.viewmodel.HelpViewModel

class FeedbackResultActivity : AppActivity<ActivityFeedbackResultBinding, HelpViewModel>() {

    /**
     * Read once, on first access; null when the extra is absent.
     */
    private val businessId by lazy { intent?.getStringExtra("businessId") }


    override fun initialize(savedInstanceState: Bundle?) {

        //初始化toolbar
        binding.layoutToolbar.toolbar.initToolbar(this)

        binding.btnBack notFastClick {
            // The handlers are positional. The fourth slot is null, so it has no destination, and
            // the last one returns to HelpCenterActivity.
            business(businessId,
                    { finishToActivity(HitchTravelActivity::class.java) },
                    { finishToActivity(IntercityTravelActivity::class.java) },
                    { finishToActivity(ExpressTravelActivity::class.java) },
                    null,
                    { finishToActivity(CharteredActivity::class.java) },
                    { finishToActivity(HelpCenterActivity::class.java) })
        }

        // Keep this in step with the button block above, or the on-screen and system back would
        // land on different screens.
        setOnBackEvent {
            business(businessId,
                    { finishToActivity(HitchTravelActivity::class.java) },
                    { finishToActivity(IntercityTravelActivity::class.java) },
                    { finishToActivity(ExpressTravelActivity::class.java) },
                    null,
                    { finishToActivity(CharteredActivity::class.java) },
                    { finishToActivity(HelpCenterActivity::class.java) })
        }
    }
}
