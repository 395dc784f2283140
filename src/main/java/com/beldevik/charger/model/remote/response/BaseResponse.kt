/*
 * Shared contract for API replies: a message string plus a typed data payload.
 */
package com.beldevik.charger.model.remote.response

interface BaseResponse<T> {
    fun message(): String
    fun data(): T
}
