/*
 * Throwable handler whose invoke ignores its argument, a no-op default.
 */
package com.teltedor.common.base.viewmodel

internal object BaseViewModelExtLaunchClosure : (Throwable) -> Unit {

  override fun invoke(it: Throwable) {
    // 默认不处理异常
  }

}
