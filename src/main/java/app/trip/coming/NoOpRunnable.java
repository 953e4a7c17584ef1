/*
 * Shared Runnable whose run does nothing, used as an empty callback.
 */
package app.trip.coming;

public final class NoOpRunnable implements Runnable {

    public static final NoOpRunnable INSTANCE = new NoOpRunnable();

    @Override
    public final void run() {
    }

}
