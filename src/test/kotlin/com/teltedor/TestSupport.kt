package com.teltedor

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LiveData
import com.teltedor.backend.Backend
import com.teltedor.common.network.state.ResultState
import com.teltedor.network.NetworkApi
import com.xuexiang.xupdate.easy.EasyUpdate
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import java.time.Duration

/**
 * The app keeps its location manager for the life of the process; Robolectric gives each test a new
 * application in the same process, so each test starts it anew.
 */
fun forgetLocationManager() {
    // The field is static, so the receiver given to set is null; the next init builds it for the
    // current application.
    com.quabenix.map.manager.LocationManager::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
}

/** Points the app's server settings at the backend stand-in on this machine, with fresh state. */
fun connectBackend() {
    forgetLocationManager()
    val urls = Backend.start()
    Backend.reset()
    // Requests, the socket and the update check are all pointed at the same started server.
    NetworkApi.baseUrl = urls.baseUrl
    NetworkApi.socketUrl = urls.socketUrl
    EasyUpdate.setServerUrl(urls.baseUrl)
}

/**
 * Lets the main looper and the app's background work (network, coroutines) run for a while: at least
 * [ms] of wall-clock time and, with [clock], at least [ms] on the looper's clock too.
 */
fun idle(ms: Long = 300, clock: Boolean = true) {
    val end = System.currentTimeMillis() + ms
    var ticked = 0L
    // Each pass moves the looper clock 50 ms but sleeps only 10 ms, so the looper runs ahead:
    // idle(300) makes about 30 passes in 300 ms and advances the looper about 1500 ms. At least
    // one pass runs even for ms = 0.
    do {
        // Without the clock only tasks already due run; delayed posts stay queued.
        if (clock) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) else shadowOf(Looper.getMainLooper()).idle()
        ticked += 50
        // The sleep lets the network and coroutine threads make progress between looper passes.
        Thread.sleep(10)
    } while (System.currentTimeMillis() < end || (clock && ticked < ms))
}

/**
 * Starts the app's SocketService and waits until its socket is in with the signed-in user and has stayed in
 * for 3 s: the app's one socket client reconnects (2 s later) when an earlier test's socket closes late.
 */
fun startSocket(): ServiceController<com.teltedor.service.SocketService> {
    val service = Robolectric.buildService(com.teltedor.service.SocketService::class.java).create().startCommand(0, 1)
    var seen: Any? = null
    var since = 0L
    waitUntil(15000) {
        // Needs a signed-in user, or the !! throws; the lock is held because Backend.state is read
        // under synchronized(Backend.state). lastOrNull takes the user's newest socket.
        val socket = synchronized(Backend.state) { Backend.state.sockets[com.teltedor.utils.Caches.userId!!.toLong()]?.lastOrNull() }
        // Identity, not equality: a reconnect brings a new socket object and restarts the 3 s
        // count.
        if (socket !== seen) { seen = socket; since = System.currentTimeMillis() }
        socket != null && System.currentTimeMillis() - since > 3000
    }
    // The answer of waitUntil is not checked: after 15 s the service is returned whether or not
    // the socket settled.
    return service
}

/** Idles until the condition holds (or 5 s pass); answers whether it holds. */
fun waitUntil(ms: Long = 5000, condition: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + ms
    // The condition is tested before the deadline, so one that holds at the last moment still
    // counts.
    while (!condition()) {
        if (System.currentTimeMillis() > end) return false
        idle(50)
    }
    return true
}

/** Runs the main looper until the LiveData holds a value that is not Loading (or 5 s pass). */
fun <T> LiveData<T>.await(): T? {
    // The observer keeps the LiveData active while it is awaited; it is never removed.
    observeForever { }
    // After 5 s the value is returned as it is, which may still be null or Loading.
    waitUntil { value != null && value !is ResultState.Loading }
    return value
}

/**
 * The cast throws when the state is an Error, Loading or null, which fails the calling test.
 */
@Suppress("UNCHECKED_CAST")
fun <T> LiveData<ResultState<T>>.awaitData(): T = (await() as ResultState.Success<T>).data

/** Starts a screen as Android would, through its whole start-up. */
fun <A : Activity> open(screen: Class<A>, intent: Intent? = null): A =
    Robolectric.buildActivity(screen, intent).setup().get()

/** Opens the next screen the app has asked for (startActivity), if any. */
fun nextScreen(): Activity? {
    // nextStartedActivity takes the intent off the queue: each started screen is opened once.
    val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: return null
    @Suppress("UNCHECKED_CAST")
    val screen = Class.forName(intent.component!!.className) as Class<Activity>
    return open(screen, intent)
}

/** Opens the user centre and taps its item with this title; answers the screen the item opens. */
fun userCentreItem(title: String): Activity {
    val list = open(com.teltedor.ui.user.UserActivity::class.java).findViewById<androidx.recyclerview.widget.RecyclerView>(com.teltedor.R.id.rv_module)
    // A RecyclerView makes view holders only when laid out; an unbounded height lays out every
    // row, so each position has a holder.
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
    list.layout(0, 0, 1080, list.measuredHeight)
    (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
        .first { it.findViewById<TextView>(com.teltedor.R.id.tv_module).text == title }.performClick()
    return nextScreen()!!
}

/** The texts a screen shows: every visible TextView under its window. */
fun Activity.texts(): List<String> {
    val found = mutableListOf<String>()
    fun walk(view: View) {
        // isShown also requires every ancestor to be visible; returning here skips the whole
        // hidden subtree.
        if (!view.isShown) return
        // Texts come depth-first, a parent before its children, in layout order.
        if (view is TextView && view.text.isNotBlank()) found.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
    }
    walk(window.decorView)
    return found
}

/**
 * A registered, logged-in user for the jobs that begin behind the login (the login job itself goes
 * through the screens): registers the phone with the SMS code the stand-in sent, logs in through the
 * app's LoginViewModel, and keeps the session as the login screen does.
 */
fun signIn(phone: String = "13900000001", password: String = "abc12345") {
    val viewModel = com.teltedor.viewmodel.LoginViewModel()
    // The code must be sent before it can be validated, and validated before the register.
    viewModel.sendVerifyCode(1, phone).await()
    // smsCode answers null when no code went to this phone, and the !! throws.
    viewModel.validateCode(1, phone, com.teltedor.backend.Outside.smsCode(phone, 1)!!).await()
    viewModel.userRegister(com.teltedor.model.params.LoginParams(password = password, phone = phone))
    // await, not awaitData: the register answer is not checked; the login after it must succeed.
    viewModel.userRegisterInfo.await()
    viewModel.userLogin(com.teltedor.model.params.LoginParams(password = password, phone = phone))
    val info = viewModel.userLoginInfo.awaitData()
    // The tokens are set before userInfo, which the server refuses without a login.
    com.teltedor.utils.Caches.accessToken = info.accessToken
    com.teltedor.utils.Caches.refreshToken = info.refreshToken
    com.teltedor.utils.Caches.userId = info.userId
    com.teltedor.utils.Caches.userPhone = phone
    viewModel.userInfo()
    com.teltedor.utils.Caches.userInfo = viewModel.userInfo.awaitData()
}
