/*
 * Contract for posting a request to a server page and reporting a success body, a failure body or
 * a connection failure to a listener.
 */
package com.solvevia.energiazen.interfaces;

import android.app.Activity;

import com.loopj.android.http.RequestParams;

public interface LlamadaServidor {

    interface responseServer {

        void responseSuccess(String response);

        void reponseFailure(String errorResponse);


        void responseFailureConect();
    }

    void callServer(responseServer listener, Activity activity, String url, RequestParams rq, String message_overlay);
}
