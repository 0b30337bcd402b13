/*
 * Turns Chinese text into toneless lowercase pinyin one character at a time, for sorting place
 * names by spelling.
 */
package com.teltedor.utils

import net.sourceforge.pinyin4j.PinyinHelper
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination

/**
 * Description: 汉字转拼音 (城市列表按首字母排序用)
 */
object Pinyin4jUtil {

    /** 汉字转小写无声调拼音, 非汉字原样保留 */
    fun HanZiToPinYin(text: String?): String {
        if (text.isNullOrEmpty()) return ""
        val format = HanyuPinyinOutputFormat().apply {
            caseType = HanyuPinyinCaseType.LOWERCASE
            toneType = HanyuPinyinToneType.WITHOUT_TONE
        }
        val sb = StringBuilder()
        for (c in text) {
            val pinyin = try {
                // A character with several readings gives several spellings, and only the first is
                // kept. A character with no pinyin gives null or an empty array and is appended
                // unchanged.
                PinyinHelper.toHanyuPinyinStringArray(c, format)
            } catch (e: BadHanyuPinyinOutputFormatCombination) {
                null
            }
            if (pinyin.isNullOrEmpty()) sb.append(c) else sb.append(pinyin[0])
        }
        return sb.toString()
    }
}
