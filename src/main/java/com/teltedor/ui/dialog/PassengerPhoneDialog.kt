/*
 * Shows a bottom dialog that collects a mobile number, either typed in or picked from contacts.
 * Confirm checks the text and shows a toast if it is empty or fails isMobile; only a valid number
 * reaches the onPositive callback and closes the dialog. The contact button launches
 * openContact(). The result comes back through onActivityResult, which reads the picked contact's
 * row and fills the field with a cleaned number.
 */
package com.teltedor.ui.dialog

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.ContactsContract
import android.view.Gravity
import android.widget.Toast
import com.teltedor.R
import com.teltedor.common.base.dialog.BaseDialogFragment
import com.teltedor.common.ext.notFastClick
import com.teltedor.databinding.DialogPassengerPhoneBinding
import com.teltedor.ext.isMobile
import unnamed.openContact
import java.util.regex.Pattern

class PassengerPhoneDialog : BaseDialogFragment<DialogPassengerPhoneBinding>() {

    private var onPositive: ((phone: String) -> Unit)? = null
    override fun initialize() {
        // The empty check runs before isMobile; on either failure the dialog stays open.
        binding.btnConfirm.notFastClick {
            val phone = binding.etPhone.text.toString()
            when {
                phone.isEmpty() -> {
                    Toast.makeText(requireActivity(), "请输入手机号", Toast.LENGTH_SHORT).show()
                }
                !phone.isMobile() -> {
                    Toast.makeText(requireActivity(), "请输入合法手机号", Toast.LENGTH_SHORT).show()
                }
                else -> {
                    onPositive?.invoke(phone)
                    dismiss()
                }
            }
        }
        binding.btnContact.notFastClick {
            openContact().launch()
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // Only request code 0 with a non-null Intent is handled; any other result is ignored.
            if (requestCode == 0 && data != null) {
                val contactData = data.data
                if (contactData != null) {
                    val contacts = getPhoneContacts(contactData)
                    if (contacts != null) {
                        binding.etPhone.setText(contacts[0])
                        // Index 1 holds the NUMBER column from getPhoneContacts, reduced to digits
                        // by formatPhoneNum before it is shown.
                        binding.etPhone.setText(formatPhoneNum(contacts[1]!!))
                    }
                }
            }
        }
    }

    /**
     * Returns [display name, number] from the first cursor row. Returns null when there is no
     * context, the query returns null, or the cursor has no rows.
     */
    private fun getPhoneContacts(uri: Uri): Array<String?>? {
        val contact = arrayOfNulls<String ?>(2)
        val contentResolver = this.context?.contentResolver
        val cusor = contentResolver?.query(uri, null, null, null, null) ?: return null
        if (cusor.moveToFirst()) {
            contact[0] = cusor.getString(cusor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME))
            contact[1] = cusor.getString(cusor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
            cusor.close()
            return contact
        }
        return null
    }

    // Strips the +86 country prefix and every non-digit character
    private fun formatPhoneNum(phoneNum: String): String {
        // For example, "+86 123-4567-8901" loses "+86", the spaces and the dashes, leaving
        // "12345678901".
        return Pattern.compile("(\\+86)|[^0-9]").matcher(phoneNum).replaceAll("")
    }


    override fun dialogAnimationRes() = R.style.AppTheme_BottomDialogAnimation
    override fun gravity() = Gravity.BOTTOM
    /**
     * Returns this so it can be chained after newInstance.
     */
    fun onPositive(action: (phone: String) -> Unit): PassengerPhoneDialog {
        onPositive = action
        return this
    }

    companion object {
        fun newInstance(): PassengerPhoneDialog {
            return PassengerPhoneDialog().apply {
            }
        }
    }
}
