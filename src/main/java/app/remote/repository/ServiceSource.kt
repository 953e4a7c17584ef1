package app.remote.repository

/**
 * Takes no constructor arguments; MarketListViewModel receives it as repo.
 */
class ServiceSource(

) {

}
