// Stand-in for firebase-iid's InstanceIdResult (firebase-iid is not used: its token needs Google's
// servers): the token FirebaseInstanceId hands out.
package com.google.firebase.iid;

import androidx.annotation.NonNull;

public interface InstanceIdResult {

    @NonNull
    String getToken();
}
