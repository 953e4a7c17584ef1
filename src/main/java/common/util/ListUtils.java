package common.util;

import java.util.Collections;
import java.util.List;

public final class ListUtils {
    private ListUtils() {
    }

    /** A list holding just this element. */
    public static <T> List<T> listOf(T element) {
        return Collections.singletonList(element);
    }
}
