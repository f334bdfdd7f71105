/*
 * A plain stand-in for Firebase Authentication's phone sign-in, a service that no registry serves
 * and these machines cannot reach. It takes one code as right: the system property
 * firebase.auth.stub.code, 123456 when unset.
 */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /**
     * Succeeds for the right code; fails, as the service does, for any other.
     */
    public Task<AuthResult> signInWithCredential(PhoneAuthCredential credential) {
        if (System.getProperty("firebase.auth.stub.code", "123456").equals(credential.getSmsCode())) {
            return Tasks.forResult(new AuthResult() {
            });
        }
        return Tasks.forException(new FirebaseException("The sms verification code is invalid."));
    }
}
