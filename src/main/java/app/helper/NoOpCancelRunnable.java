package app.helper;

/**
 * Empty cancel action for one-button alerts.
 */
public final class NoOpCancelRunnable implements Runnable {
	/**
	 * Shared instance used by the showAlertOneButton overload without okBgBtnColor.
	 */
	public static final NoOpCancelRunnable instance = new NoOpCancelRunnable();

	@Override
	public final void run() {
	}
}
