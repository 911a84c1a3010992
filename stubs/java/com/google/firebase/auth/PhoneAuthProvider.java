// Stand-in for com.google.firebase.auth.PhoneAuthProvider (firebase-auth, not served here).
// verifyPhoneNumber "sends" a fresh six-digit one-time code: it is written to the log (tag
// "PhoneAuthProvider", e.g. "SMS to +919876543210: your verification code is 123456") and kept with its
// verification id, then onCodeSent is posted to the main thread. A number that is not "+" and 6-15
// digits gets onVerificationFailed(FirebaseAuthInvalidCredentialsException) instead.
package com.google.firebase.auth;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.firebase.FirebaseException;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class PhoneAuthProvider {

    private static final String TAG = "PhoneAuthProvider";
    private static final PhoneAuthProvider INSTANCE = new PhoneAuthProvider();

    /** verification id -> {phone number, code}, for FirebaseAuth.signInWithCredential. */
    static final Map<String, String[]> SENT_CODES = new HashMap<>();

    private final SecureRandom random = new SecureRandom();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static abstract class OnVerificationStateChangedCallbacks {
        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException e);

        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }
    }

    public static class ForceResendingToken {
        ForceResendingToken() {
        }
    }

    private PhoneAuthProvider() {
    }

    public static PhoneAuthProvider getInstance() {
        return INSTANCE;
    }

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    public void verifyPhoneNumber(String phoneNumber, long timeout, TimeUnit unit, Activity activity,
                                  OnVerificationStateChangedCallbacks callbacks) {
        verifyPhoneNumber(phoneNumber, timeout, unit, activity, callbacks, null);
    }

    /**
     * Unlike Firebase, which checks the number on its servers and texts a real code, this stub
     * checks the format locally and only writes the code to the log. The timeout, activity and
     * resend token are ignored, and onVerificationCompleted is never called.
     */
    public void verifyPhoneNumber(String phoneNumber, long timeout, TimeUnit unit, Activity activity,
                                  final OnVerificationStateChangedCallbacks callbacks, ForceResendingToken token) {
        final String number = phoneNumber == null ? "" : phoneNumber.replaceAll("[\\s()-]", "");
        if (!number.matches("\\+[0-9]{6,15}")) {
            Log.i(TAG, "Invalid phone number: " + phoneNumber);
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    callbacks.onVerificationFailed(new FirebaseAuthInvalidCredentialsException(
                            "The format of the phone number provided is incorrect."));
                }
            });
            return;
        }
        final String verificationId = UUID.randomUUID().toString();
        String code = String.format("%06d", random.nextInt(1000000));
        synchronized (SENT_CODES) {
            SENT_CODES.put(verificationId, new String[]{number, code});
        }
        Log.i(TAG, "SMS to " + number + ": your verification code is " + code);
        final ForceResendingToken resendingToken = new ForceResendingToken();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callbacks.onCodeSent(verificationId, resendingToken);
            }
        });
    }
}
