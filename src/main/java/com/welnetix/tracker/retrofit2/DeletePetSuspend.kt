/*
 * Asks the service to delete a pet, sending userId and petId unchanged in that order.
 */
package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseResponse

internal suspend fun deletePetSuspend(userId: String,
                                      petId: String): BaseResponse<String> = NetworkApi.service.deletePet(userId, petId)
