package net.minecraft;

/** Stand-in for the game's class_747: a menu provider, which makes a menu and names its title. */
public record class_747(Factory factory, class_2561 title) {
    public interface Factory {
        class_1703 create(int syncId, class_1661 inventory, class_1657 player);
    }
}
