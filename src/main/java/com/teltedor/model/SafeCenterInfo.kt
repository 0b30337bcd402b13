/*
 * Pairs identity-verification state with credit level; neither argument has a default, though
 * either may be null.
 */
package com.teltedor.model

data class SafeCenterInfo(val realAuthType: Int?, // 用户真实身份认证状态(-1审核中)
                          val eType: Int? // 信用等级 0-4

)
