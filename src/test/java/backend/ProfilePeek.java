package backend;

import com.google.gson.JsonArray;

/** Lets the profile tests read what the backend replacement stored (feedback and reviews have no read endpoint). */
public final class ProfilePeek {

    private ProfilePeek() {
    }

    public static JsonArray table(BackendServer s, String name) {
        return s.table(name);
    }
}
