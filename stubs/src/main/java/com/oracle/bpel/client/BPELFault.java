/*
 * Stand-in for the BPEL engine, a host program that no registry serves: a fault raised in a process
 * instance, which a catch of an enclosing try block can handle.
 */
package com.oracle.bpel.client;

import com.collaxa.cube.CubeException;

public class BPELFault extends CubeException {

    private final String faultName;

    public BPELFault(String faultName, String message) {
        super(message);
        this.faultName = faultName;
    }

    public String getFaultName() {
        return faultName;
    }
}
