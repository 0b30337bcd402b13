/*
 * Runs as the body of an Anko async task. It first copies the style file and the extra style file
 * from assets into dstDir when the file at stylePath or extraPath is missing. It then applies a
 * custom map style built from those two paths. The copy runs on the background thread, and the map
 * update runs in onComplete.
 */
package com.quabenix.map.manager

import android.content.Context
import com.amap.api.maps.model.CustomMapStyleOptions
import com.quabenix.map.copyToSDCard
import java.io.File
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.onComplete

internal class MapManagerSetMapStyleClosure(
    private val stylePath: String,
    private val context: Context,
    private val styleName: String,
    private val dstDir: File,
    private val extraName: String,
    private val mapManager: MapManager,
    private val extraPath: String,
) : (AnkoAsyncContext<MapManager>) -> Unit {
    override fun invoke(future: AnkoAsyncContext<MapManager>) {
        // The existence checks use stylePath and extraPath, while the copy writes into dstDir.
        // Those paths must therefore be where copyToSDCard puts the files; otherwise the copy runs
        // on every call.
        if (!File(stylePath).exists()) context.assets.copyToSDCard(styleName, dstDir)
        if (!File(extraPath).exists()) context.assets.copyToSDCard(extraName, dstDir)

        // Anko runs this block on the main thread and skips it if the async context's MapManager
        // reference has already been released.
        future.onComplete {
            mapManager.map.apply {
                val customMapStyleOptions = CustomMapStyleOptions()
                customMapStyleOptions.setEnable(true)
                customMapStyleOptions.setStyleDataPath(stylePath)
                customMapStyleOptions.setStyleExtraPath(extraPath)
                this.setCustomMapStyle(customMapStyleOptions)
            }
        }
    }
}
