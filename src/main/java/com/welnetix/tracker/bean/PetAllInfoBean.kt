/*
 * Bundles four nullable parts; the no-arg constructor leaves all of them null.
 */
package com.welnetix.tracker.bean

data class PetAllInfoBean(var badges:List<DataBean>?, var activity:ActiveTimeBean?,
                   var petInfo:PetBean?, var invites:List<FamilyBean>?) {
    constructor() : this(null,null,null,null)
}
