// Stand-in for Google Play services' Task: handed out complete, so a listener is called at once.
package com.google.android.gms.tasks;

import android.app.Activity;

public class Task<T> {

    private final T result;
    private final Exception exception;

    public Task(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public T getResult() {
        return result;
    }

    public Exception getException() {
        return exception;
    }

    public void addOnCompleteListener(Activity activity, OnCompleteListener<T> listener) {
        listener.onComplete(this);
    }
}
