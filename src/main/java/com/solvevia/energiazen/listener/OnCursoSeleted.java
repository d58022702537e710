/*
 * Callbacks for choosing a course's details or its dates.
 */
package com.solvevia.energiazen.listener;

import com.solvevia.energiazen.model.Curso;

public interface OnCursoSeleted {

    void onCursoSeletedDetalles(Curso curso);

    void onCursoSeletedFecha(Curso curso);
}
