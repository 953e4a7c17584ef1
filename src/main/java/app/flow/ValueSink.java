package app.flow;

import z.n;
import z.q.b_2;

/**
 * accept returns nothing, while emit takes a continuation and returns a value.
 */
public interface ValueSink {

    void accept(Object obj);

    Object emit(Object obj, b_2<? super n> continuation);
}
