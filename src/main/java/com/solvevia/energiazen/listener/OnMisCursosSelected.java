/*
 * Callbacks for cancelling one of the user's courses or opening its material.
 */
package com.solvevia.energiazen.listener;

import com.solvevia.energiazen.model.MisCursos;

public interface OnMisCursosSelected {

    void onCursoSeletedCancelar(MisCursos misCurso);

    void onCursoSeletedMaterial(MisCursos misCursos);

}
