/*
 * Marker interface with a type parameter Q and no members. The parameter only tags implementors
 * with a type.
 */
package app.util;

public interface TypedMarker<Q> { }
