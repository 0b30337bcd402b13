/*
 * Uploads a file under the given name to public image storage through the activity's obsManager
 * and returns the put result.
 */
package com.teltedor.ui.help

import com.teltedor.manager.ObsManager
import com.obs.services.model.PutObjectResult
import kotlinx.coroutines.CoroutineScope
import java.io.File

internal class FeedbackActivityUploadFileResultClosure1x1(
    private val activity: FeedbackActivity,
    private val name: String,
    private val file: File
) : suspend (CoroutineScope) -> PutObjectResult {
    /**
     * The manager must already be set, or this throws a null-pointer exception.
     */
    override suspend fun invoke(scope: CoroutineScope): PutObjectResult =
        activity.obsManager!!.upload(name, file, ObsManager.NAME_IMAGE_PUBLIC)
}
