/*
 * Reaches SettingsActivity through the user centre after agreedAndSignedIn and checks two rows.
 * The version row toasts 暂无更新 until Outside.publishVersion gives the server a newer version, after
 * which it offers that version in an AlertDialog. The cache row asks for confirmation in a
 * BottomAlertDialog, then empties cacheDir, toasts, and updates the size it shows.
 */
package com.teltedor.ui.setting

import android.view.View
import android.widget.TextView
import com.teltedor.R
import com.teltedor.backend.Outside
import com.teltedor.connectBackend
import com.teltedor.idle
import com.teltedor.signIn
import com.teltedor.ui.dialog.BottomAlertDialog
import com.teltedor.userCentreItem
import com.teltedor.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Settings: the version check against the server, and the cache size and clearing. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    /** The settings as the user reaches them: the user centre's 设置 item. */
    private fun settings() = userCentreItem("设置") as SettingsActivity

    @Test
    fun theVersionCheckSaysThereIsNothingNewerUntilTheServerHasANewVersion() {
        agreedAndSignedIn()
        val screen = settings()
        // The trailing space is part of the shown text.
        assertEquals("当前版本 V1.1.0 ", screen.findViewById<TextView>(R.id.tv_version).text.toString())
        screen.findViewById<View>(R.id.rl_version_update).performClick()
        assertTrue(waitUntil { ShadowToast.getTextOfLatestToast() == "暂无更新" })

        // The new version's name 1.2.0 is what the offer dialog's title must show.
        Outside.publishVersion(12, "1.2.0", modifyContent = "修复问题")
        // The 900 ms wait keeps the second tap on the row from being ignored as a repeat.
        idle(900)
        screen.findViewById<View>(R.id.rl_version_update).performClick()
        assertTrue(waitUntil { ShadowAlertDialog.getLatestAlertDialog() != null })
        val offer = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("是否升级到1.2.0版本？", org.robolectric.Shadows.shadowOf(offer).title)
    }

    @Test
    fun clearingTheCacheEmptiesItAndShowsTheNewSize() {
        agreedAndSignedIn()
        val cache = RuntimeEnvironment.getApplication().cacheDir
        // 300 × 1024 = 307200 bytes are written before settings opens, so the size shown at first
        // counts them and must change once they are cleared.
        File(cache, "img.bin").writeBytes(ByteArray(300 * 1024))
        val fresh = settings()
        val size = fresh.findViewById<TextView>(R.id.tv_cache_size)
        val before = size.text.toString()
        fresh.findViewById<View>(R.id.rl_clear_cache).performClick()
        idle()
        // single fails the test unless exactly one confirmation dialog is present.
        val dialog = fresh.supportFragmentManager.fragments.filterIsInstance<BottomAlertDialog>().single()
        dialog.requireView().findViewById<View>(R.id.btn_confirm).performClick()
        idle()
        assertEquals("清除缓存成功", ShadowToast.getTextOfLatestToast())
        assertTrue(before + " -> " + size.text, before != size.text.toString())
        // listFiles answers null or an empty array once the cache directory holds nothing.
        assertTrue(cache.listFiles().isNullOrEmpty())
    }

    /** The agreement given on an earlier start (the app's delayed start-up done) and a signed-in user. */
    private fun agreedAndSignedIn() {
        connectBackend()
        com.teltedor.utils.Caches.isAgreementGranted = true
        com.teltedor.app.PassengerApp.instance.delayInit()
        signIn()
    }
}
