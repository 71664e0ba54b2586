/*
 * Injects at the head of two class_1792 methods and, for items in tag class_3489.field_54293,
 * replaces their handling with direct edits of the stack's class_9288 component.
 * overrideStackedOnOther moves matching stored stacks into the clicked slot, and
 * overrideOtherStackedOnMe inserts the carried stack into storage. Each copies the stored list
 * into a fresh 27-slot class_1277, edits that container, writes it back as a new component and
 * returns true, which cancels the original method. Any early return lets the original method run.
 */
package dev.alvoria.convenientcontainers.mixin;

import dev.alvoria.convenientcontainers.gui.ShulkerBoxGui;

import java.util.Iterator;

import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1735;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2371;
import net.minecraft.class_3489;
import net.minecraft.class_5536;
import net.minecraft.class_5630;
import net.minecraft.class_9288;
import net.minecraft.class_9334;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1792.class)
public class ItemMixin {
	@Inject(method = "method_31565(Lnet/minecraft/class_1799;Lnet/minecraft/class_1735;Lnet/minecraft/class_5536;Lnet/minecraft/class_1657;)Z", at = @At("HEAD"), cancellable = true)
	private void overrideStackedOnOther(class_1799 itemStack, class_1735 slot, class_5536 clickAction, class_1657 player, CallbackInfoReturnable<Boolean> cir) {
		// The double cast is needed because the mixin class is not a class_1792 to the compiler.
		if (((class_1792)(Object) this).method_40131().method_40220(class_3489.field_54293)) {
			if (clickAction != class_5536.field_27014) {
				return;
			}


			class_9288 container = itemStack.method_58694(class_9334.field_49622);
			assert container != null;
			Iterator<class_1799> iter = container.method_59714().iterator();

			class_1799 lookingFor;
			// If slot.method_7681() is true, the slot's own stack is the target. Otherwise the
			// first stored stack is the target, and every stack from method_59714 must match it
			// under method_31577, so storage holding two different stacks does nothing. In both
			// cases the target must pass slot.method_7680.
			if (slot.method_7681()) {
				lookingFor = slot.method_7677();
				if (!slot.method_7680(lookingFor)) {
					return;
				}
			} else {
				if (!iter.hasNext()) {
					return;
				}
				lookingFor = iter.next();
				if (!slot.method_7680(lookingFor)) {
					return;
				}
				while (iter.hasNext()) {
					class_1799 s = iter.next();
					if (!class_1799.method_31577(lookingFor, s)) {
						return;
					}
				}
			}

			// Edits go to this copy, not to the component's own list, until the new component is
			// built from it.
			class_2371<class_1799> contents = ((ItemContainerContentsAccessor) (Object) container).getItems();
			class_1277 newContainer = new class_1277(27);
			for (int i = 0; i < contents.size(); i++) {
				newContainer.method_5447(i, contents.get(i).method_7972());
			}

			// Ask for enough to top the slot up: max 64 with 40 in the slot asks for 24. An empty
			// slot counts 0, so up to 64. Only stacks of the same item and components are taken,
			// from the last stored position back.
			int wanted = lookingFor.method_7914() - slot.method_7677().method_7947();
			class_1799 removed = lookingFor.method_46651(0);
			// Example: wanted 24, with a matching 10 at the last index and 30 earlier. The first
			// take gives 10 and the next asks for 14, leaving 16 stored. A full slot gives wanted
			// 0, so nothing is taken, yet true is still returned.
			for (int i = contents.size() - 1; i >= 0 && removed.method_7947() < wanted; i--) {
				class_1799 stored = newContainer.method_5438(i);
				if (class_1799.method_31577(lookingFor, stored)) {
					removed.method_7939(removed.method_7947() + stored.method_7971(wanted - removed.method_7947()).method_7947());
				}
			}
			// An occupied slot has its count raised in place and method_7668 is called after the
			// change, while an empty slot receives removed through method_7673.
			if (slot.method_7681()) {
				slot.method_7677().method_7939(slot.method_7677().method_7947() + removed.method_7947());
				slot.method_7668();
			} else {
				slot.method_7673(removed);
			}
			itemStack.method_57379(class_9334.field_49622, class_9288.method_57493(newContainer.method_54454()));
			cir.setReturnValue(true);
		}
	}

	@Inject(method = "method_31566(Lnet/minecraft/class_1799;Lnet/minecraft/class_1799;Lnet/minecraft/class_1735;Lnet/minecraft/class_5536;Lnet/minecraft/class_1657;Lnet/minecraft/class_5630;)Z", at = @At("HEAD"), cancellable = true)
	private void overrideOtherStackedOnMe(class_1799 me, class_1799 other, class_1735 slot, class_5536 clickAction, class_1657 player, class_5630 slotAccess, CallbackInfoReturnable<Boolean> cir) {
		if (((class_1792)(Object) this).method_40131().method_40220(class_3489.field_54293) && !other.method_7960()) {
			// This check comes before the click-action check, so inside ShulkerBoxGui.Menu every
			// click action is cancelled.
			if (player.field_7512 instanceof ShulkerBoxGui.Menu) {
				// in our gui, we manage the container contents ourself
				cir.setReturnValue(true);
				return;
			}
			// Items that may not go inside a container item, such as another shulker box, fall through too.
			if (clickAction != class_5536.field_27014 || !other.method_7909().method_31568()) {
				return;
			}

			class_9288 container = me.method_58694(class_9334.field_49622);
			assert container != null;
			class_2371<class_1799> contents = ((ItemContainerContentsAccessor) (Object) container).getItems();
			class_1277 newContainer = new class_1277(27);
			for (int i = 0; i < contents.size(); i++) {
				newContainer.method_5447(i, contents.get(i).method_7972());
			}


			// other's count becomes the count of the stack that method_5491 returns for a copy of
			// other. If 64 go in and 44 come back, the carried stack keeps 44.
			other.method_7939(newContainer.method_5491(other.method_7972()).method_7947());
			me.method_57379(class_9334.field_49622, class_9288.method_57493(newContainer.method_54454()));
			cir.setReturnValue(true);
		}
	}
}
