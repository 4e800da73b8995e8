// Stand-in for Google Play services' GoogleSignInAccount. Its server auth code, issued only
// when a server client ID was requested, is "<client ID>/<account name>".
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {

    private final String id;
    private final String serverAuthCode;

    public GoogleSignInAccount(String accountName, String serverClientId) {
        // Play services' getId gives the account's ID, not its name.
        id = accountName;
        serverAuthCode = serverClientId == null ? null : serverClientId + "/" + accountName;
    }

    public String getId() {
        return id;
    }

    public String getServerAuthCode() {
        return serverAuthCode;
    }
}
