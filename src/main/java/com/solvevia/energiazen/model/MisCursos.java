package com.solvevia.energiazen.model;

/**
 * One of the member's bookings. accepted is "1" for a booked place, anything else for a place on
 * the waiting list.
 */
public class MisCursos {

    private int id;
    private String name;
    private String dayOfWeek;
    private String fecha;
    private String horario;
    private String accepted;

    public MisCursos(int id, String name, String dayOfWeek, String fecha, String horario,
                     String accepted) {
        this.id = id;
        this.name = name;
        this.dayOfWeek = dayOfWeek;
        this.fecha = fecha;
        this.horario = horario;
        this.accepted = accepted;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDayOfWeek() {
        return dayOfWeek;
    }

    public String getFecha() {
        return fecha;
    }

    public String getHorario() {
        return horario;
    }

    public boolean isAcepted() {
        return "1".equals(accepted);
    }
}
