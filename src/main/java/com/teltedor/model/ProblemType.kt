package com.teltedor.model

/**
 * 反馈问题的选项
 * @property id String?
 * @property nextList List<ProblemType>?
 * @property typeText String?
 * @constructor
 */
data class ProblemType(
    var id: String?,
    var nextList: MutableList<ProblemType>?,
    var typeText: String?
)
