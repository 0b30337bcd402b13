// Stand-in for Anko's support-fragment helpers (org.jetbrains.anko.support.v4, not served), taking
// AndroidX fragments as the app's are. Own code, written from the app's calls.
package org.jetbrains.anko.support.v4

import android.app.Activity
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import org.jetbrains.anko.dip as contextDip
import org.jetbrains.anko.internals.AnkoInternals

inline fun <reified T : Activity> Fragment.startActivity(vararg params: Pair<String, Any?>) =
    AnkoInternals.internalStartActivity(requireActivity(), T::class.java, params)

/** Started from the fragment, so that the result comes back to its onActivityResult. */
inline fun <reified T : Activity> Fragment.startActivityForResult(requestCode: Int, vararg params: Pair<String, Any?>) =
    startActivityForResult(AnkoInternals.createIntent(requireActivity(), T::class.java, params), requestCode)

fun Fragment.toast(message: CharSequence): Toast =
    Toast.makeText(requireActivity(), message, Toast.LENGTH_SHORT).apply { show() }

fun Fragment.dip(value: Int): Int = requireActivity().contextDip(value)

@Suppress("UNCHECKED_CAST")
inline fun <reified T : View> Fragment.find(id: Int): T = view?.findViewById<View>(id) as T
