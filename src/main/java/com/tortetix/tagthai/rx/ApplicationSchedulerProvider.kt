package com.tortetix.tagthai.rx

/**
 * SchedulerProvider implementation; AppModule41 creates a new instance per invocation.
 */
class ApplicationSchedulerProvider : SchedulerProvider {

}
