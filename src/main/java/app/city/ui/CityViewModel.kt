/*
 * Fetches the city list for a language and publishes loading, success and failure through states.
 * getCityList starts one request on the SchedulerProvider's threads and keeps its subscription
 * until onCleared.
 */
package app.city.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.model.api.ResponseCityList
import app.remote.repository.ServiceRepository
import app.remote.repository.ServiceRepositoryImpl
import app.util.LoadingUtil
import com.tortetix.tagthai.model.businessmodel.Outcome
import com.tortetix.tagthai.rx.SchedulerProvider
import com.tortetix.tagthai.rx.withSchedulers
import io.reactivex.disposables.CompositeDisposable

/** Loads the server's city list for the city picker. */
class CityViewModel(private val repo: ServiceRepository, private val schedulerProvider: SchedulerProvider) : ViewModel() {
    val states = MutableLiveData<Outcome<ResponseCityList>>()
    private val disposables = CompositeDisposable()

    fun getCityList(language: String) {
        // The repository must be a ServiceRepositoryImpl, since the call goes straight to its
        // serviceApi; any other implementation makes this cast throw ClassCastException. The
        // loading flag is raised on subscribe and lowered after success, failure or disposal.
        val request = (repo as ServiceRepositoryImpl).serviceApi.getCityList(language).withSchedulers(schedulerProvider)
            .doOnSubscribe { LoadingUtil.setLoading(true, states) }
            .doFinally { LoadingUtil.setLoading(false, states) }
            .subscribe({ states.value = Outcome.Success(it) }, { states.value = Outcome.Failure(it) })
        disposables.add(request)
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
