/*
 * Supplies a fresh two-item array of fixed hint strings.
 */
package com.teltedor.ui.main

internal object TravelFragmentHintsClosure2 : () -> Array<String> {
    override fun invoke(): Array<String> = arrayOf(
        "畅途出行新版本",
        "那叫一个地道",
    )
}
