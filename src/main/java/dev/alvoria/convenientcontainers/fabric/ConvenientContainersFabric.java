/*
 * Fabric entry point that hands startup to the shared common initializer when the loader invokes
 * onInitialize.
 */
package dev.alvoria.convenientcontainers.fabric;

import dev.alvoria.convenientcontainers.ConvenientContainers;

import net.fabricmc.api.ModInitializer;

public final class ConvenientContainersFabric implements ModInitializer {
    @Override
    public void onInitialize() {
        ConvenientContainers.init();
    }
}
