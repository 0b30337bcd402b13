/*
 * Launches the program twice against the backend. The first launch leads to the guide, where
 * agreeing opens the home screen and its business tabs from the server. The second launch goes
 * straight to home.
 */
package com.teltedor.ui.launcher

import android.view.View
import com.teltedor.R
import com.teltedor.connectBackend
import com.teltedor.idle
import com.teltedor.nextScreen
import com.teltedor.open
import com.teltedor.texts
import com.teltedor.ui.activity.MainActivity
import com.teltedor.waitUntil
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The program's start: agreement on the first start, then the home screen with the server's business tabs. */
@RunWith(RobolectricTestRunner::class)
class LauncherTest {

    @Test
    fun theFirstStartAsksForTheAgreementAndTheNextGoesStraightHome() {
        connectBackend()
        open(LauncherActivity::class.java)
        // Idles long enough for the launcher to move on before the next screen is read.
        idle(2500)
        val guide = nextScreen()
        assertTrue(guide is GuideActivity)

        guide!!.findViewById<View>(R.id.btn_agree).performClick()
        val home = nextScreen()
        assertTrue(home is MainActivity)
        assertTrue(waitUntil { home!!.texts().containsAll(listOf("城际", "顺风车", "快车", "包车")) })

        // Once the agreement has been accepted, launching again skips the guide.
        open(LauncherActivity::class.java)
        idle(2500)
        assertTrue(nextScreen() is MainActivity)
    }
}
