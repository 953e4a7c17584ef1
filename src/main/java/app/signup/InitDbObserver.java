/*
 * Logs each outcome of a Maybe that emits a List, with every message tagged "initDB"; no state is
 * kept and the subscription's Disposable is ignored.
 */
package app.signup;

import android.util.Log;

import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class InitDbObserver implements MaybeObserver {
   @Override
   public void onSubscribe(@NotNull Disposable d) {
      Intrinsics.checkParameterIsNotNull(d, "d");
   }

   @Override
   public void onSuccess(@NotNull Object o) {
      // The cast comes before the null check, so a non-List value throws ClassCastException; the
      // list's contents are never read.
      List t = (List)o;
      Intrinsics.checkParameterIsNotNull(t, "t");
      Log.d("initDB", "Success");
   }

   @Override
   public void onError(@NotNull Throwable e) {
      Intrinsics.checkParameterIsNotNull(e, "e");
      // A null message is concatenated as the text "null".
      Log.d("initDB", "error" + e.getMessage());
   }

   @Override
   public void onComplete() {
      Log.d("initDB", "complete");
   }
}
