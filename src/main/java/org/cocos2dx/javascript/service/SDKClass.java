/*
 * Base for the SDK objects. init stores the context that getContext returns later, and
 * onActivityResult does nothing unless a subclass overrides it.
 */
package org.cocos2dx.javascript.service;

import android.content.Context;
import android.content.Intent;

/**
 * Base of the SDK classes that SDKWrapper holds and hands the activity and its results to.
 */
public abstract class SDKClass {

    /**
     * Null until init runs.
     */
    private Context context;

    public void init(Context context){
        this.context = context;
    }

    public Context getContext(){
        return context;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent intent){
    }
}
