package backend;

import com.google.gson.JsonArray;

/** Lets the profile tests read what the backend replacement stored (feedback and reviews have no read endpoint, and uploaded pictures). */
public final class ProfilePeek {

    private ProfilePeek() {
    }

    public static JsonArray table(BackendServer s, String name) {
        return s.table(name);
    }

    /** A picture the backend keeps, by its path below the image url (folder/name). */
    public static byte[] upload(BackendServer s, String path) {
        return s.uploads.get(path);
    }
}
