/*
 * Declares a single operation for clearing an implementer's cached views.
 */
package app.market.detail;

public interface ViewCacheOwner {
    void clearViewCache();
}
