/*
 * Declares an empty interface with no methods, so implementing it adds no obligations.
 */
package org.aldara.aldara.loader;

public interface Loader {}
