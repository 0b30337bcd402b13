package com.teltedor.model

/**
 * No defaults here: every field must be passed explicitly, though each may be null.
 */
data class UpdateCheckVersion(
        val versionCode: Int?,//版本号
        val updateStatus: Int?,//更新状态
        val versionId: Int?,
        val versionName: String?,//版本名称
        val uploadTime: String?,//更新时间
        val apkSize: Long?,//包大小
        val appKey: String?,
        val modifyContent: String?,//更新内容
        val downloadUrl: String?,//下载地址
        val apkMd5: String?,//apk MD5校验码
        val versionStatus: String?
)
