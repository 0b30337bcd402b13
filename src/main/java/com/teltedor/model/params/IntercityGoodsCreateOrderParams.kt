/*
 * Holds the fields of an intercity goods order request as one mutable record: airportFlag defaults
 * to 0, orderSource to 1, orderType to 3, and every other field starts as null.
 */
package com.teltedor.model.params

 /**
  * As a data class, its equals, hashCode, toString and copy use every constructor property, and
  * since every property is var, callers can fill fields in after construction.
  */
 data class IntercityGoodsCreateOrderParams (
    var airportFlag:Int = 0,
    var orderSource:Int = 1,
    var orderType:Int = 3,
    var goodsNum:Int ?= null,
    var goodsType:String?= null,
    var remark:String?= null,
    var maxTicketMoney:String?= null,
    var ticketId:Int ?= null,
    var routeId:Int ?= null,
    var carTypes:Set<CarType>?= null,
    var orderContacts:List<Contacts> ?= null,
    var startCity:String?= null,
    var endCity:String?= null,
    var startLocation:String?= null,
    var endLocation:String?= null,
    var startPoint:String?= null,
    var endPoint:String?= null,
    var startPretime:Long?= null,
    var endPretime:Long?= null,
    var interCityPriceId:Int?= null
)
