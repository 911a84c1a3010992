package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** Lets the post tests read a stored post of the backend replacement. */
public final class PostsPeek {

    private PostsPeek() {
    }

    /** The newest stored post of the given page category, or null. */
    public static JsonObject newest(BackendServer s, String page) {
        JsonObject last = null;
        for (JsonElement e : s.table("posts")) {
            if (page.equals(BackendServer.str(e.getAsJsonObject(), "page_category_id"))) last = e.getAsJsonObject();
        }
        return last;
    }
}
