package support.outline;

import android.os.Bundle;

/** Shared steps of the generated navigation Args classes (a compiler outline). */
public final class Outlines {
    private Outlines() {
    }

    /** Whether the bundle holds the argument, read with the Args class's own class loader. */
    public static boolean hasArgument(Class<?> argsClass, Bundle bundle, String key) {
        bundle.setClassLoader(argsClass.getClassLoader());
        return bundle.containsKey(key);
    }
}
