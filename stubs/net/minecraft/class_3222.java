package net.minecraft;

/** Stand-in for the game's class_3222: the server-side player, which opens and closes menus. */
public class class_3222 extends class_1657 {
    public class_2561 menuTitle;
    private int syncId;

    public class_3222(class_1937 level, String name) {
        super(level, name);
    }

    /** Closes an open menu, then opens the provider's menu with a new sync id. */
    public void method_17355(class_747 provider) {
        if (field_7512 != inventoryMenu) {
            method_7346();
        }
        // Sync ids count up without wrapping here, unlike the game, whose ids cycle from 1 to 100.
        field_7512 = provider.factory().create(++syncId, inventory, this);
        menuTitle = provider.title();
    }

    public class_1937 method_51469() {
        return method_73183();
    }

    @Override
    public void method_7346() {
        method_14247();
    }

    /** Closing on the server: the inventory menu is open again. */
    public void method_14247() {
        field_7512 = inventoryMenu;
    }
}
