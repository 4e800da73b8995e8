/*
 * Keeps one shared set of SDK objects. init gives them all the same context, getSDKClass finds one
 * by its type, and onActivityResult passes each result to every object, which then decides whether
 * that result is its own.
 */
package org.cocos2dx.javascript;

import android.content.Context;
import android.content.Intent;

import org.cocos2dx.javascript.authenticate.Firebase;
import org.cocos2dx.javascript.authenticate.GooglePlayService;
import org.cocos2dx.javascript.service.SDKClass;

/**
 * Holds one instance of each SDK class and hands the activity and its results on to them.
 */
public class SDKWrapper {

    private static final SDKWrapper instance = new SDKWrapper();

    /**
     * The array order is the call order: GooglePlayService is initialised, and receives each
     * result, before Firebase.
     */
    private final SDKClass[] sdkClasses = {new GooglePlayService(), new Firebase()};

    public static SDKWrapper getInstance(){
        return instance;
    }

    public void init(Context context){
        for (SDKClass sdkClass : sdkClasses) {
            sdkClass.init(context);
        }
    }

    /**
     * Returns the first element that is an instance of type (subclasses count too), or null when
     * there is none.
     */
    public <T extends SDKClass> T getSDKClass(Class<T> type){
        for (SDKClass sdkClass : sdkClasses) {
            if (type.isInstance(sdkClass)) {
                return type.cast(sdkClass);
            }
        }
        return null;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent intent){
        for (SDKClass sdkClass : sdkClasses) {
            sdkClass.onActivityResult(requestCode, resultCode, intent);
        }
    }
}
