// Stand-in for com.google.firebase.FirebaseTooManyRequestsException (firebase-common, not on this class
// path): Firebase refused a request because too many were made.
package com.google.firebase;

public class FirebaseTooManyRequestsException extends FirebaseException {

    public FirebaseTooManyRequestsException(String message) {
        super(message);
    }
}
