/*
 * Part of the plain stand-in for Firebase Authentication (see FirebaseAuth).
 */
package com.google.firebase.auth;

public class PhoneAuthCredential {

    private final String smsCode;

    PhoneAuthCredential(String smsCode) {
        this.smsCode = smsCode;
    }

    public String getSmsCode() {
        return smsCode;
    }
}
