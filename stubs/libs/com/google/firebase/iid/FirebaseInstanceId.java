// Stand-in for firebase-iid's FirebaseInstanceId (firebase-iid is not used: its token needs Google's
// servers): a token made on the device, kept in the app's preferences, through a completed Task.
package com.google.firebase.iid;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.UUID;

public final class FirebaseInstanceId {

    private static final String PREFS = "local_instance_id";
    private static final String KEY_TOKEN = "token";

    private static FirebaseInstanceId instance;

    private String token;

    private FirebaseInstanceId() {
    }

    @NonNull
    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    /** An already completed task, so listeners added to it run at once (on the main thread). */
    @NonNull
    public Task<InstanceIdResult> getInstanceId() {
        final String value = getToken();
        return Tasks.forResult((InstanceIdResult) () -> value);
    }

    /**
     * The same token for as long as the app's data lives: made once and stored when the default
     * FirebaseApp is initialized, else kept for this process only.
     */
    @NonNull
    public synchronized String getToken() {
        if (token != null) {
            return token;
        }
        SharedPreferences prefs = preferences();
        token = prefs != null ? prefs.getString(KEY_TOKEN, null) : null;
        if (token == null) {
            token = UUID.randomUUID().toString();
            if (prefs != null) {
                prefs.edit().putString(KEY_TOKEN, token).apply();
            }
        }
        return token;
    }

    private static SharedPreferences preferences() {
        try {
            Context context = FirebaseApp.getInstance().getApplicationContext();
            return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        } catch (IllegalStateException e) {
            return null;
        }
    }
}
