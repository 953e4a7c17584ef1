package app.helper;

/**
 * Empty action shared by two instances; the index tells them apart.
 */
public final class IndexedNoOpRunnable implements Runnable {
    public static final IndexedNoOpRunnable first = new IndexedNoOpRunnable(0);
    public static final IndexedNoOpRunnable second = new IndexedNoOpRunnable(1);
    public final int index;

	public IndexedNoOpRunnable(int index) {
		this.index = index;
	}

	@Override
	public final void run() {
		// Indexes 0 and 1 do nothing; any other index makes run() throw NullPointerException.
		if (index != 0) {
			if (index != 1) {
				throw null;
			}
		}
	}
}
