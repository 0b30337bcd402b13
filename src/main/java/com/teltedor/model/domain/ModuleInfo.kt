/*
 * Holds a pic integer and a title as a plain, non-parcelable pair.
 */
package com.teltedor.model.domain

data class ModuleInfo(
        var pic: Int,
        var title: String
)
