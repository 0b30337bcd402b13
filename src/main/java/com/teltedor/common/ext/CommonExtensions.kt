/*
 * Gathers Android helper extensions. Small string, boolean and int values are stored in one MMKV
 * store. The file also covers screen size lookup, Handler-based posting, opening the dialer or SMS
 * app, and turning key/value pairs into Intent extras. It adds shortcuts for fragment transactions
 * and for starting activities with a scene transition. finishResult sends its pairs through
 * intentOf, so both follow the same value-type rules and throw the same exceptions.
 */
package com.teltedor.common.ext

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable

import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction

import com.tencent.mmkv.MMKV

import org.jetbrains.anko.internals.AnkoInternals
import org.jetbrains.anko.sendSMS as ankoSendSMS

//mmkv
fun mmkvEncode(key: String, value: String) {
    // Every mmkv helper opens the store with the ID "app" on each call, so all keys from all value
    // types live in one shared namespace.
    MMKV.mmkvWithID("app").encode(key, value)
}

fun mmkvEncode(key: String, value: Boolean) {
    MMKV.mmkvWithID("app").encode(key, value)
}

fun mmkvEncode(key: String, value: Int) {
    MMKV.mmkvWithID("app").encode(key, value)
}

fun mmkvDecodeString(key: String, defaultValue: String = ""): String {
    return MMKV.mmkvWithID("app").decodeString(key, defaultValue)
}

fun mmkvDecodeBoolean(key: String, defaultValue: Boolean = false): Boolean {
    return MMKV.mmkvWithID("app").decodeBool(key, defaultValue)
}

/**
 * A key that is missing returns -1 unless the caller passes a different default.
 */
fun mmkvDecodeInt(key: String, defaultValue: Int = -1): Int {
    return MMKV.mmkvWithID("app").decodeInt(key, defaultValue)
}

/**屏幕宽度**/

val Context.screenWidth: Int
    get() = resources.displayMetrics.widthPixels
/**
 * Fragment resources come from its host context, so this getter throws if the fragment is not
 * attached.
 */
val Fragment.screenWidth: Int
    get() = resources.displayMetrics.widthPixels

/**屏幕高度**/
val Context.screenHeight: Int
    get() = resources.displayMetrics.heightPixels
val Fragment.screenHeight: Int
    get() = resources.displayMetrics.heightPixels


/**延时交互**/
fun delay(delayMillis: Long, action: () -> Unit) {
    // The no-argument Handler binds to the calling thread's Looper, so the action runs on that
    // thread and the call throws on a thread without a Looper.
    Handler().postDelayed({ action() }, delayMillis)
}

/**在当前线程的消息队列中执行**/
fun post(action: () -> Unit) {
    Handler().post { action() }
}

/**拨打电话**/
fun Activity.callPhone(phone: String?) {
    // ACTION_DIAL only opens the dialer with the number filled in; it does not place the call.
    val data = Uri.parse("tel:$phone")
    startActivity(Intent(Intent.ACTION_DIAL, data))
}

fun Fragment.callPhone(phone: String?) {
    val data = Uri.parse("tel:$phone")
    startActivity(Intent(Intent.ACTION_DIAL, data))
}

fun Context.callPhone(phone: String?) {
    val data = Uri.parse("tel:$phone")
    startActivity(Intent(Intent.ACTION_DIAL, data))
}

/**调起短信**/
fun Context.sendSMS(phone: String, text: String = "") {
    // The Anko function is imported under an alias because an unqualified sendSMS call here would
    // resolve to this extension itself.
    ankoSendSMS(phone, text)
}


@Suppress("UNCHECKED_CAST")
fun intentOf(vararg pairs: Pair<String, Any?>): Intent {
    val intent = Intent()
    // Each pair becomes one extra, and a repeated key is overwritten by the later pair.
    pairs.forEach { pair ->
        val key = pair.first
        // Branch order matters: a Bundle is also Parcelable, so it is caught first, and a String
        // falls into CharSequence. A null value matches no branch and throws.
        when (val value = pair.second) {
            is Boolean -> intent.putExtra(key, value)
            is Byte -> intent.putExtra(key, value)
            is Char -> intent.putExtra(key, value)
            is Double -> intent.putExtra(key, value)
            is Float -> intent.putExtra(key, value)
            is Int -> intent.putExtra(key, value)
            is Long -> intent.putExtra(key, value)
            is Short -> intent.putExtra(key, value)
            is Bundle -> intent.putExtra(key, value)
            is CharSequence -> intent.putExtra(key, value)
            is Parcelable -> intent.putExtra(key, value)
            is BooleanArray -> intent.putExtra(key, value)
            is ByteArray -> intent.putExtra(key, value)
            is CharArray -> intent.putExtra(key, value)
            is DoubleArray -> intent.putExtra(key, value)
            is FloatArray -> intent.putExtra(key, value)
            is IntArray -> intent.putExtra(key, value)
            is LongArray -> intent.putExtra(key, value)
            is ShortArray -> intent.putExtra(key, value)
            is ArrayList<*> -> {
                // The element type is taken from the first non-null element. An empty or all-null
                // list defaults to String and is stored as a string list. For example,
                // arrayListOf(null, 3) resolves to Integer and uses the integer list extra.
                val componentType = value.firstOrNull { it != null }?.javaClass ?: String::class.java
                // Parcelable is checked first; element types outside these four throw.
                when {
                    Parcelable::class.java.isAssignableFrom(componentType) ->
                        intent.putParcelableArrayListExtra(key, value as ArrayList<Parcelable>)
                    String::class.java.isAssignableFrom(componentType) ->
                        intent.putStringArrayListExtra(key, value as ArrayList<String>)
                    CharSequence::class.java.isAssignableFrom(componentType) ->
                        intent.putCharSequenceArrayListExtra(key, value as ArrayList<CharSequence>)
                    Int::class.javaObjectType.isAssignableFrom(componentType) ->
                        intent.putIntegerArrayListExtra(key, value as ArrayList<Int>)
                    else ->
                        throw IllegalArgumentException("Illegal value array type ${componentType.canonicalName} for key \"$key\"")
                }
            }
            else -> {
                throw IllegalArgumentException("Illegal value type ${value?.javaClass?.canonicalName} for key \"$key\"")
            }
        }
    }
    return intent
}


val FragmentActivity.fragmentTransaction: FragmentTransaction
    get() {
        // Each read begins a new transaction, so it must be used and committed at once; two reads
        // give two separate transactions.
        return this.supportFragmentManager.beginTransaction()
    }

val Fragment.fragmentTransaction: FragmentTransaction
    get() {
        // The child fragment manager places fragments inside this fragment rather than in the
        // activity.
        return childFragmentManager.beginTransaction()
    }

inline fun <reified T : Fragment> FragmentTransaction.replace(id: Int, vararg pairs: Pair<String, Any?>) {
    // The pairs become the new fragment's arguments. commitAllowingStateLoss lets the commit go
    // ahead after state is saved, though the change can then be lost on restore.
    replace(id, T::class.java, bundleOf(*pairs)).commitAllowingStateLoss()
}

inline fun <reified T : Activity> Activity.startActivityWithTransition(vararg params: Pair<String, Any?>) {
    // No shared elements are passed, so only the window content transition applies. Anko builds
    // the Intent with the params as extras.
    val option = ActivityOptionsCompat.makeSceneTransitionAnimation(this)
    ActivityCompat.startActivity(this, AnkoInternals.createIntent(this, T::class.java, params), option.toBundle())
}

inline fun <reified T : Activity> Fragment.startActivityWithTransition(vararg params: Pair<String, Any?>) {
    val option = ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity())
    // requireActivity and requireContext throw if the fragment is not attached.
    ActivityCompat.startActivity(requireContext(), AnkoInternals.createIntent(requireActivity(), T::class.java, params), option.toBundle())
}


inline fun <reified T : Activity> Activity.startActivityForResultWithTransition(requestCode: Int, vararg params: Pair<String, Any?>) {
    val option = ActivityOptionsCompat.makeSceneTransitionAnimation(this)
    ActivityCompat.startActivityForResult(this, AnkoInternals.createIntent(this, T::class.java, params), requestCode, option.toBundle())
}

inline fun <reified T : Activity> Fragment.startActivityForResultWithTransition(requestCode: Int, vararg params: Pair<String, Any?>) {
    val option = ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity())
    // The request is started through the host activity, so the result comes to the activity's
    // onActivityResult and not to the fragment's.
    ActivityCompat.startActivityForResult(requireActivity(), AnkoInternals.createIntent(requireActivity(), T::class.java, params), requestCode, option.toBundle())
}

fun Activity.finishResult(vararg pairs: Pair<String, Any?>) {
    // The result must be set before finish so that the caller receives it. If intentOf throws on
    // an unsupported value, the activity does not finish.
    setResult(Activity.RESULT_OK, intentOf(*pairs))
    finish()
}
