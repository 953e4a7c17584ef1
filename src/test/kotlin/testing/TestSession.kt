package testing

import android.os.Looper
import backend.StubServer
import com.google.gson.JsonObject
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.nio.file.Paths

/** Test support: the stub server in-process, a signed-in user, and bounded waiting for async results. */
object TestSession {
    fun startServer(): StubServer = StubServer(StubServer.PORT, Paths.get("stubs/seed")).start()

    /** Registers a user on the server and stores its token and profile the way the app's sign-in does. */
    fun signIn(server: StubServer, id: String = "u1", name: String = "Somchai", email: String = "somchai@example.com"): JsonObject {
        val profile = JsonObject().apply {
            addProperty("id", id); addProperty("name", name); addProperty("email", email); addProperty("password", "secret123")
        }
        server.users[id] = profile
        RuntimeEnvironment.getApplication().getSharedPreferences("tag-thai", 0).edit()
            .putString("access_token", server.issueToken(id)).putString("token_type", "Bearer")
            .putString("id", id).putString("name", name).commit()
        return profile
    }

    /** Idles the main looper until the condition holds (at most about 10 s); returns whether it held. */
    fun idleUntil(condition: () -> Boolean): Boolean {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return true
            Thread.sleep(50)
        }
        return condition()
    }
}
