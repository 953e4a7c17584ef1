/*
 * Takes the result of one airline lookup for a single flight result and reports it on the view
 * model's shared airline thumbnail state. When an airline is found, it is attached to the flight
 * result itself, and that flight result is posted as success. An error is posted as failure. An
 * empty lookup ends with only the loading post.
 */
package app.flight.search;

import com.tortetix.tagthai.model.businessmodel.FlightResult;
import com.tortetix.tagthai.model.businessmodel.Outcome;
import com.tortetix.tagthai.model.entities.AirlineModel;

import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;

public final class AirlineThumbnailObserver implements MaybeObserver<AirlineModel> {

  public final FlightResult flightResult;
  public final AirportViewModel viewModel;

  public AirlineThumbnailObserver(AirportViewModel viewModel, FlightResult flightResult) {
    this.viewModel = viewModel;
    this.flightResult = flightResult;
  }

  @Override
  public void onComplete() {
    viewModel._statesGetAirlineThumbnail.setValue(Outcome.Companion.loading(false));
  }

  @Override
  public void onError(Throwable th) {
    viewModel._statesGetAirlineThumbnail.setValue(Outcome.Companion.loading(false));
    viewModel._statesGetAirlineThumbnail.setValue(Outcome.Companion.failure(th));
  }

  @Override
  public void onSubscribe(Disposable disposable) {
    viewModel._statesGetAirlineThumbnail.setValue(Outcome.Companion.loading(false));
  }

  @Override
  public void onSuccess(AirlineModel airlineModel) {
    // The flight result is changed in place, so every holder of that object already sees the
    // airline when success is posted.
    flightResult.airline = airlineModel;
    viewModel._statesGetAirlineThumbnail.setValue(Outcome.Companion.loading(false));
    viewModel._statesGetAirlineThumbnail.setValue(Outcome.Companion.success(flightResult));
  }
}
