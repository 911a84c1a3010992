package backend;

/** Test-side hand into the backend replacement: the seed names the posts' pictures but holds no bytes for them. */
public final class PicturesPeek {

    private PicturesPeek() {
    }

    /** Puts a post's picture on the server under its name, as the seller's upload would have. */
    public static void putPicture(BackendServer server, String name, byte[] jpeg) {
        server.uploads.put("images/" + name, jpeg);
    }
}
