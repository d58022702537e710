/*
 * Read-only holder that pairs a material's numeric id with its display name.
 */
package com.solvevia.energiazen.model;

public class Material {

    private int id;
    private String name;

    public Material(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
