/*
 * Callback through which a successful Google sign-in hands back its account.
 */
package org.cocos2dx.javascript.authenticate;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public interface IGooglePlayServiceSignIn {

    public void signInResult(GoogleSignInAccount account);

}
