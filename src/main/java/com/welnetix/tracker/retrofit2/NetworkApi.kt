package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseNetworkApi
import com.welnetix.tracker.bean.CountryCodeBean
import com.welnetix.tracker.bean.UserBean
import com.welnetix.tracker.bean.UserInfoBean

/**
 * One shared instance whose requests all go through the INetworkService built for
 * INetworkService.BASE_URL. Each method wraps its call in getResult, typed with the result it
 * expects.
 */
object NetworkApi : BaseNetworkApi<INetworkService>(INetworkService.BASE_URL) {

    suspend fun getCountryCodes() = getResult<List<CountryCodeBean>> {
        service.getCountryCodes()
    }

    suspend fun requestVerificationCode(
        email: String,
        type: Int
    ) = getResult<String> {
        service.requestVerificationCode(
            email,
            type
        )
    }

    suspend fun validateCode(
        email: String,
        emailCode: String,
        type: Int
    ) = getResult<String> {
        service.validateCode(
            email,
            emailCode,
            type
        )
    }

    /**
     * Unlike register, this also sends countryCode and returns a UserBean instead of a String.
     */
    suspend fun registerV2(
        email: String,
        password: String,
        userName: String,
        countryCode: String
    ) = getResult<UserBean> {
        service.registerV2(
            email,
            password,
            userName,
            countryCode
        )
    }

    suspend fun register(
        email: String,
        password: String,
        userName: String
    ) = getResult<String> {
        service.register(
            email,
            password,
            userName
        )
    }

    suspend fun login(
        email: String,
        password: String
    ) = getResult<UserBean> {
        service.login(
            email,
            password
        )
    }

    suspend fun getUserInfo(
        userId: String
    ) = getResult<UserInfoBean> {
        service.getUserInfo(
            userId
        )
    }

    suspend fun logoff(
        userId: String
    ) = getResult<String> {
        service.logoff(
            userId
        )
    }

    suspend fun deleteMessage(
        messageIds: String
    ) = getResult<String> {
        service.deleteMessage(
            messageIds
        )
    }

    /**
     * Arguments are passed by position and content, imgurls and email are all Strings, so
     * reordering them here or in the service swaps values without a compile error.
     */
    suspend fun feedback(
        type: Int,
        userId: String,
        content: String,
        imgurls: String,
        email: String
    ) = getResult<String> {
        service.feedback(
            type,
            userId,
            content,
            imgurls,
            email
        )
    }

    suspend fun resetPassword(
        email: String,
        password: String
    ) = getResult<String> {
        service.resetPassword(
            email,
            password
        )
    }
}
