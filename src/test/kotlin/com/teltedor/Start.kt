package com.teltedor

import com.teltedor.ui.launcher.LauncherActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The program's start (not a test: `mvn -B -q test -Dtest=Start`): runs the app in Robolectric from the
 * launcher activity, against the backend stand-in on this machine, and prints each screen that opens
 * with the texts it shows.
 */
@RunWith(RobolectricTestRunner::class)
class Start {
    @Test
    fun run() {
        connectBackend()
        var screen: android.app.Activity? = open(LauncherActivity::class.java)
        while (screen != null) {
            // Gives each screen 3 s of wall and looper time for its requests and delayed posts
            // before its texts are read.
            idle(3000)
            println("== ${screen.javaClass.simpleName}")
            screen.texts().forEach { println("   $it") }
            // A null answer means the screen started nothing, which ends the run.
            screen = nextScreen()
        }
    }
}
