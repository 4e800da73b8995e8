// Stand-in for Google Play services' CommonStatusCodes, with the codes Play services gives them.
package com.google.android.gms.common.api;

public class CommonStatusCodes {
    public static final int SIGN_IN_REQUIRED = 4;
    public static final int CANCELED = 16;
}
