/*
 * Shows a rule page whose title and HTML content come from the launching intent's title and
 * content extras. A default title is used when no title extra is given.
 */
package com.teltedor.ui.welfare

import android.os.Bundle
import android.text.Html
import com.teltedor.base.AppActivity
import com.teltedor.databinding.ActivityRuleBinding
import com.teltedor.ext.initToolbar
import com.teltedor.viewmodel.RewardViewModel

class RuleActivity : AppActivity<ActivityRuleBinding, RewardViewModel>() {
    /**
     * Both extras are read lazily on first access in initialize, so they reflect the intent the
     * activity was started with.
     */
    private val titleExtra by lazy { intent?.getStringExtra("title") }
    private val contentExtra by lazy { intent?.getStringExtra("content") }

    override fun initialize(savedInstanceState: Bundle?) {

        binding.layoutToolbar.toolbar.initToolbar(this,titleExtra ?: "规则详情")
        binding.tvContent.text = Html.fromHtml(contentExtra)
    }
}
