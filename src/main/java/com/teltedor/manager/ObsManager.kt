/*
 * Uploads files, file paths or byte arrays to a bucket through one ObsClient per instance, and
 * closes that client when the bound lifecycle reaches ON_DESTROY. Building the manager registers
 * it as an observer, so the lifecycle ends the client, not the caller. Each upload builds a
 * PutObjectRequest, wraps the optional progress callback to run on the UI thread, and returns the
 * result of putObject.
 */
package com.teltedor.manager

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.obs.services.ObsClient
import com.obs.services.model.ProgressStatus
import com.obs.services.model.PutObjectRequest
import com.obs.services.model.PutObjectResult
import com.teltedor.network.NetworkApi
import java.io.File
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.runOnUiThread

class ObsManager(
    var context: Context,
    var lifecycle: Lifecycle
) : LifecycleObserver {

    companion object {
        /**
         * Key prefix added only by the File overload; being mutable and shared, a change applies
         * to later uploads on every instance.
         */
        var OBS_PATH = "richuchuxing/"

        //公有
        var NAME_IMAGE_PUBLIC = "taxi-image"
        //私有
        var NAME_IMAGE_PRIVATE = "taxi-other"
        //语音私有桶
        var NAME_AUDIO_PRIVATE = "taxi-audio"
        //OBS 地址: 设置项 (系统属性 teltedor.obsEndpoint), 默认指向本机服务
        var OBS_ENDPOINT = System.getProperty("teltedor.obsEndpoint") ?: NetworkApi.baseUrl.trimEnd('/')
    }

    private val endPoint = OBS_ENDPOINT
    private var obsClient = ObsClient(
        "YOUR_ACCESS_KEY",
        "YOUR_SECRET_KEY",
        endPoint
    )

    init {
        lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Closed off the main thread; obsClient is never reassigned, so no open client replaces
        // the closed one.
        doAsync { obsClient.close() }
    }

    suspend fun upload(
        name: String,
        path: String,
        bucket: String,
        progressListener: ((progressStatus: ProgressStatus) -> Unit)? = null
    ): PutObjectResult {
        val putObjectRequest = PutObjectRequest(bucket, name).apply {
            setFile(File(path))
            // Each progress event is posted to the UI thread; with a null listener the posted
            // block does nothing.
            setProgressListener { p ->
                context.runOnUiThread { progressListener?.invoke(p) }
            }
        }
        return obsClient.putObject(putObjectRequest)
    }

    suspend fun upload(
        name: String,
        file: File,
        bucket: String,
        progressListener: ((progressStatus: ProgressStatus) -> Unit)? = null
    ): PutObjectResult {
        // Example: name "a.jpg" gives key "richuchuxing/a.jpg", while the other overloads would
        // use "a.jpg".
        val putObjectRequest = PutObjectRequest(bucket, OBS_PATH + name).apply {
            println("ObsManager.upload:${OBS_PATH + name}")
            setFile(file)
            setProgressListener { p ->
                context.runOnUiThread { progressListener?.invoke(p) }
            }
        }
        return obsClient.putObject(putObjectRequest)
    }

    suspend fun upload(
        name: String,
        byteArray: ByteArray,
        bucket: String,
        progressListener: ((progressStatus: ProgressStatus) -> Unit)? = null
    ): PutObjectResult {
        val putObjectRequest = PutObjectRequest(bucket, name).apply {
            setInput(byteArray.inputStream())
            setProgressListener { p ->
                context.runOnUiThread { progressListener?.invoke(p) }
            }
        }
        return obsClient.putObject(putObjectRequest)
    }
}
