/*
 * Callback reporting that the user picked a given material.
 */
package com.solvevia.energiazen.listener;

import com.solvevia.energiazen.model.Material;

public interface OnMaterialSeleted {

    void onCursoSeleted(Material material);


}
