/*
 * Holds the values of one course edition exactly as they are passed to the constructor. The
 * getters return them unchanged, except the medic flag, which isProfesor turns into a boolean.
 */
package com.solvevia.energiazen.model;

/**
 * One dated edition of a course. is_medic is 1 when the edition is led by a medic.
 */
public class CursoFecha {

    private int id;
    private String start_date;
    private String end_date;
    private String daysOfWeek;
    private String start_time;
    private String name;
    private String profesor_name;
    private int is_medic;

    public CursoFecha(int id, String start_date, String end_date, String daysOfWeek,
                      String start_time, String name, String profesor_name, int is_medic) {
        this.id = id;
        this.start_date = start_date;
        this.end_date = end_date;
        this.daysOfWeek = daysOfWeek;
        this.start_time = start_time;
        this.name = name;
        this.profesor_name = profesor_name;
        this.is_medic = is_medic;
    }

    public int getId() {
        return id;
    }

    public String getStart_date() {
        return start_date;
    }

    public String getEnd_date() {
        return end_date;
    }

    public String getDaysOfWeek() {
        return daysOfWeek;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getProfesor_name() {
        return profesor_name;
    }

    /**
     * Only the exact value 1 gives true; 0, 2 or any other number gives false.
     */
    public boolean isProfesor() {
        return is_medic == 1;
    }
}
