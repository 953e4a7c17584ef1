/*
 * Two entry points for a value: a plain accept, or a suspending emit that takes a Continuation.
 */
package app.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ValueSink {

    void accept(Object obj);

    Object emit(Object obj, Continuation<? super Unit> continuation);
}
