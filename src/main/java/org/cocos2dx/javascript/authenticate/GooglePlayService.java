package org.cocos2dx.javascript.authenticate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.service.SDKClass;

/*
    Default Easy sign in intent
 */

public class GooglePlayService extends SDKClass{
    /**
     * Tags this sign-in in onActivityResult, so it must differ from other request codes the
     * activity uses.
     */
    private static final int RC_SIGN_IN = 7;
    /**
     * Set on every silentSignIn call and also used by onActivityResult, so a newer call replaces
     * the receiver of a pending UI result.
     */
    private IGooglePlayServiceSignIn callback;
    /**
     * Passed to requestServerAuthCode. The resulting code is what Firebase exchanges for its
     * credential.
     */
    private String authClientID = "YOUR_CLIENT_ID.apps.googleusercontent.com";

    //google sign in api call
    //with google games sign in config
    //we have to get server auth code from play game sign in
    //use google games require server auth code
    public void silentSignIn(IGooglePlayServiceSignIn callback){
        this.callback = callback;

        Context context = getContext();

        //sign in with google game sign in
        GoogleSignInOptions googleGamesSignInOptions =
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN)
                        .requestServerAuthCode(authClientID)
                        .build();
        GoogleSignIn.getLastSignedInAccount(context);
        GoogleSignIn.getClient(context, googleGamesSignInOptions);

        // Silent sign-in is tried first. Only SIGN_IN_REQUIRED falls back to the sign-in page; any
        // other failure ends here after a log line.
        GoogleSignIn.getClient(context, googleGamesSignInOptions)
                .silentSignIn()
                .addOnCompleteListener((Activity)context, new OnCompleteListener<GoogleSignInAccount>() {
                    @Override
                    public void onComplete(@NonNull Task<GoogleSignInAccount> task) {
                        if (task.isSuccessful()) {
                            Log.i("GooglePlayService", "signed in successful, callback!");
                            GoogleSignInAccount account = task.getResult();

                            callback.signInResult(account);
                        } else {
                            // Assumes the failed task's exception is an ApiException.
                            ApiException exception = (ApiException) task.getException();

                            // Player will need to sign-in explicitly using via UI
                            Log.i("GooglePlayService", "sign in failed, exception: "+ exception.getStatusCode());
                            if (exception.getStatusCode() == CommonStatusCodes.SIGN_IN_REQUIRED){
                                //try sign in the intent, UI will jump to the sign in page
                                startSignInIntent();
                            }
                            //might have other error from google sign in api.
                        }
                    }
                });
    }

    /**
     * Uses the same options as silentSignIn, so this account also carries a server auth code. The
     * result comes back through onActivityResult under RC_SIGN_IN.
     */
    private void startSignInIntent(){
        Context context = getContext();
        GoogleSignInOptions googleGamesSignInOptions =
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN)
                        .requestServerAuthCode(authClientID)
                        .build();

        GoogleSignInClient signInClient = GoogleSignIn.getClient(context, googleGamesSignInOptions);
        Intent intent = signInClient.getSignInIntent();
        ((AppActivity) context).startActivityForResult(intent, RC_SIGN_IN);
    }

    //get google game sign in request code.
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent){
        super.onActivityResult(requestCode, resultCode, intent);

        Context context = getContext();
        //if it's identifier that of google sign in, then we send callback based on the sign in status
        //If sign in succeded, get GoogleSignInAccount object
        if (requestCode == RC_SIGN_IN) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(intent);

            if (result != null){

                if (result.isSuccess()) {
                    // Signed in successfully, get account
                    GoogleSignInAccount account = result.getSignInAccount();
                    //callback!
                    callback.signInResult(account);
                } else {
                    //failed to sign in, let show the message
                    String message = result.getStatus().getStatusMessage();
                    // The status message can be null or empty. Falling back to the status text
                    // keeps the log and toast from being blank.
                    if (message == null || message.isEmpty()) {
                        message = "ERROR: sign in error, status: " + result.getStatus();
                    }
                    Log.i("GooglePlayService",message);

                    //show message to UI
                    Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                }
            }else { // result == null
                String message = "GooglePlaySerive Authentication failed in onActivityResult.";
                //show message to UI
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
