/*
 * Holds one contact's name, phone, address and type code, and flattens them into an Android Parcel
 * that the nested Creator, exposed as CREATOR, reads back in the same field order.
 */
package com.teltedor.model.params

import android.os.Parcel
import android.os.Parcelable

data class Contacts(
        var contactsName: String? = null, var contactsPhone: String? = null, var contactsAddress: String? = null, var contactsType: Int? = null) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contactsName)
        parcel.writeString(contactsPhone)
        parcel.writeString(contactsAddress)
        // The inner block writes the marker 1 before the outer call writes the value, so a type of
        // 7 goes out as 1 then 7, while null goes out as a single 0.
        parcel.writeInt(if (contactsType == null) 0 else {
            parcel.writeInt(1)
            contactsType!!
        })
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Contacts> {
        /**
         * Reads the fields in exactly the order writeToParcel wrote them, so reordering either
         * side shifts every later value.
         */
        override fun createFromParcel(parcel: Parcel): Contacts {
            val contactsName = parcel.readString()
            val contactsPhone = parcel.readString()
            val contactsAddress = parcel.readString()
            // a leading 0 marks a null contactsType, otherwise the value follows
            val contactsType = if (parcel.readInt() == 0) null else parcel.readInt()
            return Contacts(contactsName, contactsPhone, contactsAddress, contactsType)
        }

        override fun newArray(size: Int): Array<Contacts?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android needs in order to find it when
         * unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Contacts> = Creator()
    }
}
