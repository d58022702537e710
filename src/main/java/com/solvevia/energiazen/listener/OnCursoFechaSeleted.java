/*
 * Callback reporting that the user picked a given course date.
 */
package com.solvevia.energiazen.listener;

import com.solvevia.energiazen.model.CursoFecha;

public interface OnCursoFechaSeleted {

    void onCursoSeleted(CursoFecha cursoFecha);
}
