// Stand-in for Google Play services' Auth: reads the answer of Google's sign-in page, which
// is that page's intent plus the name of the account the player picked.
package com.google.android.gms.auth.api;

import android.accounts.AccountManager;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

public final class Auth {

    public static final class GoogleSignInApi {

        public static GoogleSignInResult getSignInResultFromIntent(Intent data) {
            if (data == null) {
                return null;
            }
            String accountName = data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
            if (accountName == null) {
                return new GoogleSignInResult(null, new Status(CommonStatusCodes.CANCELED, null));
            }
            String clientId = data.getStringExtra(GoogleSignInClient.EXTRA_SERVER_CLIENT_ID);
            // A success has a null status here, whereas Play services gives it a success status.
            return new GoogleSignInResult(new GoogleSignInAccount(accountName, clientId), null);
        }
    }
}
