/*
 * Holds one invoice-history record and makes it Parcelable so it can be passed between Android
 * components. writeToParcel writes the thirteen strings and then the two ints in declaration
 * order. The Parcel constructor, reached through CREATOR.createFromParcel, reads them back in that
 * same order.
 */
package com.teltedor.model

import android.os.Parcel
import android.os.Parcelable

data class InvoiceHistoryInfo(
    val content: String?, // 开票明细
    val taxpayerNo: String?, // 纳税人识别号
    val invoiceOrdernum: String?, // 订单号
    val invoiceFee: String?, // 开票金额
    val recipientAddr: String?, // 购买方地址
    val email: String?, // 邮箱
    val recipient: String?, // 收件人
    val createTime: String,//开票时间
    val header: String, // 抬头
    val remark: String, // 备注
    val paperNum: String?, // 购买方纸质证件号
    val userPhone: String?, // 购买方联系电话
    val applicantPhone: String?, // 申请人联系电话
    val status: Int, // 开票状态
    val id: Int, //开票历史Id
) : Parcelable {
    /**
     * Reads values by position, so the order must match writeToParcel exactly. The !! on
     * createTime, header and remark relies on writeToParcel having written those from non-null
     * properties.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    /**
     * Adding or reordering a field needs the same change in the Parcel constructor, or later reads
     * shift onto the wrong values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeString(taxpayerNo)
        parcel.writeString(invoiceOrdernum)
        parcel.writeString(invoiceFee)
        parcel.writeString(recipientAddr)
        parcel.writeString(email)
        parcel.writeString(recipient)
        parcel.writeString(createTime)
        parcel.writeString(header)
        parcel.writeString(remark)
        parcel.writeString(paperNum)
        parcel.writeString(userPhone)
        parcel.writeString(applicantPhone)
        parcel.writeInt(status)
        parcel.writeInt(id)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR because Android looks up a static CREATOR field to rebuild Parcelable objects.
     */
    companion object CREATOR : Parcelable.Creator<InvoiceHistoryInfo> {
        override fun createFromParcel(parcel: Parcel): InvoiceHistoryInfo {
            return InvoiceHistoryInfo(parcel)
        }

        override fun newArray(size: Int): Array<InvoiceHistoryInfo?> {
            return arrayOfNulls(size)
        }
    }

}
