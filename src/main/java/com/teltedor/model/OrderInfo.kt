/*
 * Carries one order record across Android Parcels by turning it into a flat sequence of primitives
 * and back. writeToParcel writes the fields in a fixed order, and CREATOR.createFromParcel reads
 * them back in exactly that order, then passes them to the constructor by position. Strings go
 * straight through writeString and readString, which carry null themselves. Nullable numbers,
 * booleans and lists are each preceded by an int presence flag (0 for null, 1 for present). Nested
 * lists hand each element to the parcel methods of OrderListInfo or ExpressCarInfo. Adding,
 * removing or moving a field means changing the constructor, the reader and the writer together.
 */
package com.teltedor.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The order of these constructor parameters is the order createFromParcel passes its values, so a
 * new parameter has to go into that argument list at the same position. The var fields can be
 * changed after construction, and the data class equals, hashCode and copy cover every parameter
 * listed here.
 */
data class OrderInfo(
    var id: String?,
    var startPretime: Long = 0,
    var endPretime: Long?,
    var createTime: Long?,
    var pretime: Long?,
    var businessId: String?,
    var plateNo: String?,
    var plateNoFirst: String?,
    var orderStatus: Int?,
    var airportFlag: Int?,
    var scoreFlag: Boolean?,
    var orderType: Int?,
    val sysName: String?,
    val startPoint: String?,
    val startArea: String?,
    val endArea: String?,
    val endCity: String?,
    val endPoint: String?,
    val userName: String?,
    val userPhone: String?,
    val driverName: String?,
    val remark: String?,
    val collectionStatus: Int?,
    val driverPhone: String?,
    val driverSex: Int? = 0,
    val driverLevel: Int?,

    val payFee: String?,
    val totalFee: String?,
    val tradeStatus: Int?,
    val startLocation: String?,
    val startCityName: String?,
    val endCityName: String?,
    val payType: Int?,
    val orderSource: Int?,
    val endLocation: String?,
    val passengerNum: String?,
    val goodsNum: String?,
    val userEndPoint: String?,
    val userStartPoint: String?,
    val routeId: String?,

    val headUrl: String?,
    val startLocationMileage: String?,
    val endLocationMileage: String?,
    val startCity: String?,
    val startTimeOne: String?,
    val startTimeTwo: String?,
    val orderPrice: String?,
    val thankFee: String?,
    val vehicleColor: String?,
    val brand: String?,
    val series: String?,
    val orderRemark: String?,
    val rejectReason: String?,
    val percentage: Int?,
    val orderFee: String?,
    val discountFee: String?,
    val deductFee: Double?,
    val driverOrderId: String?,
    val inviteStatus: String?,
    val inviteList:List<OrderListInfo>? = null,
    val beInviteList:List<OrderListInfo>? = null,
    val pretype:Int?,
    val driverId:Int? ,
    val productId:Int? ,
    val carTypes: List<ExpressCarInfo>? = null
    ) : Parcelable {

    // Android finds the creator through a static field named CREATOR on the class, and a companion
    // object with this name provides that field.
    companion object CREATOR : Parcelable.Creator<OrderInfo> {

        /**
         * Rebuilds an OrderInfo by reading values in the same sequence writeToParcel writes them.
         * Reading one value too many or too few moves every later read onto the wrong bytes, which
         * gives wrong values or a failed read rather than a clear error.
         */
        override fun createFromParcel(parcel: Parcel): OrderInfo {

            val id = parcel.readString()
            // startPretime is a non-null Long, so the writer writes it with no presence flag and
            // it is read here directly.
            val startPretime = parcel.readLong()
            // Presence-flag pattern: if endPretime was null, the writer wrote only an int 0. The
            // reader sees 0, skips readLong, and the next read starts at createTime's flag. If it
            // was 5000, the parcel holds 1 and then 5000.
            val endPretime =
                if (parcel.readInt() == 0) null else parcel.readLong()
            val createTime =
                if (parcel.readInt() == 0) null else parcel.readLong()
            val pretime =
                if (parcel.readInt() == 0) null else parcel.readLong()
            val businessId = parcel.readString()
            val plateNo = parcel.readString()
            val plateNoFirst = parcel.readString()
            val orderStatus =
                if (parcel.readInt() == 0) null else parcel.readInt()
            val airportFlag =
                if (parcel.readInt() == 0) null else parcel.readInt()

            // The boolean is stored as flag plus int, so true is written as 1,1, false as 1,0 and
            // null as 0. Any nonzero second int reads back as true.
            val scoreFlag =
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val orderType =
                if (parcel.readInt() == 0) null else parcel.readInt()
            val sysName = parcel.readString()
            val startPoint = parcel.readString()
            val startArea = parcel.readString()
            val endArea = parcel.readString()
            val endCity = parcel.readString()
            val endPoint = parcel.readString()
            val userName = parcel.readString()
            val userPhone = parcel.readString()
            val driverName = parcel.readString()
            val remark = parcel.readString()
            val collectionStatus =
                if (parcel.readInt() == 0) null else parcel.readInt()
            val driverPhone = parcel.readString()
            // A 0 flag gives null here, not the constructor default of 0, because the value is
            // always passed to the constructor explicitly.
            val driverSex =
                if (parcel.readInt() == 0) null else parcel.readInt()
            val driverLevel =
                if (parcel.readInt() == 0) null else parcel.readInt()

            val payFee = parcel.readString()
            val totalFee = parcel.readString()
            val tradeStatus =
                if (parcel.readInt() == 0) null else parcel.readInt()
            val startLocation = parcel.readString()
            val startCityName = parcel.readString()
            val endCityName = parcel.readString()
            val payType =
                if (parcel.readInt() == 0) null else parcel.readInt()
            val orderSource =
                if (parcel.readInt() == 0) null else parcel.readInt()
            val endLocation = parcel.readString()
            val passengerNum = parcel.readString()
            val goodsNum = parcel.readString()
            val userEndPoint = parcel.readString()
            val userStartPoint = parcel.readString()
            val routeId = parcel.readString()

            val headUrl = parcel.readString()
            val startLocationMileage = parcel.readString()
            val endLocationMileage = parcel.readString()
            val startCity = parcel.readString()
            val startTimeOne = parcel.readString()
            val startTimeTwo = parcel.readString()
            val orderPrice = parcel.readString()
            val thankFee = parcel.readString()
            val vehicleColor = parcel.readString()
            val brand = parcel.readString()
            val series = parcel.readString()
            val orderRemark = parcel.readString()
            val rejectReason = parcel.readString()
            val percentage =
                if (parcel.readInt() == 0) null else parcel.readInt()
            val orderFee = parcel.readString()
            val discountFee = parcel.readString()
            // deductFee is the only Double. Its flag is an int, but the value that follows is read
            // with readDouble, matching writeDouble in the writer.
            val deductFee =
                if (parcel.readInt() == 0) null else parcel.readDouble()
            val driverOrderId = parcel.readString()
            val inviteStatus = parcel.readString()
            // A list is written as a flag, then its size, then each element's own parcel data. For
            // example, two invites give 1, 2 and then two OrderListInfo records. An empty list
            // gives 1, 0 and comes back as an empty ArrayList, so empty and null stay different.
            val inviteList =
                if (parcel.readInt() == 0) null else {
                        val list = ArrayList<OrderListInfo>()
                        // The size read here controls how many element records are read. It has to
                        // equal the count the writer wrote, or the reads that follow start at the
                        // wrong place.
                        val size = parcel.readInt()
                        for (i in 0 until size) {
                            list.add(
                                OrderListInfo.CREATOR.createFromParcel(
                                    parcel
                                )
                            )
                        }
                        list
                    }
            // beInviteList uses the same flag, size and elements layout as inviteList, and it is
            // read right after it.
            val beInviteList =
                if (parcel.readInt() == 0) null else {
                    val list = ArrayList<OrderListInfo>()
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        list.add(
                            OrderListInfo.CREATOR.createFromParcel(
                                parcel
                            )
                        )
                    }
                    list
                }
            val pretype =
                if (parcel.readInt() == 0) null else parcel.readInt()
            val driverId =
                if (parcel.readInt() == 0) null else parcel.readInt()
            val productId =
                if (parcel.readInt() == 0) null else parcel.readInt()
            // carTypes is read last, so it must also stay the last thing the writer writes. Each
            // element is read by ExpressCarInfo's creator.
            val carTypes =
                if (parcel.readInt() == 0) null else {
                    val list = ArrayList<ExpressCarInfo>()
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        list.add(ExpressCarInfo.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
            // The arguments are positional, so swapping two neighbouring values of the same type,
            // such as two Strings, still compiles but puts data into the wrong fields.
            return OrderInfo(
                id,
                startPretime,
                endPretime,
                createTime,
                pretime,
                businessId,
                plateNo,
                plateNoFirst,
                orderStatus,
                airportFlag,
                scoreFlag,
                orderType,
                sysName,
                startPoint,
                startArea,
                endArea,
                endCity,
                endPoint,
                userName,
                userPhone,
                driverName,
                remark,
                collectionStatus,
                driverPhone,
                driverSex,
                driverLevel,
                payFee,
                totalFee,
                tradeStatus,
                startLocation,
                startCityName,
                endCityName,
                payType,
                orderSource,
                endLocation,
                passengerNum,
                goodsNum,
                userEndPoint,
                userStartPoint,
                routeId,
                headUrl,
                startLocationMileage,
                endLocationMileage,
                startCity,
                startTimeOne,
                startTimeTwo,
                orderPrice,
                thankFee,
                vehicleColor,
                brand,
                series,
                orderRemark,
                rejectReason,
                percentage,
                orderFee,
                discountFee,
                deductFee,
                driverOrderId,
                inviteStatus,
                inviteList, beInviteList,
                pretype,
                driverId,
                productId,
                carTypes
            )
        }




        /**
         * The framework uses this when unparcelling arrays of OrderInfo. The slots start as null
         * and are filled in later.
         */
        override fun newArray(size: Int): Array<OrderInfo?> {
            return arrayOfNulls(size)
        }
    }

    // Returning 0 tells the framework this object contains no special contents such as file
    // descriptors.
    override fun describeContents(): Int {
        return 0

    }

    // Writes every field in constructor order. Nullable non-string values get the 0/1 presence
    // flag that createFromParcel reads before deciding whether to read the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeString(id)
        parcel.writeLong(startPretime)
        // endPretime is a var property, so the compiler will not smart-cast it after the null
        // check, and the !! below is needed to get a non-null Long.
        if(null == endPretime)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(endPretime!!)
        }
        if(null == createTime)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(createTime!!)
        }
        if(null == pretime)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(pretime!!)
        }
        parcel.writeString(businessId)
        parcel.writeString(plateNo)
        parcel.writeString(plateNoFirst)
        if(null == orderStatus)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(orderStatus!!)
        }
        if(null == airportFlag)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(airportFlag!!)
        }
        if(null == scoreFlag)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // The Boolean is stored as an int 1 or 0 after the presence flag, because the reader
            // rebuilds it by comparing that int with zero.
            parcel.writeInt(if (scoreFlag!! ) 1 else 0)
        }
        if(null == orderType)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(orderType!!)
        }
        parcel.writeString(sysName)
        parcel.writeString(startPoint)
        parcel.writeString(startArea)
        parcel.writeString(endArea)
        parcel.writeString(endCity)
        parcel.writeString(endPoint)
        parcel.writeString(userName)
        parcel.writeString(userPhone)
        parcel.writeString(driverName)
        parcel.writeString(remark)
        if(null == collectionStatus)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(collectionStatus!!)
        }
        parcel.writeString(driverPhone)
        // driverSex is written with its flag even when it holds the default 0, so 0 and null stay
        // different after a round trip.
        if(null == driverSex)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(driverSex!!)
        }
        if(null == driverLevel)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(driverLevel!!)
        }

        parcel.writeString(payFee)
        parcel.writeString(totalFee)
        if(null == tradeStatus)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(tradeStatus!!)
        }
        parcel.writeString(startLocation)
        parcel.writeString(startCityName)
        parcel.writeString(endCityName)
        if(null == payType)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(payType!!)
        }
        if(null == orderSource)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(orderSource!!)
        }
        parcel.writeString(endLocation)
        parcel.writeString(passengerNum)
        parcel.writeString(goodsNum)
        parcel.writeString(userEndPoint)
        parcel.writeString(userStartPoint)
        parcel.writeString(routeId)

        parcel.writeString(headUrl)
        parcel.writeString(startLocationMileage)
        parcel.writeString(endLocationMileage)
        parcel.writeString(startCity)
        parcel.writeString(startTimeOne)
        parcel.writeString(startTimeTwo)
        parcel.writeString(orderPrice)
        parcel.writeString(thankFee)
        parcel.writeString(vehicleColor)
        parcel.writeString(brand)
        parcel.writeString(series)
        parcel.writeString(orderRemark)
        parcel.writeString(rejectReason)
        if(null == percentage)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(percentage!!)
        }
        parcel.writeString(orderFee)
        parcel.writeString(discountFee)
        // The flag is written as an int, but the value that follows is written with writeDouble so
        // it keeps its fractional part.
        if(null == deductFee)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(deductFee!!)
        }
        parcel.writeString(driverOrderId)
        parcel.writeString(inviteStatus)

        // The size is written before the elements so the reader knows how many OrderListInfo
        // records to read. The flags argument is passed on unchanged to each element's
        // writeToParcel.
        if(inviteList ==  null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(inviteList!!.size)
            for (i in inviteList)
                i.writeToParcel(parcel, flags)

        }

        // beInviteList follows inviteList in the same layout. Its position must match the reader,
        // which reads it right after inviteList.
        if(beInviteList ==  null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(beInviteList!!.size)
            for (i in beInviteList)
                i.writeToParcel(parcel, flags)

        }


        // pretype, driverId and productId are written in this order, each with its own flag,
        // matching the three reads that follow beInviteList in createFromParcel.
        if(pretype == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(pretype!!)
        }

        if(driverId == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(driverId!!)
        }

        if(productId == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(productId!!)
        }

        // carTypes is the last block written, matching the last read in createFromParcel. Each
        // ExpressCarInfo element writes its own data with the same flags.
        if(carTypes == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(carTypes!!.size)
            for (i in carTypes)
                i.writeToParcel(parcel, flags)

        }
    }
}
