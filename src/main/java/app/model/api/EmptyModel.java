package app.model.api;

/**
 * EmptyModel
 */
public final class EmptyModel {

}
