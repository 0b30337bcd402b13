/*
 * Holds payment launch fields as non-null strings; Gson maps packageX to the JSON key "package", a
 * reserved Kotlin word.
 */
package com.teltedor.model

import com.google.gson.annotations.SerializedName

data class AliPayMini(
    var miniuser: String,
    var msgType: String,
    @SerializedName("package")
    var packageX: String,
    var minipath: String,
    var appScheme: String,
    var sign: String,
    var prepayid: String,
    var noncestr: String,
    var timestamp: String
)
