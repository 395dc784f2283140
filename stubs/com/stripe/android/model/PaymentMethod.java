// Stand-in for Stripe's PaymentMethod (com.stripe:stripe-android): a card saved with the billing
// service, known to the app by its id.
package com.stripe.android.model;

import androidx.annotation.Nullable;

public final class PaymentMethod {
    @Nullable
    public final String id;

    public PaymentMethod(@Nullable String id) {
        this.id = id;
    }
}
