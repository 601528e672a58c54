/* Stand-in for the in-house "more apps" ads library and its server, which no registry here serves (see README). */
package com.prelax.moreapp.utils;

import android.content.Context;

/**
 * Would fetch the in-house app records for this app from the maker's server into
 * OurAppDatabaseAdapter. That server can't be reached from here, so it stores none.
 */
public class SDKInitForServerData {

    public SDKInitForServerData(Context context, String packageName, String appId) {
    }
}
