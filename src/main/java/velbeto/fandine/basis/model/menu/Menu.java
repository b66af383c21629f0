package velbeto.fandine.basis.model.menu;

public class Menu {
    private String name;

    public String getName() {
        return name;
    }
}
