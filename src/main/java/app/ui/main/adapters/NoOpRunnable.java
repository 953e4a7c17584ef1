/*
 * Shared Runnable whose run does nothing, for places that need a callback.
 */
package app.ui.main.adapters;

public final class NoOpRunnable implements Runnable {

    public static final NoOpRunnable instance = new NoOpRunnable ();

    @Override
    public final void run() { }
}
