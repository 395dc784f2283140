/*
 * Shared keys and codes used across the app: names for values passed between screens, two activity
 * result codes, a date pattern for server timestamps, URI-style strings for payment and
 * notification links, and keys read from notification payloads.
 */
package com.beldevik.charger

const val PAYMENT_METHOD = "payment_method"
const val PAYMENT_REQUIRES_ACTION = "App\\Exceptions\\PaymentRequiresAction"
const val EXTRAS_PAYMENT_CHOOSE = "extras_payment_choose"
const val CHANGE_PAYMENT_METHOD = "change_payment_method"

/**
 * The two result codes are distinct, so a screen receiving a result can tell which of the two
 * outcomes came back.
 */
const val RESULT_CODE_CHANGE_PAYMENT_PAGE = 101
const val RESULT_CODE_3D_PAYMENT_AUTHORIZE_SUCCESS = 102


const val FROM_LIST_VIEW_KEY = "from_list_view"
const val SEARCHED_PLACE_ADDRESS_KEY = "searched_place_address_key"
const val SEARCHED_PLACE_LOCATION_KEY = "searched_place_location_key"
/**
 * The T and Z are quoted, so both are matched as literal text and no time zone is read from the
 * string; the six S letters expect six fractional digits.
 */
const val SERVER_DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'"
const val CHARGE_SESSION_KEY = "charge_session_key"

const val CHARGE_SESSION_ID = "charge_session_id"
const val PREVIOUS_SESSION_KEY = "previous_session_key"

const val PAYMENT_AUTHENTICATED_KEY = "iuapp://payment-authentication-finished"

// Queries

const val SITE_KEY = "site"


// ....End Queries

// Deep links

const val SITES_KEY = "sites"
const val LOCATION_KEY = "location"
const val LINK_KEY = "link"

// End deeplinks

// Notification Related keys
const val TRANSACTION_CONTENT_TYPE_KEY = "iuapp://transaction"

const val NOTIFICATION_CONTENT_KEY = "content"
const val NOTIFICATION_CONTENT_TYPE_KEY = "conent_type"
const val NOTIFICATION_CONTENT_ID_KEY = "content_id"

// Reset Password
const val RESET_PASSWORD_TOKEN = "reset_password_token"
const val RESET_PASSWORD_FOR_EMAIL = "reset_password_for_email"
