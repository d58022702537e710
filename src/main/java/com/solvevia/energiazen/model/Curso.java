/*
 * Read-only holder that pairs a course's numeric id with its display name.
 */
package com.solvevia.energiazen.model;

public class Curso {

    private int id;
    private String name;

    public Curso(int id, String name) {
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
