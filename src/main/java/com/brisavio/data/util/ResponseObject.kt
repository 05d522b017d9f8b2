/*
 * Holds a generic response envelope with a success flag, code, message, typed result and optional
 * stack text, all nullable.
 */
package com.brisavio.data.util

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseObject<V>
    constructor(
        @Json(name = "success")
        val success: Boolean?,
        @Json(name = "code")
        val code: Int?,
        @Json(name = "message")
        val message: String?,
        @Json(name = "result")
        val result: V?,
        @Json(name = "stack")
        val stack: String? = null,
    ){
        /**
         * The text labels message as msg and result as data, unlike the JSON key names.
         */
        override fun toString(): String {
            return "ResponseObject(success=$success, code=$code, msg=$message, data=$result, stack=$stack)"
        }
}
