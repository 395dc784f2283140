// Stand-in for Stripe's BillingAddressFields (com.stripe:stripe-android): which billing address
// fields the add-card screen asks for.
package com.stripe.android.view;

public enum BillingAddressFields {
    None
}
