/*
 * Hooks the head of class_3222.method_14247. When the player's menu field_7512 is an
 * EnderChestGui.Menu or a ShulkerBoxGui.Menu, it plays that menu's sound at the player through
 * method_43129, then the original method continues.
 */
package dev.alvoria.convenientcontainers.mixin;

import dev.alvoria.convenientcontainers.gui.EnderChestGui;
import dev.alvoria.convenientcontainers.gui.ShulkerBoxGui;

import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3222.class)
public class ServerPlayerMixin {
	@Inject(method = "method_14247()V", at = @At("HEAD"))
	private void doCloseContainer(CallbackInfo ci) {
		class_3222 player = (class_3222)(Object) this;

		// Other menus fall to the empty default, and the injection cannot cancel the call.
		switch (player.field_7512) {
			case EnderChestGui.Menu m -> {
				player.method_51469().method_43129(null, player, class_3417.field_15206, class_3419.field_15245, 1, 1);
			}
			case ShulkerBoxGui.Menu m -> {
				player.method_51469().method_43129(null, player, class_3417.field_14751, class_3419.field_15245, 1, 1);
			}
			default -> {
			}
		}
	}
}
