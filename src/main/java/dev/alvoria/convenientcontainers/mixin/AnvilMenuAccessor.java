/*
 * Exposes two private fields of class_1706 as getter methods generated by Mixin's @Accessor, so
 * callers can read them without reflection.
 */
package dev.alvoria.convenientcontainers.mixin;

import net.minecraft.class_1706;
import net.minecraft.class_3915;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1706.class)
public interface AnvilMenuAccessor {
	@Accessor("field_7776")
	int getRepairItemCountCost();

	@Accessor("field_7770")
	class_3915 getCost();
}
