/*
 * Starts sign-in at launch. It gives every SDK class this activity, asks the Firebase one to
 * authenticate, and passes each activity result on to all of them.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.cocos2dx.javascript.authenticate.Firebase;

/**
 * The launcher activity: signs the player in as the game starts.
 */
public class AppActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        SDKWrapper.getInstance().init(this);
        // init has to run first, so that the SDK classes already hold this activity as their
        // context when authenticate is called.
        SDKWrapper.getInstance().getSDKClass(Firebase.class).authenticate();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent){
        super.onActivityResult(requestCode, resultCode, intent);
        SDKWrapper.getInstance().onActivityResult(requestCode, resultCode, intent);
    }
}
