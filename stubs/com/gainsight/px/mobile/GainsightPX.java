// Stand-in for Gainsight PX analytics (com.gainsight.px mobile SDK, not served): its server cannot
// be had, so the calls are accepted and nothing is recorded or sent.
package com.gainsight.px.mobile;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

public final class GainsightPX {
    private static GainsightPX singleton;

    private GainsightPX() {
    }

    /** Replaces any earlier instance (each new Application in one process sets its own). */
    public static synchronized void setSingletonInstance(@NonNull GainsightPX instance) {
        singleton = instance;
    }

    @NonNull
    public static synchronized GainsightPX with() {
        if (singleton == null) {
            throw new IllegalStateException("setSingletonInstance was not called");
        }
        return singleton;
    }

    public void setEnable(boolean enable) {
    }

    public void identify(@NonNull User user, @NonNull Account account) {
    }

    public void reset() {
    }

    public void enterEditingMode(@NonNull Intent intent) {
    }

    public static final class Builder {
        public Builder(@NonNull Context context, @NonNull String apiKey) {
        }

        @NonNull
        public Builder trackApplicationLifecycleEvents(boolean track) {
            return this;
        }

        @NonNull
        public GainsightPX build() {
            return new GainsightPX();
        }
    }
}
