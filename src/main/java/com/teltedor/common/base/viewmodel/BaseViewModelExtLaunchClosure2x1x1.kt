/*
 * Wraps a plain block as a suspend function of CoroutineScope that ignores the scope and returns
 * the block's result.
 */
package com.teltedor.common.base.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class BaseViewModelExtLaunchClosure2x1x1<T>(
    private val block: () -> T
) : suspend (CoroutineScope) -> T {

  override suspend fun invoke(scope: CoroutineScope): T {
    return block()
  }
}
