package net.duohuo.magappx.chat.bean;

/**
 * The community assistant last shown, kept in DhDB (row id 1) so it can be opened again.
 */
public class ServiceStateBean {
    private int id;
    private String name;
    private String menu;
    private String type;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMenu() {
        return menu;
    }

    public void setMenu(String menu) {
        this.menu = menu;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
