package org.aldara.aldara.loader;

/**
 * The Fabric implementation of Loader.
 */
public class LoaderImpl implements Loader {}
