// Part of the replacement backend server (stubs/): the favourites of each user, by kind of item
// ("explore" for the explore feed; another area may keep its own kind), each an ordered set of item
// ids with the number it was stored under.
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class Favorites {
    private static final Map<StubServer, Favorites> OF = new WeakHashMap<>();

    /** The store of a server (one per server, created on first use). */
    public static synchronized Favorites of(StubServer server) {
        return OF.computeIfAbsent(server, s -> new Favorites());
    }

    /** "user/kind" -> item id -> its number */
    private final Map<String, LinkedHashMap<String, Integer>> ids = new LinkedHashMap<>();
    private int next = 1;

    private LinkedHashMap<String, Integer> of(String user, String kind) {
        return ids.computeIfAbsent(user + "/" + kind, k -> new LinkedHashMap<>());
    }

    public synchronized void add(String user, String kind, String id) {
        of(user, kind).putIfAbsent(id, next++);
    }

    public synchronized void remove(String user, String kind, String id) {
        of(user, kind).remove(id);
    }

    /** The user's favourite ids of this kind, in the order they were added. */
    public synchronized List<String> ids(String user, String kind) {
        return new ArrayList<>(of(user, kind).keySet());
    }

    /** The number an id was stored under (0 if it is no favourite). */
    public synchronized int number(String user, String kind, String id) {
        return of(user, kind).getOrDefault(id, 0);
    }
}
