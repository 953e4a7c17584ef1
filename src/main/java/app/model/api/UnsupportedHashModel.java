package app.model.api;

/**
 * UnsupportedHashModel
 */
public final class UnsupportedHashModel {

    /**
     * Any holder whose hashCode reaches a non-null instance also throws.
     */
    public int hashCode() {
        // always fails with a NullPointerException
        throw null;
    }
}
