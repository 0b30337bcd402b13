/*
 * AppException handler whose invoke ignores its argument, a no-op default.
 */
package com.teltedor.common.base.viewmodel

import com.teltedor.common.network.AppException

internal object BaseViewModelExtRequestClosure2 : (AppException) -> Unit {

  override fun invoke(it: AppException) {
    // 默认不处理异常
  }
}
