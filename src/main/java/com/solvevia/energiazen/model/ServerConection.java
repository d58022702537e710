package com.solvevia.energiazen.model;

import com.loopj.android.http.AsyncHttpClient;

/**
 * Esta Clase es la responsable de conectarse con el servidor y devolver un AsyncHttpCient configurado.
 */
class ServerConection {


    /*
     * Conexion inicial
     * retorna un AsyncHttpClient configurado para conectarse con el servidor.
     * */
    AsyncHttpClient Conectar() {
        // Default client: certificates and host names are verified by the platform
        AsyncHttpClient client = new AsyncHttpClient();

        client.setTimeout(10000000);
        return client;
    }

}
