/*
 * Mixin accessor interface that lets other code read the class_2371 list of class_1799 stacks held
 * in class_9288's field_49338.
 */
package dev.alvoria.convenientcontainers.mixin;

import net.minecraft.class_1799;
import net.minecraft.class_2371;
import net.minecraft.class_9288;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_9288.class)
public interface ItemContainerContentsAccessor
{
    /**
     * Mixin binds this getter to the field by the name given here at apply time.
     */
    @Accessor("field_49338")
    class_2371<class_1799> getItems();
}
