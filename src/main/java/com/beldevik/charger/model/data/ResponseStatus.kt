/*
 * Shared status code constants for classifying API responses by their numeric code.
 */
package com.beldevik.charger.model.data

import android.util.Range

// Application Response Codes
val successCodes = intArrayOf(0, 200, 203, 201, 204, 205)
/**
 * Range bounds are inclusive, so every status from 500 through 599 falls inside.
 */
val serverErrorCodesRange = Range<Int>(500, 599)
const val notAuthenticatedCode = 401
const val notAuthorizedCode = 403
const val validationErrorCode = 422
const val resourceNotFoundCode = 404
const val generalErrorCode = 400
const val forceUpdateCode = 409
