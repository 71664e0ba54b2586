/*
 * Injects at the head of class_3225.method_14256 so that using one of nine block items from hand
 * class_1268.field_5808 opens a ServersideGui instead of running the original method. The block
 * from class_2248.method_9503 for the stack's item selects the GUI by type. That GUI is shown, and
 * returning class_1269.field_5812 cancels the call. Any other block, or any other hand, leaves the
 * original method running.
 */
package dev.alvoria.convenientcontainers.mixin;

import dev.alvoria.convenientcontainers.gui.AnvilGui;
import dev.alvoria.convenientcontainers.gui.CartographyTableGui;
import dev.alvoria.convenientcontainers.gui.CraftingTableGui;
import dev.alvoria.convenientcontainers.gui.EnderChestGui;
import dev.alvoria.convenientcontainers.gui.GrindstoneGui;
import dev.alvoria.convenientcontainers.gui.LoomGui;
import dev.alvoria.convenientcontainers.gui.ServersideGui;
import dev.alvoria.convenientcontainers.gui.ShulkerBoxGui;
import dev.alvoria.convenientcontainers.gui.SmithingTableGui;
import dev.alvoria.convenientcontainers.gui.StonecutterGui;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2199;
import net.minecraft.class_2248;
import net.minecraft.class_2304;
import net.minecraft.class_2336;
import net.minecraft.class_2406;
import net.minecraft.class_2480;
import net.minecraft.class_3222;
import net.minecraft.class_3225;
import net.minecraft.class_3711;
import net.minecraft.class_3713;
import net.minecraft.class_3717;
import net.minecraft.class_3718;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_3225.class)
public class ServerPlayerGameModeMixin {
	@Inject(method = "method_14256(Lnet/minecraft/class_3222;Lnet/minecraft/class_1937;Lnet/minecraft/class_1799;Lnet/minecraft/class_1268;)Lnet/minecraft/class_1269;", at = @At("HEAD"), cancellable = true)
	private void useItem(class_3222 player, class_1937 level, class_1799 stack, class_1268 hand, CallbackInfoReturnable<class_1269> cir) {
		// Returns before the block lookup, so no GUI is created for other hands.
		if (hand != class_1268.field_5808) {
			return;
		}
		// The switch uses type patterns: the first case whose class the block is an instance of
		// builds the GUI, and a block matching none of the nine yields null.
		ServersideGui gui = switch (class_2248.method_9503(stack.method_7909())) {
			case class_2199 anvil -> new AnvilGui(player);
			case class_3717 smithingtable -> new SmithingTableGui(player);
			case class_3711 cartographytable -> new CartographyTableGui(player);
			case class_2304 craftingtable -> new CraftingTableGui(player);
			case class_2336 enderchest -> new EnderChestGui(player);
			case class_3713 grindstone -> new GrindstoneGui(player);
			case class_2406 loom -> new LoomGui(player);
			case class_2480 shulkerbox -> new ShulkerBoxGui(player);
			case class_3718 stonecutter -> new StonecutterGui(player);
			default -> null;
		};
		// Only a matched GUI cancels the call; null leaves the original method to run.
		if (gui != null) {
			gui.show();
			cir.setReturnValue(class_1269.field_5812);
		}
	}
}
