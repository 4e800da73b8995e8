// Stand-in for Google Play services' GoogleSignIn: the device's Google account is the first
// account of type "com.google" in AccountManager.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

public final class GoogleSignIn {

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        Account[] accounts = AccountManager.get(context).getAccountsByType("com.google");
        // Play services returns only an account already signed into this app.
        return accounts.length == 0 ? null : new GoogleSignInAccount(accounts[0].name, null);
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context, options);
    }
}
