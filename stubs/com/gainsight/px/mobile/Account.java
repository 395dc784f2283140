// Stand-in for Gainsight PX's Account (com.gainsight.px mobile SDK, not served): the account that
// GainsightPX.identify names; its attributes go nowhere, as no Gainsight server can be had.
package com.gainsight.px.mobile;

import androidx.annotation.NonNull;

public final class Account {
    public Account(@NonNull String id) {
    }

    public void putName(@NonNull String name) {
    }
}
