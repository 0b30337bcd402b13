/*
 * Holds a record of vehicle fields, label lists and a nested list of Product entries. Every field
 * is a nullable var, so callers must null-check any value and may change it in place.
 */
package com.teltedor.model

data class CharterHomeList(
    var authentication: String?,
    var brand: String?,
    var driverId: String?,
    var driverLables: List<String>?,
    var driverLevel: String?,
    var driverName: String?,
    var driverPhone: String?,
    var photos: List<String>?,
    var plateNo: String?,
    var productPhoto: String?,
    var products: List<Product>?,
    var scoreNum: String?,
    var seatNum: String?,
    var series: String?,
    var serviceLables: List<String>?,
) {
    /**
     * Product carries its own driverId and driverPhone, and nothing here keeps them equal to the
     * outer record's values.
     */
    data class Product(
        var carId: String?,
        var crossCityStatus: String?,
        var days: String?,
        var driverId: String?,
        var driverPhone: String?,
        var lastScheduledTime: String?,
        var price: String?,
        var productId: String?,
        var productTitle: String?,
        var productType: String?,
    )
}
