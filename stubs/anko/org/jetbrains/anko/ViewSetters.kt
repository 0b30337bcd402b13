// Stand-in for Anko (org.jetbrains.anko, not served): the view setters the app calls as functions
// (in their own file: the properties of Views.kt compile to the same JVM names).
// Own code, written from the app's calls.
package org.jetbrains.anko

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat

fun View.setTopPadding(value: Int) = setPadding(paddingLeft, value, paddingRight, paddingBottom)

fun TextView.setTextColorResource(colorId: Int) = setTextColor(ContextCompat.getColor(context, colorId))

fun View.setBackgroundColorResource(colorId: Int) = setBackgroundColor(ContextCompat.getColor(context, colorId))
