/*
 * Holds petName, petImgurl and deviceOutId with a nullable families list; the no-arg constructor
 * leaves it null.
 */
package com.welnetix.tracker.bean

data class FamilyPetBean(
    var petName: String,
    var petImgurl: String,
    var deviceOutId: String,

    var families: MutableList<FamilyBean>?
){
    constructor() : this(
        "",
        "",
        "",
        null
    )
}
