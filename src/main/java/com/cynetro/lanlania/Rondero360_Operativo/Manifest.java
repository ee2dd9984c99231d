/*
 * Exposes one permission name as a string constant, nested inside a static permission holder
 * class.
 */
package com.cynetro.lanlania.Rondero360_Operativo;

public final class Manifest {

    public static final class permission {

        public static final String MAPS_RECEIVE = "com.example.RonderoOperativo.MAPS_RECEIVE";
    }
}
