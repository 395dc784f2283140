// Stand-in for Stripe's AddPaymentMethodActivityStarter (com.stripe:stripe-android): starts the
// add-card screen (the stand-in AddPaymentMethodActivity) for a result with request code 6001.
// The screen answers RESULT_OK with its Result (Parcelable) in the extra "extra_activity_result";
// with no billing service here that Result is always a Failure.
package com.stripe.android.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.stripe.android.model.PaymentMethod;

public final class AddPaymentMethodActivityStarter {
    public static final int REQUEST_CODE = 6001;
    public static final String EXTRA_RESULT = "extra_activity_result";
    static final String EXTRA_BILLING_ADDRESS_FIELDS = "extra_billing_address_fields";

    private final Activity activity;

    public AddPaymentMethodActivityStarter(@NonNull Activity activity) {
        this.activity = activity;
    }

    public void startForResult(@NonNull Args args) {
        Intent intent = new Intent(activity, AddPaymentMethodActivity.class)
                .putExtra(EXTRA_BILLING_ADDRESS_FIELDS, args.billingAddressFields);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * Unlike Stripe's Args, only the billing address fields can be set; options such as the
     * payment method type are absent.
     */
    public static final class Args {
        final BillingAddressFields billingAddressFields;

        private Args(BillingAddressFields billingAddressFields) {
            this.billingAddressFields = billingAddressFields;
        }

        public static final class Builder {
            private BillingAddressFields billingAddressFields = BillingAddressFields.None;

            @NonNull
            public Builder setBillingAddressFields(@NonNull BillingAddressFields fields) {
                billingAddressFields = fields;
                return this;
            }

            @NonNull
            public Args build() {
                return new Args(billingAddressFields);
            }
        }
    }

    /** What the add-card screen answered; travels in the result Intent as EXTRA_RESULT. */
    public abstract static class Result implements Parcelable {
        private static final int SUCCESS = 0;
        private static final int FAILURE = 1;
        private static final int CANCELED = 2;

        public static final Creator<Result> CREATOR = new Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel in) {
                switch (in.readInt()) {
                    case SUCCESS:
                        return new Success(new PaymentMethod(in.readString()));
                    case FAILURE:
                        return new Failure((Throwable) in.readSerializable());
                    default:
                        return new Canceled();
                }
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };

        /**
         * Stripe's Result also offers a static fromIntent(Intent) reader; this stub has none, so a
         * caller must take EXTRA_RESULT from the Intent itself.
         */
        private Result() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /** A card was added: its PaymentMethod. */
        public static final class Success extends Result {
            private final PaymentMethod paymentMethod;

            public Success(@NonNull PaymentMethod paymentMethod) {
                this.paymentMethod = paymentMethod;
            }

            @NonNull
            public PaymentMethod getPaymentMethod() {
                return paymentMethod;
            }

            @Override
            public void writeToParcel(@NonNull Parcel dest, int flags) {
                dest.writeInt(SUCCESS);
                dest.writeString(paymentMethod.id);
            }
        }

        /** No card was added because of an error. */
        public static final class Failure extends Result {
            private final Throwable exception;

            public Failure(@NonNull Throwable exception) {
                this.exception = exception;
            }

            @NonNull
            public Throwable getException() {
                return exception;
            }

            @Override
            public void writeToParcel(@NonNull Parcel dest, int flags) {
                dest.writeInt(FAILURE);
                dest.writeSerializable(exception);
            }
        }

        /** The user left the screen without adding a card. */
        public static final class Canceled extends Result {
            @Override
            public void writeToParcel(@NonNull Parcel dest, int flags) {
                dest.writeInt(CANCELED);
            }
        }
    }
}
