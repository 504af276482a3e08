/*
 * Stand-in for the BPEL engine, a host program that no registry serves: the engine's checked exception.
 */
package com.collaxa.cube;

public class CubeException extends Exception {

    public CubeException(String message) {
        super(message);
    }
}
