// Stand-in for Gainsight PX's User (com.gainsight.px mobile SDK, not served): the user that
// GainsightPX.identify names; its attributes go nowhere, as no Gainsight server can be had.
package com.gainsight.px.mobile;

import androidx.annotation.NonNull;

import java.util.Map;

public final class User {
    public User(@NonNull String id) {
    }

    public void putFirstName(@NonNull String firstName) {
    }

    public void putLastName(@NonNull String lastName) {
    }

    public void putEmail(@NonNull String email) {
    }

    public void putRole(@NonNull String role) {
    }

    public void putCustomAttributes(@NonNull Map<String, ?> attributes) {
    }
}
