package unnamed

import android.app.Activity
import android.content.Intent
import android.provider.ContactsContract
import androidx.fragment.app.Fragment

/**
 * 选择页面的启动器: launch() 时以 startActivityForResult 打开, 结果回到调用方的 onActivityResult
 */
class PickerLauncher internal constructor(private val start: () -> Unit) {
    fun launch() = start()
}

/**
 * 选择图片 (相册), 结果 data 为图片 Uri
 */
fun Activity.openPhotoPicker(): PickerLauncher = PickerLauncher {
    startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 0)
}

/**
 * 选择联系人电话, requestCode 0, 结果 data 为所选电话的 Uri
 */
fun Fragment.openContact(): PickerLauncher = PickerLauncher {
    startActivityForResult(Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI), 0)
}
