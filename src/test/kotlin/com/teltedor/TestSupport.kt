package com.teltedor

import android.os.Looper
import androidx.lifecycle.LiveData
import com.teltedor.common.network.state.ResultState
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until the LiveData holds a value that is not Loading (or 5 s pass). */
fun <T> LiveData<T>.await(): T? {
    observeForever { }
    repeat(1000) {
        val current = value
        if (current != null && current !is ResultState.Loading) return current
        Thread.sleep(5)
        shadowOf(Looper.getMainLooper()).idle()
    }
    return value
}

@Suppress("UNCHECKED_CAST")
fun <T> LiveData<ResultState<T>>.awaitData(): T = (await() as ResultState.Success<T>).data
