/*
 * Signs the player into Firebase Auth with their Play Games account. authenticate stores the
 * FirebaseAuth instance, then asks the GooglePlayService kept by SDKWrapper for a silent sign-in.
 * When the callback receives an account, firebaseAuthWithPlayGames turns its server auth code into
 * a credential and signs in, logging success or showing a toast on failure. mAuth must be set by
 * authenticate before that callback runs.
 */
package org.cocos2dx.javascript.authenticate;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PlayGamesAuthProvider;

import org.cocos2dx.javascript.SDKWrapper;
import org.cocos2dx.javascript.service.SDKClass;

public class Firebase extends SDKClass{

    /**
     * Assigned in authenticate and read later by the sign-in completion path.
     */
    private FirebaseAuth mAuth;

    public void authenticate(){
        Log.i("Firebase", "want to authenticate with firebase-auth");

        getContext();

        // Initialize Firebase Auth
        mAuth = FirebaseAuth.getInstance();

        //Silent SSO sign in to google account, auth code from google account is required.
        IGooglePlayServiceSignIn googlePlayServiceSignInCallback = new IGooglePlayServiceSignIn(){
            @Override
            public void signInResult(GoogleSignInAccount account){
                //authenticate firebase account
                Log.d("Firebase", "want to sign in with firebase");
                firebaseAuthWithPlayGames(account);
            }
        };
        // The callback may fire later, after the explicit sign-in screen returns, rather than
        // during this call.
        SDKWrapper.getInstance().getSDKClass(GooglePlayService.class).silentSignIn(googlePlayServiceSignInCallback);
    }

    /**
     * Reached only through the sign-in callback, so mAuth is already set here.
     */
    private void firebaseAuthWithPlayGames(GoogleSignInAccount account) {
        Log.i("Firebase", "firebaseAuthWithPlayGames:" + account.getId());

        //get context from platform wrapper
        final Context context = getContext();

        //get firebase auth credential
        AuthCredential credential = PlayGamesAuthProvider.getCredential(account.getServerAuthCode());
        // The context must be an Activity, or this cast throws.
        mAuth.signInWithCredential(credential).addOnCompleteListener((Activity)context, new OnCompleteListener<AuthResult>() {
            @Override
            public void onComplete(@NonNull Task<AuthResult> task) {
                if (task.isSuccessful()) {
                    // Sign in success
                    Log.i("Firebase", "signInWithCredential:success");
                    mAuth.getCurrentUser();
                } else {
                    //sign in failed, display a msg
                    Log.i("Firebase", "signInWithCredential:failure", task.getException());
                    // The context is captured as final so this anonymous listener can use it.
                    Toast.makeText(context, "firebase authenticate failed!", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
