/*
 * Marker interface with no members, so implementing it adds no behaviour.
 */
package app.util;

public interface EmptyMarker { }
