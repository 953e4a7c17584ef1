package com.tortetix.tagthai.service;

/** Handed to the repositories beside their real APIs; they call nothing on it. */
public interface MockApi {
}
