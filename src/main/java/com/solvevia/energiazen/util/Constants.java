/*
 * Holds the string constants shared across the app: the nested API class names the server base
 * address and the endpoint names, while the outer fields name stored preference keys and fragment
 * argument keys.
 */
package com.solvevia.energiazen.util;

public class Constants {

    /**
     * Each endpoint field is a bare name with no base address; Login_Activity passes LOGIN alone
     * to LlamadaServidorImpl.callServer.
     */
    public static final class API {
        public static String API = "https://bookings.example/api/";
        public static String LOGIN = "login";
        public static String ENVIO_EMAIL = "envio_email";
        public static String MI_INFO = "get_mi_info";
        public static String CURSOS = "get_cursos";
        public static String MATERIALES = "get_materiales";
        public static String CURSOS_DETAIL = "get_cursos_detalles";
        public static String CURSOS_DETAIL_DATES = "get_cursos_detalles_fechas";
        public static String MIS_CURSOS = "get_mis_cursos";
        public static String CANCELAR_RESERVA = "cancelar_reserva";
        public static String RESERVAR_CURSO = "reservar_curso";
    }

    /**
     * Unused: the login endpoint is API.API + API.LOGIN. The rest name the stored preferences and
     * the fragment arguments.
     */
    public static String URL_SERVER = "";
    public static String LOGIN = "";
    /**
     * These keys hold their own names as values, so a key reads the same in stored data as in
     * code.
     */
    public static String PREFERENCES_USER_NAME = "PREFERENCES_USER_NAME";
    public static String PREFERENCES_USER_PASSWORD = "PREFERENCES_USER_PASSWORD";
    public static String USER_TOKEN = "USER_TOKEN";

    public static String PARAM_ID = "param_id";
    public static String PARAM_NAME = "param_name";
}
