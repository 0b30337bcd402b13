/*
 * Fills a static about screen once during initialization: it sets the toolbar title, writes the
 * site and account texts, makes the account line visible and shows the installed app's version
 * name after a "V".
 */
package com.teltedor.ui.setting

import android.os.Bundle
import android.view.View
import com.teltedor.base.AppActivity
import com.teltedor.common.base.viewmodel.BaseViewModel
import com.teltedor.databinding.ActivityAboutBinding
import com.teltedor.ext.initToolbar

class AboutActivity : AppActivity<ActivityAboutBinding, BaseViewModel>() {
    override fun initialize(savedInstanceState: Bundle?) {
        val toolbar = binding.layoutToolbar.toolbar
        toolbar.initToolbar(this, "关于我们")

        binding.btnUrl.text = "官方网站：http://www.official-site.example"
        binding.tvWx.visibility = View.VISIBLE
        binding.tvWx.text = "微信公众号：示例出行"

        // Reads the package info of this app's own package name, so the version shown is the one
        // of the running install.
        val info = packageManager.getPackageInfo(this.packageName, 1)
        binding.tvVersion.text = "V${info.versionName}"
    }

}
