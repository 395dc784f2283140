// Stand-in for Stripe's PaymentConfiguration (com.stripe:stripe-android): holds the publishable
// key the app got from its backend's config. No billing service is reached from here.
package com.stripe.android;

import android.content.Context;

import androidx.annotation.NonNull;

public final class PaymentConfiguration {
    private static volatile PaymentConfiguration instance;

    private final String publishableKey;

    private PaymentConfiguration(String publishableKey) {
        this.publishableKey = publishableKey;
    }

    public static void init(@NonNull Context context, @NonNull String publishableKey) {
        instance = new PaymentConfiguration(publishableKey);
    }

    @NonNull
    public static PaymentConfiguration getInstance(@NonNull Context context) {
        PaymentConfiguration configuration = instance;
        if (configuration == null) {
            throw new IllegalStateException("PaymentConfiguration was not initialized");
        }
        return configuration;
    }
}
