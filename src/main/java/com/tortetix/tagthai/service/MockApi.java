package com.tortetix.tagthai.service;

/** The mock service the repositories hold (the trip repository makes no call on it). */
public interface MockApi {
}
