package org.aldara.aldara.client;

import org.aldara.aldara.client.loader.LoaderClient;
import org.aldara.aldara.client.loader.LoaderClientImpl;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AldaraClient {
	/**
	 * Client-side loader and the shared "Aldara" logger, both created once at class load.
	 */
	public static final LoaderClient LOADER = new LoaderClientImpl();
	public static final Logger LOGGER = LoggerFactory.getLogger("Aldara");
}
