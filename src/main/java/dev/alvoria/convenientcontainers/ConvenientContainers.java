/*
 * Holds the shared logger and the one-time startup step, which only logs a line when a loader's
 * entry point calls init.
 */
package dev.alvoria.convenientcontainers;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Common initializer that each loader's entry point hands its setup to. The mod's work is done in
 * its mixins, so there is nothing to register.
 */
public final class ConvenientContainers {
    public static final Logger LOGGER = LoggerFactory.getLogger("convenientcontainers");

    public static void init() {
        LOGGER.info("Convenient Containers loaded");
    }
}
