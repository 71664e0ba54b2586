package net.minecraft;

/**
 * Stand-in for the game's class_1706: the anvil menu, with two inputs and a result slot. It
 * computes no result: a run sets the cost and field_7776 as the game's computation would.
 */
public abstract class class_1706 extends class_1703 {
    public int field_7776;
    private final class_3915 field_7770 = new class_3915();
    protected final class_1263 field_22480 = new class_1277(2);

    public class_1706(int syncId, class_1661 inventory, class_3914 access) {
        // Only two inputs and a result are added here, while the game's anvil menu also adds the
        // player's inventory slots.
        addSlots(field_22480, 2);
        addSlot(new class_1735(new class_1277(1), 0) {
            @Override
            public class_1799 take(class_1657 player) {
                class_1799 taken = super.take(player);
                method_24923(player, taken);
                return taken;
            }
        });
    }

    /** The player took the result. */
    protected void method_24923(class_1657 player, class_1799 stack) {
    }
}
