// Stand-in for Google Play services' GoogleSignInClient; the sign-in page itself is Google's.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.tasks.Task;

public class GoogleSignInClient {

    public static final String EXTRA_SERVER_CLIENT_ID = "serverClientId";

    private final Context context;
    private final GoogleSignInOptions options;

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context;
        this.options = options;
    }

    public Task<GoogleSignInAccount> silentSignIn() {
        GoogleSignInAccount device = GoogleSignIn.getLastSignedInAccount(context);
        if (device == null) {
            return new Task<>(null, new ApiException(CommonStatusCodes.SIGN_IN_REQUIRED));
        }
        return new Task<>(new GoogleSignInAccount(device.getId(), options.serverClientId), null);
    }

    public Intent getSignInIntent() {
        // The intent has no target here, whereas Play services' intent opens its sign-in activity.
        return new Intent().putExtra(EXTRA_SERVER_CLIENT_ID, options.serverClientId);
    }
}
