// Stand-in for Firebase Auth: signs in the player that a Play Games server auth code was
// issued to (see the GoogleSignInAccount stand-in).
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;

public class FirebaseAuth {

    private static final FirebaseAuth instance = new FirebaseAuth();

    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return instance;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        String code = credential.serverAuthCode;
        if (code == null || code.isEmpty()) {
            return new Task<>(null, new IllegalArgumentException("no server auth code"));
        }
        // Firebase issues its own uid, but here the uid is the account name.
        currentUser = new FirebaseUser(code.substring(code.indexOf('/') + 1));
        return new Task<>(new AuthResult(), null);
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }
}
