// Stand-in for com.google.android.gms.plus.model.people.Person (play-services-plus, not served here):
// a Google+ profile. The app only passes it along and calls none of its members.
package com.google.android.gms.plus.model.people;

public interface Person {
}
