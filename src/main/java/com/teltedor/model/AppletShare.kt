/*
 * Every share field is nullable, so readers must null-check each before use.
 */
package com.teltedor.model

data class AppletShare(
    var id: String?,
    var shareTitle: String?,
    var shareImg: String?,
    var shareDesc: String?,
    var url: String?,
    var shareUrl: String?,
    var img: String?,
    var title: String?
)
