/*
 * Adapts a one-argument success callback into a suspend function of CoroutineScope and data,
 * ignoring the scope and passing the data straight to the callback.
 */
package com.teltedor.common.base.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class BaseViewModelExtRequestClosure3x2x1x1<T>(
    private val success: (T) -> Unit
) : suspend (CoroutineScope, T) -> Unit {

  override suspend fun invoke(scope: CoroutineScope, data: T) {
    success(data)
  }
}
