/*
 * Holds a ServiceSource and a SchedulerProvider passed to its constructor; the class has no body.
 */
package app.market.list

import app.remote.repository.ServiceSource
import com.tortetix.tagthai.rx.SchedulerProvider

class MarketListViewModel(
    private val repo: ServiceSource,
    private val schedulerProvider: SchedulerProvider
)
