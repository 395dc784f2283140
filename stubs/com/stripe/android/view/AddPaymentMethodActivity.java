// Stand-in for Stripe's add-card screen (com.stripe:stripe-android). No billing service can be
// reached here, so no card can be added: the screen finishes at once with RESULT_OK and a
// Result.Failure in the extra "extra_activity_result", as the real screen reports errors.
package com.stripe.android.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.stripe.android.PaymentConfiguration;

public class AddPaymentMethodActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Exception error;
        try {
            PaymentConfiguration.getInstance(this);
            error = new IllegalStateException("No billing service is reachable; no card was added");
        } catch (IllegalStateException e) {
            error = e;
        }
        setResult(RESULT_OK, new Intent().putExtra(AddPaymentMethodActivityStarter.EXTRA_RESULT,
                new AddPaymentMethodActivityStarter.Result.Failure(error)));
        finish();
    }
}
