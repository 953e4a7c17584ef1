package com.tortetix.tagthai.service;

/** The explore service (its calls belong to the explore screens; the trip repository only holds it). */
public interface ExploreApi {
}
