package backend;

import com.google.gson.JsonArray;

/** Test-side look into the backend replacement's store, to check what a screen changed there. */
public final class BackendData {

    private BackendData() {
    }

    public static JsonArray table(BackendServer server, String name) {
        return server.table(name);
    }

    /** A file the backend keeps, by its path below the image url (folder/name). */
    public static byte[] upload(BackendServer server, String path) {
        return server.uploads.get(path);
    }
}
