/*
 * Declares an empty interface that requires no methods of its implementers.
 */
package app.camera.api;

public interface OptionsHolder {}
