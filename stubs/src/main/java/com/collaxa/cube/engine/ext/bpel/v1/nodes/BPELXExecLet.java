/*
 * Stand-in for the BPEL engine, a host program that no registry serves: the base of a Java embedding's code,
 * which reads the instance's variables and adds to its audit trail.
 */
package com.collaxa.cube.engine.ext.bpel.v1.nodes;

import com.collaxa.cube.engine.core.CubeInstance;
import com.oracle.bpel.client.BPELFault;

public abstract class BPELXExecLet {

    CubeInstance instance;

    public abstract void execute() throws BPELFault;

    /** Gives a simple-typed variable's text. */
    public Object getVariableData(String name) {
        return instance.getVariableText(name);
    }

    public void addAuditTrailEntry(String message) {
        instance.getTrail().add(message);
    }

    public void addAuditTrailEntry(Throwable throwable) {
        instance.getTrail().add(throwable.toString());
    }
}
