package d0.a.e

import org.koin.core.Koin

object b_2 {

    @JvmField
    var a_4: Koin? = null

    /**
     * Creates the shared Koin instance on first use and loads the given modules into it.
     */
    fun a(modules: List<(d0.a.b.a) -> d0.a.c.a.a>): Koin {
        // lock on global
        synchronized(this) {
            // Only the first call creates the instance.
            if (a_4 == null) {
                // create the shared instance
                a_4 = Koin.g.a(d0.a.b.a.d.a(d0.a.b.c.b_2()))
            }
            // Modules are loaded on every call, including calls made after the shared instance
            // already exists.
            a_4?.a(modules)
            return a_4 ?: throw IllegalStateException("StandAloneContext Koin instance is null")
        }
    }

    /**
     * Loads a copy of the given module list.
     */
    fun b(modules: List<(d0.a.b.a) -> d0.a.c.a.a>) = a(modules.toList())
}
