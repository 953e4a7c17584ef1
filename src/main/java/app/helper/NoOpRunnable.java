package app.helper;

/**
 * Empty cancel action for one-button alerts.
 */
public final class NoOpRunnable implements Runnable {
    /**
     * Shared instance used by the showAlertOneButton overload that takes okBgBtnColor.
     */
    public static final NoOpRunnable instance = new NoOpRunnable();

    @Override
    public final void run() {
    }
}
