/*
 * Mixin-generated methods give callers class_3971's field_17627 slot and let them call its
 * method_30160 with an int index.
 */
package dev.alvoria.convenientcontainers.mixin;

import net.minecraft.class_1735;
import net.minecraft.class_3971;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_3971.class)
public interface StonecutterMenuAccessor {
	@Accessor("field_17627")
	class_1735 getInputSlot();

	@Invoker("method_30160")
	boolean callIsValidRecipeIndex(int index);
}
